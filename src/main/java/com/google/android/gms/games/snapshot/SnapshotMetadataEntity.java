/*
 * Carries snapshot metadata as an empty Parcelable. The creator returns a new instance without
 * reading the parcel, and writing adds no bytes, so the two sides stay matched.
 */
package com.google.android.gms.games.snapshot;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A snapshot's metadata; carries no fields here, only the parcel creator is used.
 */
public final class SnapshotMetadataEntity implements SafeParcelable {
    /**
     * Android unparceling finds this static field by its exact name.
     */
    public static final Creator<SnapshotMetadataEntity> CREATOR = new Creator<SnapshotMetadataEntity>() {
        @Override
        public SnapshotMetadataEntity createFromParcel(Parcel parcel) {
            return new SnapshotMetadataEntity();
        }

        @Override
        public SnapshotMetadataEntity[] newArray(int size) {
            return new SnapshotMetadataEntity[size];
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
