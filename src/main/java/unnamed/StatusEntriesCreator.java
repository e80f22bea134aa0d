package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.hl$b;
import com.google.android.gms.internal.hr;

import java.util.ArrayList;

/**
 * Parcelable creator for hl$b: a Status, a list of hr entries and a version code.
 */
public class StatusEntriesCreator
    implements Parcelable.Creator
{

    public StatusEntriesCreator()
    {
    }

    public static void write(hl$b record, Parcel parcel, int i)
    {
        int j = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, record.a, i, false);
        ParcelWriter.writeInt(parcel, 1000, record.c);
        ParcelWriter.writeTypedList(parcel, 2, record.b, false);
        ParcelWriter.finishObjectHeader(parcel, j);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readStatusEntries(parcel);
    }

    public hl$b readStatusEntries(Parcel parcel)
    {
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        Status status = null;
        ArrayList<hr> entries = null;
        while(parcel.dataPosition() < end)
        {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header))
            {
            case 1:
                status = ParcelReader.readParcelable(parcel, header, Status.CREATOR);
                break;

            case 2:
                entries = ParcelReader.createTypedList(parcel, header, hr.CREATOR);
                break;

            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            default:
                ParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }

        if(parcel.dataPosition() != end)
        {
            throw new ParcelOverreadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new hl$b(versionCode, status, entries);
        }
    }

    @Override
    public Object[] newArray(int i)
    {
        return newStatusEntriesArray(i);
    }

    public hl$b[] newStatusEntriesArray(int i)
    {
        return new hl$b[i];
    }
}
