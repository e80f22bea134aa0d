/*
 * Appends an AppContentConditionRef for each row reported through onRow to the list handed to the
 * constructor, building the caller's condition list in callback order.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentCondition;
import com.google.android.gms.games.appcontent.AppContentConditionRef;

import java.util.ArrayList;

final class ConditionRefCollector
    implements RowCallback
{

    final ArrayList<AppContentCondition> conditions;

    ConditionRefCollector(ArrayList<AppContentCondition> conditions)
    {
        this.conditions = conditions;
    }

    @Override
    public void onRow(ArrayList<DataHolder> holders, int row)
    {
        conditions.add(new AppContentConditionRef(holders, row));
    }
}
