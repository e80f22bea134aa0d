/*
 * Converts StatusEntries to and from the id-tagged layout. write puts fields 1 (Status), 1000
 * (version code) and 2 (entries) inside an object header whose size is patched once all are
 * written. readStatusEntries reads fields in any order until that end, skipping ids it does not
 * know. A field absent from the parcel keeps its default, 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.StatusEntries;
import com.google.android.gms.internal.StatusEntry;

import java.util.ArrayList;

/**
 * Parcelable creator for StatusEntries: a Status, a list of entries and a version code.
 */
public class StatusEntriesCreator
    implements Parcelable.Creator
{

    public StatusEntriesCreator()
    {
    }

    public static void write(StatusEntries record, Parcel parcel, int flags)
    {
        // finishObjectHeader must come after the last field; until then the object's size int is
        // 0.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        // writeNull is false here and for the list, so a null value writes no field and reads back
        // as null.
        ParcelWriter.writeParcelable(parcel, 1, record.status, flags, false);
        ParcelWriter.writeInt(parcel, 1000, record.versionCode);
        ParcelWriter.writeTypedList(parcel, 2, record.entries, false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readStatusEntries(parcel);
    }

    public StatusEntries readStatusEntries(Parcel parcel)
    {
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        Status status = null;
        ArrayList<StatusEntry> entries = null;
        // Each case leaves the position at its field's end, so fields may come in any order.
        while(parcel.dataPosition() < end)
        {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header))
            {
            case 1:
                status = ParcelReader.readParcelable(parcel, header, Status.CREATOR);
                break;

            case 2:
                entries = ParcelReader.createTypedList(parcel, header, StatusEntry.CREATOR);
                break;

            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            default:
                ParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }

        // A field whose recorded end passes the object's end leaves the position beyond it and is
        // rejected here.
        if(parcel.dataPosition() != end)
        {
            throw new ParcelOverreadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new StatusEntries(versionCode, status, entries);
        }
    }

    @Override
    public Object[] newArray(int i)
    {
        return newStatusEntriesArray(i);
    }

    public StatusEntries[] newStatusEntriesArray(int i)
    {
        return new StatusEntries[i];
    }
}
