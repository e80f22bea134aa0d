/*
 * Writes and reads an AccountRequest in the id-tagged layout. Each field goes out under a numeric
 * id inside one object header, and reading walks the tagged fields up to the header's end
 * position. The account uses id 1 and the version code uses id 1000. Unknown ids are skipped, and
 * fields missing from the parcel fall back to null and 0.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.AccountRequest;

/**
 * Parcelable creator for AccountRequest: an Account and a version code.
 */
public class AccountRequestCreator
    implements Parcelable.Creator
{

    public AccountRequestCreator()
    {
    }

    public static void write(AccountRequest request, Parcel parcel, int flags)
    {
        // The returned position must be passed back to finishObjectHeader once all fields are
        // written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, request.account, flags, false);
        ParcelWriter.writeInt(parcel, 1000, request.versionCode);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readAccountRequest(parcel);
    }

    public AccountRequest readAccountRequest(Parcel parcel)
    {
        // The reader takes its end position from the header, and every field read below must stay
        // within it.
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        Account account = null;
        while(parcel.dataPosition() < end)
        {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header))
            {
            case 1:
                account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                break;

            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            default:
                ParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }

        // A field whose length runs past end leaves the position beyond it. That case is reported
        // as an overread instead of returning a partly read object.
        if(parcel.dataPosition() != end)
        {
            throw new ParcelOverreadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new AccountRequest(versionCode, account);
        }
    }

    @Override
    public Object[] newArray(int i)
    {
        return newAccountRequestArray(i);
    }

    public AccountRequest[] newAccountRequestArray(int i)
    {
        return new AccountRequest[i];
    }
}
