package com.google.android.gms.games.appcontent;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

import unnamed.MultiHolderRef;

/**
 * Reference to one condition row, held in holder 4 of the app content holders.
 */
public final class AppContentConditionRef extends MultiHolderRef implements AppContentCondition {
    public AppContentConditionRef(ArrayList<DataHolder> holders, int row) {
        // Holder index 4 selects this ref's holder; actions use 1 and annotations use 2.
        super(holders, 4, row);
    }
}
