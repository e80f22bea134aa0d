package com.google.android.gms.games.appcontent;

/**
 * Marker for an app content annotation.
 */
public interface AppContentAnnotation {
}
