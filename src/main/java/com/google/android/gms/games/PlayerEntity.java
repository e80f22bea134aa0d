/*
 * Carries a player as an empty Parcelable. Reading consumes no parcel data and returns a new
 * instance, and writing emits nothing in turn.
 */
package com.google.android.gms.games;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A player; carries no fields here, only the parcel creator is used.
 */
public final class PlayerEntity implements SafeParcelable {
    public static final Creator<PlayerEntity> CREATOR = new Creator<PlayerEntity>() {
        @Override
        public PlayerEntity createFromParcel(Parcel parcel) {
            return new PlayerEntity();
        }

        @Override
        public PlayerEntity[] newArray(int size) {
            return new PlayerEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, which matches createFromParcel because that method reads nothing back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
