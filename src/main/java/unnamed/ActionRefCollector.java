package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentActionRef;

import java.util.ArrayList;

/**
 * Adds one AppContentActionRef for each matched row index.
 */
final class ActionRefCollector
    implements RowCallback
{

    final ArrayList actions;

    ActionRefCollector(ArrayList list)
    {
        actions = list;
    }

    @Override
    public void onRow(ArrayList<DataHolder> holders, int i)
    {
        actions.add(new AppContentActionRef(holders, i));
    }
}
