/*
 * Converts EventEntity to and from a Parcel of numbered fields. writeToParcel records the event
 * id, name, description, icon Uri and URL, player, long value, formatted value and visibility
 * under ids 1 to 9 plus the version code under 1000; readEvent reads headers until the object's
 * end and assigns each by id. The player is nested as a full PlayerEntity parcelable, read back
 * through PlayerEntity.CREATOR.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.event.EventEntity;

public class EventEntityCreator
    implements Parcelable.Creator
{

    public EventEntityCreator()
    {
    }

    public static void writeToParcel(EventEntity event, Parcel parcel, int flags)
    {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, event.getEventId(), false);
        ParcelWriter.writeInt(parcel, 1000, event.getVersionCode());
        ParcelWriter.writeString(parcel, 2, event.getName(), false);
        ParcelWriter.writeString(parcel, 3, event.getDescription(), false);
        ParcelWriter.writeParcelable(parcel, 4, event.getIconImageUri(), flags, false);
        ParcelWriter.writeString(parcel, 5, event.getIconImageUrl(), false);
        ParcelWriter.writeParcelable(parcel, 6, event.getPlayer(), flags, false);
        ParcelWriter.writeLong(parcel, 7, event.getValue());
        ParcelWriter.writeString(parcel, 8, event.getFormattedValue(), false);
        // Visibility goes out as a boolean field under id 9; when absent on reading, flag stays
        // false.
        ParcelWriter.writeBoolean(parcel, 9, event.isVisible());
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readEvent(parcel);
    }

    public EventEntity readEvent(Parcel parcel)
    {
        // Missing fields default to null, 0L for the value and false for visibility.
        boolean flag = false;
        String s4 = null;
        int end = ParcelReader.readObjectEnd(parcel);
        long l = 0L;
        PlayerEntity player = null;
        String s3 = null;
        Uri uri = null;
        String s2 = null;
        String s1 = null;
        String s = null;
        int versionCode = 0;
        while(parcel.dataPosition() < end) 
        {
            int header = ParcelReader.readHeader(parcel);
            // Case order is irrelevant since each header is dispatched by id; locals map as s id
            // 1, s1 id 2, s2 id 3, uri id 4, s3 id 5, player id 6, l id 7, s4 id 8, flag id 9.
            switch(ParcelReader.getFieldId(header))
            {
            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            case 1:
                s = ParcelReader.readString(parcel, header);
                break;

            case 2:
                s1 = ParcelReader.readString(parcel, header);
                break;

            case 3:
                s2 = ParcelReader.readString(parcel, header);
                break;

            case 4:
                uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                break;

            case 5:
                s3 = ParcelReader.readString(parcel, header);
                break;

            case 6:
                player = ParcelReader.readParcelable(parcel, header, PlayerEntity.CREATOR);
                break;

            case 7:
                l = ParcelReader.readLong(parcel, header);
                break;

            case 8:
                s4 = ParcelReader.readString(parcel, header);
                break;

            case 9:
                flag = ParcelReader.readBoolean(parcel, header);
                break;

            default:
                // Unknown ids are skipped to keep reading the remaining fields.
                ParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // A final position past end signals an overread of this event's fields and throws.
        if(parcel.dataPosition() != end)
        {
            throw new ParcelOverreadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new EventEntity(versionCode, s, s1, s2, uri, s3, player, l, s4, flag);
        }
    }

    @Override
    public Object[] newArray(int i)
    {
        return newEventArray(i);
    }

    /**
     * Returns an array of length i whose slots are all null.
     */
    public EventEntity[] newEventArray(int i)
    {
        return new EventEntity[i];
    }
}
