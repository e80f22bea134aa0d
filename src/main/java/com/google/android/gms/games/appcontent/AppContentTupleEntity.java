/*
 * Holds one name/value pair of app content, plus a version code, as final fields. These cross a
 * Parcel through AppContentTupleCreator, which serves both as CREATOR and as the static writer.
 */
package com.google.android.gms.games.appcontent;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.AppContentTupleCreator;

/**
 * A named value of app content.
 */
public final class AppContentTupleEntity implements SafeParcelable {
    public static final AppContentTupleCreator CREATOR = new AppContentTupleCreator();
    private final int versionCode;
    private final String name;
    private final String value;

    /**
     * Keeps both strings as given, and stores null values unchanged.
     */
    public AppContentTupleEntity(int versionCode, String name, String value) {
        this.versionCode = versionCode;
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The creator writes the fields in its own layout, so this class fixes no order itself.
        AppContentTupleCreator.writeToParcel(this, parcel, flags);
    }
}
