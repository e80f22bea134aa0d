package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the id-tagged layout that ParcelReader reads. A field is a header int, with the field id
 * in the low 16 bits and the payload size in the high 16 bits, followed by the payload. When the
 * size does not fit, or is unknown until the payload is written, the high bits are 0xFFFF and the
 * size follows as an int. A null written with writeNull is a short header of size 0, which the
 * reader returns as null; a value with an empty payload keeps the long form.
 */
public final class ParcelWriter
{

    /**
     * Field id that opens every object; readObjectEnd rejects any other id there.
     */
    static final int OBJECT_HEADER = 0x4f45;

    private ParcelWriter()
    {
    }

    /**
     * Returns the position of the size placeholder that finishObjectHeader patches.
     */
    public static int beginObjectHeader(Parcel parcel)
    {
        return beginField(parcel, OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int sizePosition)
    {
        finishField(parcel, sizePosition);
    }

    private static int beginField(Parcel parcel, int id)
    {
        // Long form: 0xFFFF in the size bits tells the reader a size int follows.
        parcel.writeInt(0xffff0000 | id);
        int sizePosition = parcel.dataPosition();
        // Placeholder, patched by finishField once the payload length is known.
        parcel.writeInt(0);
        return sizePosition;
    }

    private static void finishField(Parcel parcel, int sizePosition)
    {
        int end = parcel.dataPosition();
        parcel.setDataPosition(sizePosition);
        // The size counts payload bytes only, not the 4-byte size int: size int at 100, end at 124
        // gives 20.
        parcel.writeInt(end - sizePosition - 4);
        // Returns to the end so later writes append instead of overwriting the payload.
        parcel.setDataPosition(end);
    }

    private static void writeHeader(Parcel parcel, int id, int size)
    {
        // Callers pass only 0, 4 or 8; a size must stay below 0xFFFF, which marks the long form,
        // and within 16 bits.
        parcel.writeInt(size << 16 | id);
    }

    /**
     * True when value is null; writes the empty field first if writeNull asks for it.
     */
    private static boolean absent(Parcel parcel, int id, Object value, boolean writeNull)
    {
        // Returns true whether or not anything was written, so the caller writes no payload.
        if(value != null)
            return false;
        // With writeNull false the field is omitted entirely and the reader keeps its default.
        if(writeNull)
            writeHeader(parcel, id, 0);
        return true;
    }

    public static void writeInt(Parcel parcel, int id, int value)
    {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeLong(Parcel parcel, int id, long value)
    {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value)
    {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull)
    {
        if(absent(parcel, id, value, writeNull))
            return;
        int sizePosition = beginField(parcel, id);
        parcel.writeString(value);
        finishField(parcel, sizePosition);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull)
    {
        if(absent(parcel, id, value, writeNull))
            return;
        int sizePosition = beginField(parcel, id);
        parcel.writeBundle(value);
        finishField(parcel, sizePosition);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull)
    {
        if(absent(parcel, id, value, writeNull))
            return;
        int sizePosition = beginField(parcel, id);
        // flags pass straight to the value's own writeToParcel.
        value.writeToParcel(parcel, flags);
        finishField(parcel, sizePosition);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull)
    {
        if(absent(parcel, id, value, writeNull))
            return;
        int sizePosition = beginField(parcel, id);
        parcel.writeTypedList(value);
        finishField(parcel, sizePosition);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull)
    {
        if(absent(parcel, id, value, writeNull))
            return;
        int sizePosition = beginField(parcel, id);
        parcel.writeStringList(value);
        finishField(parcel, sizePosition);
    }
}
