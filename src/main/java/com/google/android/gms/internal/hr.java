package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of an hl$b record; carries no fields here, only the parcel creator is used.
 */
public final class hr implements Parcelable {
    public static final Creator<hr> CREATOR = new Creator<hr>() {
        @Override
        public hr createFromParcel(Parcel parcel) {
            return new hr();
        }

        @Override
        public hr[] newArray(int size) {
            return new hr[size];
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
