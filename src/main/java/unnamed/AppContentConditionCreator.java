/*
 * Writes AppContentConditionEntity as a parcel of tagged fields, with default value, expected
 * value, predicate and predicate parameters under ids 1 to 4 and the version code under 1000.
 * readCondition loops over field headers until the object's end, storing each value by id, then
 * constructs the condition.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.appcontent.AppContentConditionEntity;

public class AppContentConditionCreator
    implements Parcelable.Creator
{

    public AppContentConditionCreator()
    {
    }

    public static void writeToParcel(AppContentConditionEntity condition, Parcel parcel, int flags)
    {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeString(parcel, 1, condition.getDefaultValue(), false);
        ParcelWriter.writeInt(parcel, 1000, condition.getVersionCode());
        ParcelWriter.writeString(parcel, 2, condition.getExpectedValue(), false);
        ParcelWriter.writeString(parcel, 3, condition.getPredicate(), false);
        ParcelWriter.writeBundle(parcel, 4, condition.getPredicateParameters(), false);
        // Closes the header opened at headerPosition once all five fields are written.
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readCondition(parcel);
    }

    public AppContentConditionEntity readCondition(Parcel parcel)
    {
        Bundle bundle = null;
        // Absent fields stay null and the version code 0; a repeated id keeps its last value.
        int end = ParcelReader.readObjectEnd(parcel);
        int versionCode = 0;
        String s = null;
        String s1 = null;
        String s2 = null;
        while(parcel.dataPosition() < end)
        {
            int header = ParcelReader.readHeader(parcel);
            // s takes id 1 (default value), s1 id 2 (expected value), s2 id 3 (predicate),
            // matching the constructor's argument order after versionCode.
            switch(ParcelReader.getFieldId(header))
            {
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
                bundle = ParcelReader.readBundle(parcel, header);
                break;

            case 1000:
                versionCode = ParcelReader.readInt(parcel, header);
                break;

            default:
                // Unrecognised ids are skipped so reading can continue.
                ParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }

        // Ending past end means a field overran the object, so it throws instead of building the
        // condition.
        if(parcel.dataPosition() != end)
        {
            throw new ParcelOverreadException("Overread allowed size end=" + end, parcel);
        } else
        {
            return new AppContentConditionEntity(versionCode, s, s1, s2, bundle);
        }
    }

    @Override
    public Object[] newArray(int i)
    {
        return newConditionArray(i);
    }

    public AppContentConditionEntity[] newConditionArray(int i)
    {
        return new AppContentConditionEntity[i];
    }
}
