/*
 * Appends one AppContentAnnotationRef per onRow call to the list passed in at construction, so the
 * caller's list fills with references to the matched annotation rows.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.appcontent.AppContentAnnotation;
import com.google.android.gms.games.appcontent.AppContentAnnotationRef;

import java.util.ArrayList;

final class AnnotationRefCollector
    implements RowCallback
{

    final ArrayList<AppContentAnnotation> annotations;

    AnnotationRefCollector(ArrayList<AppContentAnnotation> annotations)
    {
        this.annotations = annotations;
    }

    @Override
    public void onRow(ArrayList<DataHolder> holders, int row)
    {
        annotations.add(new AppContentAnnotationRef(holders, row));
    }
}
