/*
 * Converts AppContentSectionEntity to and from a Parcel of numbered fields. writeToParcel brackets
 * the section's properties between beginObjectHeader and finishObjectHeader; readSection walks
 * field headers until the object's recorded end and assigns each by id. Actions and cards are read
 * as typed lists through the entity CREATORs, so a section parcel nests whole card objects. The id
 * used for each property in writeToParcel must equal its case label in readSection.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentActionEntity;
import com.google.android.gms.games.appcontent.AppContentCardEntity;
import com.google.android.gms.games.appcontent.AppContentSectionEntity;

import java.util.ArrayList;

public class AppContentSectionCreator
    implements Parcelable.Creator
{

    public AppContentSectionCreator()
    {
    }

    public static void writeToParcel(AppContentSectionEntity section, Parcel parcel, int flags)
    {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeTypedList(parcel, 1, section.getActions(), false);
        ParcelWriter.writeInt(parcel, 1000, section.getVersionCode());
        // The caller's flags pass through to the nested background Uri.
        ParcelWriter.writeParcelable(parcel, 2, section.getBackgroundImageUri(), flags, false);
        ParcelWriter.writeTypedList(parcel, 3, section.getCards(), false);
        ParcelWriter.writeString(parcel, 4, section.getContentDescription(), false);
        ParcelWriter.writeBundle(parcel, 5, section.getExtras(), false);
        ParcelWriter.writeString(parcel, 6, section.getSubtitle(), false);
        ParcelWriter.writeString(parcel, 7, section.getTitle(), false);
        ParcelWriter.writeString(parcel, 8, section.getType(), false);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readSection(parcel);
    }

    public AppContentSectionEntity readSection(Parcel parcel)
    {
        // Properties absent from the parcel remain null and the version code remains 0.
        String s3 = null;
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        String s2 = null;
        String s1 = null;
        Bundle bundle = null;
        String s = null;
        ArrayList cards = null;
        Uri uri = null;
        ArrayList actions = null;
        while(parcel.dataPosition() < end)
        {
            int header = ParcelReader.readHeader(parcel);
            // Ids map to locals as: 1 actions, 2 uri (background image), 3 cards, 4 s (content
            // description), 5 bundle (extras), 6 s1 (subtitle), 7 s2 (title), 8 s3 (type); a
            // repeated id keeps its last value.
            switch(ParcelReader.getFieldId(header))
            {
            case 1:
                actions = ParcelReader.createTypedList(parcel, header, AppContentActionEntity.CREATOR);
                break;

            case 2:
                uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                break;

            case 3:
                cards = ParcelReader.createTypedList(parcel, header, AppContentCardEntity.CREATOR);
                break;

            case 4:
                s = ParcelReader.readString(parcel, header);
                break;

            case 5:
                bundle = ParcelReader.readBundle(parcel, header);
                break;

            case 6:
                s1 = ParcelReader.readString(parcel, header);
                break;

            case 7:
                s2 = ParcelReader.readString(parcel, header);
                break;

            case 8:
                s3 = ParcelReader.readString(parcel, header);
                break;

            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            default:
                // Skipping unknown ids lets a section parcel carry fields this reader does not
                // handle.
                ParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        // A position beyond end shows a field was read past the section's bounds, raised as
        // ParcelOverreadException.
        if(parcel.dataPosition() != end)
        {
            throw new ParcelOverreadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new AppContentSectionEntity(versionCode, actions, uri, cards, s, bundle, s1, s2, s3);
        }
    }

    @Override
    public Object[] newArray(int i)
    {
        return newSectionArray(i);
    }

    /**
     * Returns an array of length i with all slots null.
     */
    public AppContentSectionEntity[] newSectionArray(int i)
    {
        return new AppContentSectionEntity[i];
    }
}
