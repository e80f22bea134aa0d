package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * A Parcelable written in the id-tagged layout of unnamed.ParcelWriter.
 */
public interface SafeParcelable extends Parcelable {
}
