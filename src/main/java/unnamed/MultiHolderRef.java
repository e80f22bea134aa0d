package unnamed;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

/**
 * Row reference that keeps the whole holder list so it can follow references to sibling holders.
 */
public abstract class MultiHolderRef extends DataHolderRef
{

    public final ArrayList<DataHolder> holders;

    public MultiHolderRef(ArrayList<DataHolder> holders, int i, int j)
    {
        // The base reference points at holders[i], row j.
        super(holders.get(i), j);
        this.holders = holders;
    }
}
