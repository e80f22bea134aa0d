package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentConditionRef;

import java.util.ArrayList;

/**
 * Adds one AppContentConditionRef for each matched row index.
 */
final class ConditionRefCollector
    implements RowCallback
{

    final ArrayList conditions;

    ConditionRefCollector(ArrayList list)
    {
        conditions = list;
    }

    @Override
    public void onRow(ArrayList<DataHolder> holders, int i)
    {
        conditions.add(new AppContentConditionRef(holders, i));
    }
}
