package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A result status; carries no fields here, only the parcel creator is used.
 */
public final class Status implements Parcelable {
    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            // Reads nothing from the parcel, matching writeToParcel, which writes nothing; any
            // field added must be written there and read here together.
            return new Status();
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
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
