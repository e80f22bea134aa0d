package unnamed;

import android.os.Parcel;

/**
 * Thrown when reading an id-tagged object does not end exactly at the object's recorded end, or
 * when the object header is missing.
 */
public class ParcelOverreadException extends RuntimeException
{

    public ParcelOverreadException(String s, Parcel parcel)
    {
        // Position and size in the message show where reading stopped relative to the parcel's
        // data.
        super(s + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
