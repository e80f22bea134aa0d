/*
 * Converts StringListRecord to and from the id-tagged layout, with fields 1 (name), 1000 (version
 * code), 2 (string list), 3 (count) and 4 (tag) wrapped in an object header whose size is patched
 * after the last field. readStringListRecord collects fields in any order until the object's end
 * and skips unknown ids. It passes defaults of 0 or null for fields that are not present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.StringListRecord;

import java.util.ArrayList;

/**
 * Parcelable creator for StringListRecord: a name, a string list, a count, a tag and a version code.
 */
public class StringListRecordCreator
    implements Parcelable.Creator
{

    public StringListRecordCreator()
    {
    }

    public static void writeToParcel(StringListRecord record, Parcel parcel, int flags)
    {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        // A null name or tag writes nothing, since writeNull is false; the reader then keeps null.
        ParcelWriter.writeString(parcel, 1, record.getName(), false);
        ParcelWriter.writeInt(parcel, 1000, record.getVersionCode());
        ParcelWriter.writeStringList(parcel, 2, record.getStrings(), false);
        // count is always written, so a zero count still appears as a four-byte field.
        ParcelWriter.writeInt(parcel, 3, record.getCount());
        ParcelWriter.writeString(parcel, 4, record.getTag(), false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readStringListRecord(parcel);
    }

    /**
     * The writer always writes the string list; a parcel without it makes StringListRecord's
     * constructor throw NullPointerException.
     */
    public StringListRecord readStringListRecord(Parcel parcel)
    {
        // Throws ParcelOverreadException when the next header's id is not the object header.
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        String name = null;
        ArrayList<String> strings = null;
        int count = 0;
        String tag = null;
        while(parcel.dataPosition() < end)
        {
            int header = ParcelReader.readHeader(parcel);
            switch(ParcelReader.getFieldId(header))
            {
            case 1:
                name = ParcelReader.readString(parcel, header);
                break;

            case 2:
                // Null when the field is a short size-0 header.
                strings = ParcelReader.createStringList(parcel, header);
                break;

            case 3:
                count = ParcelReader.readInt(parcel, header);
                break;

            case 4:
                tag = ParcelReader.readString(parcel, header);
                break;

            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            default:
                ParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }

        // Reaching past end means a field's payload overran the object, which is reported instead
        // of building a record.
        if(parcel.dataPosition() != end)
        {
            throw new ParcelOverreadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new StringListRecord(versionCode, name, strings, count, tag);
        }
    }

    @Override
    public Object[] newArray(int i)
    {
        return newStringListRecordArray(i);
    }

    public StringListRecord[] newStringListRecordArray(int i)
    {
        return new StringListRecord[i];
    }
}
