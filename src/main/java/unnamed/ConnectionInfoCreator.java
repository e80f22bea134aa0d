/*
 * Writes ConnectionInfo as a parcel of tagged fields, the client address under id 1, the
 * registration latency under id 2 and the version code under 1000, and reads them back by id until
 * the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.internal.ConnectionInfo;

public class ConnectionInfoCreator
    implements Parcelable.Creator
{

    public ConnectionInfoCreator()
    {
    }

    public static void writeToParcel(ConnectionInfo info, Parcel parcel, int flags)
    {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, info.getClientAddress(), false);
        ParcelWriter.writeInt(parcel, 1000, info.getVersionCode());
        ParcelWriter.writeInt(parcel, 2, info.getRegistrationLatency());
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readConnectionInfo(parcel);
    }

    public ConnectionInfo readConnectionInfo(Parcel parcel)
    {
        // k receives the latency (id 2) and s the address (id 1); without those fields they stay 0
        // and null.
        int k = 0;
        int end = ParcelReader.readObjectEnd(parcel);
        String s = null;
        int versionCode = 0;
        while(parcel.dataPosition() < end)
        {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header))
            {
            case 1:
                s = ParcelReader.readString(parcel, header);
                break;

            case 2:
                k = ParcelReader.readInt(parcel, header);
                break;

            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            default:
                // Ids other than 1, 2 and 1000 are skipped.
                ParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }

        // Overrunning end means the fields did not fit the declared object size, reported as
        // ParcelOverreadException.
        if(parcel.dataPosition() != end)
        {
            throw new ParcelOverreadException("Overread allowed size end=" + end, parcel);
        } else
        {
            // Arguments follow the constructor order version, address, latency.
            return new ConnectionInfo(versionCode, s, k);
        }
    }

    @Override
    public Object[] newArray(int i)
    {
        return newConnectionInfoArray(i);
    }

    /**
     * Returns an array of length i with null slots.
     */
    public ConnectionInfo[] newConnectionInfoArray(int i)
    {
        return new ConnectionInfo[i];
    }
}
