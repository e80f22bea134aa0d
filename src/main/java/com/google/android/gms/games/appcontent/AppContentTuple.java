package com.google.android.gms.games.appcontent;

/**
 * A name/value pair of app content.
 */
public interface AppContentTuple {
    /**
     * Returns the name.
     */
    String getName();

    /**
     * Returns the value.
     */
    String getValue();
}
