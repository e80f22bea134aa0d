package com.google.android.gms.common.data;

import android.database.CursorWindow;

/**
 * Rows of named string columns held in one or more CursorWindows, each window covering the
 * consecutive rows that start at its start position.
 */
public final class DataHolder {
    private final String[] columns;
    private final CursorWindow[] windows;

    public DataHolder(String[] columns, CursorWindow[] windows) {
        this.columns = columns;
        this.windows = windows;
    }

    /**
     * Returns the index of the window holding the given row.
     */
    public int getWindowIndex(int row) {
        // Windows are checked in array order, so if two windows overlap, the first one covering
        // the row wins. A row that no window covers throws.
        for (int w = 0; w < windows.length; w++) {
            int start = windows[w].getStartPosition();
            if (row >= start && row < start + windows[w].getNumRows()) {
                return w;
            }
        }
        throw new IllegalArgumentException("Row " + row + " is in no window");
    }

    /**
     * Returns the cell of the given column and absolute row, read from the given window.
     */
    public String getString(String column, int row, int window) {
        for (int col = 0; col < columns.length; col++) {
            if (columns[col].equals(column)) {
                // The row is passed through as an absolute position. The column index is the
                // name's position in columns, so columns must follow the windows' column order.
                return windows[window].getString(row, col);
            }
        }
        throw new IllegalArgumentException("No such column: " + column);
    }

    /**
     * Returns the total row count over all windows.
     */
    public int getCount() {
        int count = 0;
        for (CursorWindow window : windows) {
            // An empty window array gives a count of 0.
            count += window.getNumRows();
        }
        return count;
    }
}
