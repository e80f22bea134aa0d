/*
 * Converts AppContentCardEntity to and from a Parcel whose fields each carry a numeric id.
 * writeToParcel brackets every card property between beginObjectHeader and finishObjectHeader;
 * readCard reads field headers until the object's recorded end, stores each value by id, and
 * builds the entity. Each id used in writeToParcel must match its case label in readCard, because
 * the reader identifies fields only by id.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentActionEntity;
import com.google.android.gms.games.appcontent.AppContentAnnotationEntity;
import com.google.android.gms.games.appcontent.AppContentCardEntity;
import com.google.android.gms.games.appcontent.AppContentConditionEntity;

import java.util.ArrayList;

public class AppContentCardCreator
    implements Parcelable.Creator
{

    public AppContentCardCreator()
    {
    }

    /**
     * Write order does not bind the reader; the version code goes under id 1000 and each of ids 1
     * to 13 carries one property.
     */
    public static void writeToParcel(AppContentCardEntity card, Parcel parcel, int flags)
    {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeTypedList(parcel, 1, card.getActions(), false);
        ParcelWriter.writeInt(parcel, 1000, card.getVersionCode());
        ParcelWriter.writeTypedList(parcel, 2, card.getAnnotations(), false);
        ParcelWriter.writeTypedList(parcel, 3, card.getConditions(), false);
        ParcelWriter.writeString(parcel, 4, card.getContentDescription(), false);
        ParcelWriter.writeInt(parcel, 5, card.getCurrentProgress());
        ParcelWriter.writeString(parcel, 6, card.getDescription(), false);
        ParcelWriter.writeBundle(parcel, 7, card.getExtras(), false);
        // The flags are passed on to nested parcelables such as the Uris.
        ParcelWriter.writeParcelable(parcel, 8, card.getIconImageUri(), flags, false);
        ParcelWriter.writeParcelable(parcel, 9, card.getImageUri(), flags, false);
        ParcelWriter.writeString(parcel, 10, card.getSubtitle(), false);
        ParcelWriter.writeString(parcel, 11, card.getTitle(), false);
        ParcelWriter.writeInt(parcel, 12, card.getTotalProgress());
        ParcelWriter.writeString(parcel, 13, card.getType(), false);
        // Needs the position returned by beginObjectHeader, so the two calls must bracket all
        // field writes.
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readCard(parcel);
    }

    public AppContentCardEntity readCard(Parcel parcel)
    {
        // Marks where this card's data stops; the loop below reads fields only while the position
        // is before it.
        int end = ParcelReader.readObjectEnd(parcel);
        // Absent fields keep these defaults, null or 0, and a repeated id keeps its last value.
        int versionCode = 0;
        ArrayList actions = null;
        ArrayList annotations = null;
        ArrayList conditions = null;
        String s = null;
        int i = 0;
        String s1 = null;
        Bundle bundle = null;
        Uri uri = null;
        Uri uri1 = null;
        String s2 = null;
        String s3 = null;
        int i1 = 0;
        String s4 = null;
        while(parcel.dataPosition() < end)
        {
            int header = ParcelReader.readHeader(parcel);
            // Locals follow the ids: s is 4 (content description), i 5 (current progress), s1 6
            // (description), bundle 7, uri 8 (icon), uri1 9 (image), s2 10 (subtitle), s3 11
            // (title), i1 12 (total progress), s4 13 (type).
            switch(ParcelReader.getFieldId(header))
            {
            case 1:
                actions = ParcelReader.createTypedList(parcel, header, AppContentActionEntity.CREATOR);
                break;

            case 2:
                annotations = ParcelReader.createTypedList(parcel, header, AppContentAnnotationEntity.CREATOR);
                break;

            case 3:
                conditions = ParcelReader.createTypedList(parcel, header, AppContentConditionEntity.CREATOR);
                break;

            case 4:
                s = ParcelReader.readString(parcel, header);
                break;

            case 5:
                i = ParcelReader.readInt(parcel, header);
                break;

            case 6:
                s1 = ParcelReader.readString(parcel, header);
                break;

            case 7:
                bundle = ParcelReader.readBundle(parcel, header);
                break;

            case 8:
                uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                break;

            case 9:
                uri1 = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                break;

            case 10:
                s2 = ParcelReader.readString(parcel, header);
                break;

            case 11:
                s3 = ParcelReader.readString(parcel, header);
                break;

            case 12:
                i1 = ParcelReader.readInt(parcel, header);
                break;

            case 13:
                s4 = ParcelReader.readString(parcel, header);
                break;

            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            default:
                // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                // still parses; the loop relies on each read or skip moving the position forward.
                ParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // A position past end means the last field ran beyond the card's bounds, reported as
        // ParcelOverreadException instead of returning the card.
        if(parcel.dataPosition() != end)
        {
            throw new ParcelOverreadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new AppContentCardEntity(versionCode, actions, annotations, conditions, s, i, s1, bundle, uri, uri1, s2, s3, i1, s4);
        }
    }

    @Override
    public Object[] newArray(int i)
    {
        return newCardArray(i);
    }

    /**
     * Returns an array of length i whose slots are all null, for Parcelable.Creator.newArray.
     */
    public AppContentCardEntity[] newCardArray(int i)
    {
        return new AppContentCardEntity[i];
    }
}
