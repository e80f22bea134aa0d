/*
 * Converts ExtendedGameEntity to and from a tagged-field Parcel. writeToParcel nests the base
 * GameEntity under id 1 and writes availability, ownership, achievement count, last-played
 * timestamp, prices, formatted prices, badges and snapshot under ids 2 to 11, with the version
 * code under 1000. readExtendedGame reads headers until the object's end, assigns each by id, and
 * builds the entity; subclasses may override it, and createFromParcel dispatches through that
 * override.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.internal.game.ExtendedGameEntity;
import com.google.android.gms.games.internal.game.GameBadgeEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;

import java.util.ArrayList;

public class ExtendedGameEntityCreator
    implements Parcelable.Creator
{

    public ExtendedGameEntityCreator()
    {
    }

    public static void writeToParcel(ExtendedGameEntity game, Parcel parcel, int flags)
    {
        // The header position must be kept for finishObjectHeader after the last field.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, game.getGame(), flags, false);
        ParcelWriter.writeInt(parcel, 1000, game.getVersionCode());
        ParcelWriter.writeInt(parcel, 2, game.getAvailability());
        ParcelWriter.writeBoolean(parcel, 3, game.isOwned());
        ParcelWriter.writeInt(parcel, 4, game.getAchievementUnlockedCount());
        ParcelWriter.writeLong(parcel, 5, game.getLastPlayedServerTimestamp());
        ParcelWriter.writeLong(parcel, 6, game.getPriceMicros());
        ParcelWriter.writeString(parcel, 7, game.getFormattedPrice(), false);
        ParcelWriter.writeLong(parcel, 8, game.getFullPriceMicros());
        ParcelWriter.writeString(parcel, 9, game.getFormattedFullPrice(), false);
        ParcelWriter.writeTypedList(parcel, 10, game.getBadges(), false);
        // The snapshot metadata is nested as a parcelable under id 11, using the same flags.
        ParcelWriter.writeParcelable(parcel, 11, game.getSnapshot(), flags, false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readExtendedGame(parcel);
    }

    public ExtendedGameEntity readExtendedGame(Parcel parcel)
    {
        // Any field absent from the parcel keeps its default: null objects, 0 or 0L numbers, false
        // ownership.
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        GameEntity gameentity = null;
        int j = 0;
        boolean flag = false;
        int k = 0;
        long l = 0L;
        long l1 = 0L;
        String s = null;
        long l2 = 0L;
        String s1 = null;
        ArrayList badges = null;
        SnapshotMetadataEntity snapshot = null;
        while(parcel.dataPosition() < end)
        {
            int header = ParcelReader.readHeader(parcel);
            // Locals map by id: gameentity 1, j 2 (availability), flag 3 (owned), k 4 (achievement
            // count), l 5 (last played), l1 6 (price micros), s 7 (formatted price), l2 8 (full
            // price micros), s1 9 (formatted full price), badges 10, snapshot 11.
            switch(ParcelReader.getFieldId(header))
            {
            case 1:
                gameentity = ParcelReader.readParcelable(parcel, header, GameEntity.CREATOR);
                break;

            case 2:
                j = ParcelReader.readInt(parcel, header);
                break;

            case 3:
                flag = ParcelReader.readBoolean(parcel, header);
                break;

            case 4:
                k = ParcelReader.readInt(parcel, header);
                break;

            case 5:
                l = ParcelReader.readLong(parcel, header);
                break;

            case 6:
                l1 = ParcelReader.readLong(parcel, header);
                break;

            case 7:
                s = ParcelReader.readString(parcel, header);
                break;

            case 8:
                l2 = ParcelReader.readLong(parcel, header);
                break;

            case 9:
                s1 = ParcelReader.readString(parcel, header);
                break;

            case 10:
                badges = ParcelReader.createTypedList(parcel, header, GameBadgeEntity.CREATOR);
                break;

            case 11:
                snapshot = ParcelReader.readParcelable(parcel, header, SnapshotMetadataEntity.CREATOR);
                break;

            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            default:
                // Unknown ids are skipped, so extra fields do not stop the read.
                ParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // Ending past end means a field overran the object and throws ParcelOverreadException.
        if(parcel.dataPosition() != end)
            throw new ParcelOverreadException("Overread allowed size end=" + end, parcel);
        else
            return new ExtendedGameEntity(versionCode, gameentity, j, flag, k, l, l1, s, l2, s1, badges, snapshot);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newExtendedGameArray(i);
    }

    /**
     * Returns a new array of length i with every slot null.
     */
    public ExtendedGameEntity[] newExtendedGameArray(int i)
    {
        return new ExtendedGameEntity[i];
    }
}
