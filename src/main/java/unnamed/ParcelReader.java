/*
 * Decodes the layout ParcelWriter produces, one field at a time: a creator first calls
 * readObjectEnd, then loops on readHeader, dispatching on getFieldId to a typed read or to
 * skipUnknownField. Every typed read computes its payload end through payloadEnd before touching
 * the payload, then sets the position to that end afterwards, so the Parcel's position is the only
 * state passed between calls.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the id-tagged layout of ParcelWriter. Each read takes the field's header, reads the
 * payload and leaves the position at the payload's end as the header records it; an empty field
 * (short header of size 0) reads as null.
 */
public final class ParcelReader
{

    private ParcelReader()
    {
    }

    public static int readHeader(Parcel parcel)
    {
        return parcel.readInt();
    }

    public static int getFieldId(int header)
    {
        // For header 0x00040001 this gives id 1, while the high bits, 4, are the payload size.
        return header & 0xffff;
    }

    /**
     * Reads the size that follows a long-form header, then returns where the payload ends.
     */
    private static int payloadEnd(Parcel parcel, int header)
    {
        int size = header >>> 16;
        // 0xFFFF marks the long form, so the real size is the next int and the end is counted from
        // after it.
        if(size == 0xffff)
            size = parcel.readInt();
        // Example: a short header 0x00080002, read leaving the position at 20, gives end 28.
        return parcel.dataPosition() + size;
    }

    private static boolean isEmpty(int header)
    {
        return header >>> 16 == 0;
    }

    public static int readObjectEnd(Parcel parcel)
    {
        int header = readHeader(parcel);
        // Only the id bits are checked, so both size forms of the object header are accepted.
        if(getFieldId(header) != ParcelWriter.OBJECT_HEADER)
            throw new ParcelOverreadException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        return payloadEnd(parcel, header);
    }

    public static void skipUnknownField(Parcel parcel, int header)
    {
        // Jumping to the recorded end lets a reader pass over ids it does not handle.
        parcel.setDataPosition(payloadEnd(parcel, header));
    }

    public static int readInt(Parcel parcel, int header)
    {
        int end = payloadEnd(parcel, header);
        int value = parcel.readInt();
        // Moving to end, rather than trusting what was read, keeps a longer payload from shifting
        // the next header.
        parcel.setDataPosition(end);
        return value;
    }

    public static long readLong(Parcel parcel, int header)
    {
        int end = payloadEnd(parcel, header);
        long value = parcel.readLong();
        parcel.setDataPosition(end);
        return value;
    }

    public static boolean readBoolean(Parcel parcel, int header)
    {
        // Any nonzero value reads as true, not just the 1 the writer uses.
        return readInt(parcel, header) != 0;
    }

    public static String readString(Parcel parcel, int header)
    {
        int end = payloadEnd(parcel, header);
        // With a short size-0 header, end equals the current position, so nothing is read and null
        // is returned.
        String value = isEmpty(header) ? null : parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static Bundle readBundle(Parcel parcel, int header)
    {
        int end = payloadEnd(parcel, header);
        Bundle value = isEmpty(header) ? null : parcel.readBundle();
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator)
    {
        int end = payloadEnd(parcel, header);
        T value = isEmpty(header) ? null : creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator)
    {
        int end = payloadEnd(parcel, header);
        ArrayList<T> value = isEmpty(header) ? null : parcel.createTypedArrayList(creator);
        parcel.setDataPosition(end);
        return value;
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header)
    {
        int end = payloadEnd(parcel, header);
        ArrayList<String> value = isEmpty(header) ? null : parcel.createStringArrayList();
        parcel.setDataPosition(end);
        return value;
    }
}
