package com.google.android.gms.games.appcontent;

import com.google.android.gms.common.data.DataHolder;

import unnamed.DataHolderRef;

/**
 * Reference to one tuple row, read from columns tuple_name and tuple_value.
 */
public final class AppContentTupleRef extends DataHolderRef implements AppContentTuple {
    public AppContentTupleRef(DataHolder holder, int row) {
        super(holder, row);
    }

    @Override
    public String getName() {
        // The column names are fixed strings, so the holder must provide both tuple_name and
        // tuple_value.
        return getString("tuple_name");
    }

    @Override
    public String getValue() {
        return getString("tuple_value");
    }
}
