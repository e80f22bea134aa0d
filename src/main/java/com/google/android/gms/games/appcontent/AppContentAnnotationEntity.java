/*
 * Represents one app content annotation as a stateless Parcelable. writeToParcel adds no bytes and
 * the creator returns a new instance without reading any, so the two sides agree because both do
 * nothing.
 */
package com.google.android.gms.games.appcontent;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * An annotation of app content; carries no fields here, only the parcel creator is used.
 */
public final class AppContentAnnotationEntity implements SafeParcelable {
    /**
     * Android reads this static field by its exact name, CREATOR, to rebuild instances.
     */
    public static final Creator<AppContentAnnotationEntity> CREATOR = new Creator<AppContentAnnotationEntity>() {
        @Override
        public AppContentAnnotationEntity createFromParcel(Parcel parcel) {
            return new AppContentAnnotationEntity();
        }

        @Override
        public AppContentAnnotationEntity[] newArray(int size) {
            return new AppContentAnnotationEntity[size];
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
