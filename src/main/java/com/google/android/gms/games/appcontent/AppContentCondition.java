package com.google.android.gms.games.appcontent;

/**
 * Marker for an app content condition.
 */
public interface AppContentCondition {
}
