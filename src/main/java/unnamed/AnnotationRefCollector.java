package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentAnnotationRef;

import java.util.ArrayList;

/**
 * Adds one AppContentAnnotationRef for each matched row index.
 */
final class AnnotationRefCollector
    implements RowCallback
{

    final ArrayList annotations;

    AnnotationRefCollector(ArrayList list)
    {
        annotations = list;
    }

    @Override
    public void onRow(ArrayList<DataHolder> holders, int i)
    {
        annotations.add(new AppContentAnnotationRef(holders, i));
    }
}
