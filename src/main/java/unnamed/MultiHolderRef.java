package unnamed;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

/**
 * Row reference that keeps the whole holder list so it can follow references to sibling holders.
 */
public abstract class MultiHolderRef extends DataHolderRef
{

    public final ArrayList<DataHolder> holders;

    public MultiHolderRef(ArrayList<DataHolder> holders, int holderIndex, int row)
    {
        // The base reference points at the given row of holders[holderIndex].
        super(holders.get(holderIndex), row);
        this.holders = holders;
    }
}
