/*
 * Stands for one app content action that can cross a Parcel while holding no state. The creator
 * ignores its parcel and builds a fresh instance, and writing leaves the parcel untouched.
 */
package com.google.android.gms.games.appcontent;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * An action of app content; carries no fields here, only the parcel creator is used.
 */
public final class AppContentActionEntity implements SafeParcelable {
    public static final Creator<AppContentActionEntity> CREATOR = new Creator<AppContentActionEntity>() {
        @Override
        public AppContentActionEntity createFromParcel(Parcel parcel) {
            return new AppContentActionEntity();
        }

        @Override
        public AppContentActionEntity[] newArray(int size) {
            // Gives Parcel's typed array reads an array of the requested size, with every slot
            // starting as null.
            return new AppContentActionEntity[size];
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
