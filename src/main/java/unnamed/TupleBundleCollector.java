package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentTuple;
import com.google.android.gms.games.appcontent.AppContentTupleRef;

import java.util.ArrayList;

/**
 * Puts each matched tuple into the Bundle as a key/value string pair, with getName() as the key
 * and getValue() as the value.
 */
final class TupleBundleCollector
    implements RowCallback
{

    final DataHolder holder;
    final Bundle bundle;

    TupleBundleCollector(DataHolder holder, Bundle bundle)
    {
        this.holder = holder;
        this.bundle = bundle;
    }

    @Override
    public void onRow(ArrayList<DataHolder> holders, int row)
    {
        // The tuple is read from the holder passed in, ignoring the holders argument.
        AppContentTuple tuple = new AppContentTupleRef(holder, row);
        bundle.putString(tuple.getName(), tuple.getValue());
    }
}
