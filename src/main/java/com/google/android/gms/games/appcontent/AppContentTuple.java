package com.google.android.gms.games.appcontent;

/**
 * A name/value pair of app content.
 */
public interface AppContentTuple {
    /**
     * Returns the name.
     */
    String j_();

    /**
     * Returns the value.
     */
    String c();
}
