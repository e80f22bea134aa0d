/*
 * Carries a game as an empty Parcelable. The creator ignores the parcel and returns a new
 * instance, and writing adds nothing, so reading and writing stay matched.
 */
package com.google.android.gms.games;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A game; carries no fields here, only the parcel creator is used.
 */
public final class GameEntity implements SafeParcelable {
    /**
     * Android finds this static field by its exact name, CREATOR, when it unparcels this type.
     */
    public static final Creator<GameEntity> CREATOR = new Creator<GameEntity>() {
        @Override
        public GameEntity createFromParcel(Parcel parcel) {
            return new GameEntity();
        }

        @Override
        public GameEntity[] newArray(int size) {
            return new GameEntity[size];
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
