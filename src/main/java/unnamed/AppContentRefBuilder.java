/*
 * Resolves comma-separated id lists stored in one DataHolder row into matching rows of other
 * holders in a shared list: index 1 for actions, 2 annotations, 3 tuples, 4 conditions. Each
 * public method creates an empty result, passes collectRefs a collector that fills it, and returns
 * it.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentAction;
import com.google.android.gms.games.appcontent.AppContentAnnotation;
import com.google.android.gms.games.appcontent.AppContentCondition;

import java.util.ArrayList;

public final class AppContentRefBuilder
{

    public static ArrayList<AppContentAction> getActions(DataHolder holder, ArrayList<DataHolder> holders, String column, int row)
    {
        ArrayList<AppContentAction> actions = new ArrayList<>();
        collectRefs(holder, 1, column, "action_id", row, new ActionRefCollector(actions), holders);
        return actions;
    }

    // Calls back for every row of holders[holderIndex] whose id is listed in the
    // comma-separated value of the given column of the given row.
    private static void collectRefs(DataHolder holder, int holderIndex, String column, String idColumn, int row, RowCallback callback, ArrayList<DataHolder> holders)
    {
        DataHolder rowHolder = holders.get(holderIndex);
        String ids = holder.getString(column, row, holder.getWindowIndex(row));
        // A null or empty list returns before any callback, leaving the result empty.
        if(TextUtils.isEmpty(ids))
            return;
        int count = rowHolder.getCount();
        String idList[] = ids.split(",");
        int candidate = 0;
        // Matches come in the target holder's row order, not the list's: ids "a,c" against
        // action_id rows c, b, a call back rows 0 then 2. Each row is visited once, so a repeated
        // id in the list gives one callback, while two rows sharing an id give two.
        while(candidate < count) 
        {
            String id = rowHolder.getString(idColumn, candidate, rowHolder.getWindowIndex(candidate));
            if(!TextUtils.isEmpty(id) && ArrayUtil.contains(idList, id))
                callback.onRow(holders, candidate);
            candidate++;
        }
    }

    public static ArrayList<AppContentAnnotation> getAnnotations(DataHolder holder, ArrayList<DataHolder> holders, String column, int row)
    {
        ArrayList<AppContentAnnotation> annotations = new ArrayList<>();
        collectRefs(holder, 2, column, "annotation_id", row, new AnnotationRefCollector(annotations), holders);
        return annotations;
    }

    public static ArrayList<AppContentCondition> getConditions(DataHolder holder, ArrayList<DataHolder> holders, String column, int row)
    {
        ArrayList<AppContentCondition> conditions = new ArrayList<>();
        collectRefs(holder, 4, column, "condition_id", row, new ConditionRefCollector(conditions), holders);
        return conditions;
    }

    public static Bundle getTuples(DataHolder holder, ArrayList<DataHolder> holders, String column, int row)
    {
        Bundle bundle = new Bundle();
        DataHolder tupleHolder = holders.get(3);
        // Tuples become Bundle entries keyed by name, so a later row with the same name replaces
        // an earlier one.
        collectRefs(holder, 3, column, "tuple_id", row, new TupleBundleCollector(tupleHolder, bundle), holders);
        return bundle;
    }
}
