package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import unnamed.StatusEntriesCreator;

public class hl$b
        implements SafeParcelable {
    public static final StatusEntriesCreator CREATOR = new StatusEntriesCreator();
    public Status a;
    public List<hr> b;

    public final int c;

    /**
     * Sets version code 1 and leaves status and entries null until assigned.
     */
    public hl$b() {
        this.c = 1;
    }

    public hl$b(int versionCode, Status status, List<hr> entries) {
        this.c = versionCode;
        this.a = status;
        this.b = entries;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Field layout is written by the creator's static write method, not here.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        StatusEntriesCreator.write(this, parcel, flags);
    }
}
