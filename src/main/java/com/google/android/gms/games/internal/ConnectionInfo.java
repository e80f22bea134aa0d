/*
 * Holds a client's address string and an int registration latency, along with a version code, as
 * final fields. These cross a Parcel through ConnectionInfoCreator on both the read and the write
 * side.
 */
package com.google.android.gms.games.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.ConnectionInfoCreator;

/**
 * A client's address and registration latency.
 */
public final class ConnectionInfo implements SafeParcelable {
    public static final ConnectionInfoCreator CREATOR = new ConnectionInfoCreator();
    private final int versionCode;
    private final String clientAddress;
    private final int registrationLatency;

    /**
     * Stores the values as given, with no range check on the latency, so zero or negative values
     * pass through.
     */
    public ConnectionInfo(int versionCode, String clientAddress, int registrationLatency) {
        this.versionCode = versionCode;
        this.clientAddress = clientAddress;
        this.registrationLatency = registrationLatency;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    public int getRegistrationLatency() {
        return registrationLatency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ConnectionInfoCreator.writeToParcel(this, parcel, flags);
    }
}
