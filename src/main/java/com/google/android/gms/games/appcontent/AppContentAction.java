package com.google.android.gms.games.appcontent;

/**
 * Marker for an app content action.
 */
public interface AppContentAction {
}
