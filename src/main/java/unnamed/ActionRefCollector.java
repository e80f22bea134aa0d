/*
 * Collects matched rows as action references: each onRow call wraps the shared holder list and row
 * in an AppContentActionRef and appends it to the list given at construction.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentAction;
import com.google.android.gms.games.appcontent.AppContentActionRef;

import java.util.ArrayList;

final class ActionRefCollector
    implements RowCallback
{

    final ArrayList<AppContentAction> actions;

    ActionRefCollector(ArrayList<AppContentAction> actions)
    {
        this.actions = actions;
    }

    @Override
    public void onRow(ArrayList<DataHolder> holders, int row)
    {
        actions.add(new AppContentActionRef(holders, row));
    }
}
