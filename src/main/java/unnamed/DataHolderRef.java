package unnamed;

import com.google.android.gms.common.data.DataHolder;

/**
 * Reference to one row of a DataHolder; the window holding the row is looked up once.
 */
public abstract class DataHolderRef
{

    protected final DataHolder holder;
    protected final int row;
    protected final int window;

    public DataHolderRef(DataHolder holder, int row)
    {
        this.holder = holder;
        this.row = row;
        // Looked up once here so each getString skips the window search for this row.
        window = holder.getWindowIndex(row);
    }

    protected String getString(String column)
    {
        return holder.getString(column, row, window);
    }
}
