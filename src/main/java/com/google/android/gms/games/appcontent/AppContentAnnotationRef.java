package com.google.android.gms.games.appcontent;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

import unnamed.MultiHolderRef;

/**
 * Reference to one annotation row, held in holder 2 of the app content holders.
 */
public final class AppContentAnnotationRef extends MultiHolderRef implements AppContentAnnotation {
    public AppContentAnnotationRef(ArrayList<DataHolder> holders, int row) {
        // Holder index 2 selects this ref's holder; actions use 1 and conditions use 4.
        super(holders, 2, row);
    }
}
