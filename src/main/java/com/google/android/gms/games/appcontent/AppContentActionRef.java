package com.google.android.gms.games.appcontent;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

import unnamed.MultiHolderRef;

/**
 * Reference to one action row, held in holder 1 of the app content holders.
 */
public final class AppContentActionRef extends MultiHolderRef implements AppContentAction {
    public AppContentActionRef(ArrayList<DataHolder> holders, int row) {
        // Holder index 1 selects this ref's holder; annotations use 2 and conditions use 4.
        super(holders, 1, row);
    }
}
