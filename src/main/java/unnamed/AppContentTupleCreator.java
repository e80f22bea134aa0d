/*
 * Serialises AppContentTupleEntity, a name and value plus version code, as a parcel of tagged
 * fields under ids 1, 2 and 1000, and rebuilds it by reading field headers until the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentTupleEntity;

public class AppContentTupleCreator
    implements Parcelable.Creator
{

    public AppContentTupleCreator()
    {
    }

    public static void writeToParcel(AppContentTupleEntity tuple, Parcel parcel, int flags)
    {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, tuple.getName(), false);
        ParcelWriter.writeInt(parcel, 1000, tuple.getVersionCode());
        ParcelWriter.writeString(parcel, 2, tuple.getValue(), false);
        // Needs the position from beginObjectHeader to close the header after both strings.
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readTuple(parcel);
    }

    public AppContentTupleEntity readTuple(Parcel parcel)
    {
        String s1 = null;
        // Absent fields leave s (name, id 1) and s1 (value, id 2) null and the version code 0.
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        String s = null;
        while(parcel.dataPosition() < end)
        {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header))
            {
            case 1:
                s = ParcelReader.readString(parcel, header);
                break;

            case 2:
                s1 = ParcelReader.readString(parcel, header);
                break;

            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            default:
                // Other ids are skipped, not treated as errors.
                ParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }

        // Ending past end means the last field overran the tuple, so no entity is built.
        if(parcel.dataPosition() != end)
        {
            throw new ParcelOverreadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new AppContentTupleEntity(versionCode, s, s1);
        }
    }

    @Override
    public Object[] newArray(int i)
    {
        return newTupleArray(i);
    }

    /**
     * Returns an array of length i whose slots are all null.
     */
    public AppContentTupleEntity[] newTupleArray(int i)
    {
        return new AppContentTupleEntity[i];
    }
}
