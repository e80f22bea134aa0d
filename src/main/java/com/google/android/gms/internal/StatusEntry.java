package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of a StatusEntries record; carries no fields here, only the parcel creator is used.
 */
public final class StatusEntry implements Parcelable {
    public static final Creator<StatusEntry> CREATOR = new Creator<StatusEntry>() {
        @Override
        public StatusEntry createFromParcel(Parcel parcel) {
            // Reads nothing from the parcel, matching the empty writeToParcel; adding fields means
            // changing both.
            return new StatusEntry();
        }

        @Override
        public StatusEntry[] newArray(int size) {
            return new StatusEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
