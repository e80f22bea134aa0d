/*
 * Receives each matched row index along with the shared holder list.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

interface RowCallback
{

    void onRow(ArrayList<DataHolder> holders, int row);
}
