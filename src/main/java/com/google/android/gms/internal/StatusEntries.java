/*
 * Carries a Status together with a list of StatusEntry values and a version code as a Parcelable;
 * writeToParcel delegates to the creator's static write, and CREATOR rebuilds instances.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import unnamed.StatusEntriesCreator;

public class StatusEntries
        implements SafeParcelable {
    public static final StatusEntriesCreator CREATOR = new StatusEntriesCreator();
    public Status status;
    public List<StatusEntry> entries;

    public final int versionCode;

    /**
     * versionCode is fixed at 1, while status and entries stay null until assigned.
     */
    public StatusEntries() {
        this.versionCode = 1;
    }

    public StatusEntries(int versionCode, Status status, List<StatusEntry> entries) {
        this.versionCode = versionCode;
        this.status = status;
        this.entries = entries;
    }

    /**
     * A zero bitmask reports that the contents hold no special objects such as file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        StatusEntriesCreator.write(this, parcel, flags);
    }
}
