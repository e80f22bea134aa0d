/*
 * Holds one Account plus a version code as a Parcelable; writeToParcel hands serialization to the
 * creator's static write, and Android uses the public CREATOR field to rebuild instances.
 */
package com.google.android.gms.internal;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.AccountRequestCreator;

public class AccountRequest
        implements SafeParcelable {
    public static final AccountRequestCreator CREATOR = new AccountRequestCreator();
    public final Account account;
    public final int versionCode;

    /**
     * Chains through the one-argument constructor, so versionCode becomes 1 and account is null.
     */
    public AccountRequest() {
        this(null);
    }

    public AccountRequest(int versionCode, Account account) {
        this.versionCode = versionCode;
        this.account = account;
    }

    public AccountRequest(Account account) {
        this(1, account);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        AccountRequestCreator.write(this, parcel, flags);
    }
}
