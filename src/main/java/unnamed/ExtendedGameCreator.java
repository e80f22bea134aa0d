/*
 * Reads ExtendedGameEntity through the inherited tagged-field reader when the client version is
 * known or the entity class can be loaded, and otherwise from a fixed positional layout without
 * field headers.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.internal.game.ExtendedGameEntity;
import com.google.android.gms.games.internal.game.GameBadgeEntity;

import java.util.ArrayList;

public final class ExtendedGameCreator extends ExtendedGameEntityCreator
{

    public ExtendedGameCreator()
    {
    }

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return readExtendedGame(parcel);
    }

    @Override
    public ExtendedGameEntity readExtendedGame(Parcel parcel)
    {
        if(ExtendedGameEntity.isKnownVersion(ExtendedGameEntity.getClientVersion())
                || ExtendedGameEntity.canLoadClass(ExtendedGameEntity.class.getCanonicalName()))
            return super.readExtendedGame(parcel);
        GameEntity gameentity = GameEntity.CREATOR.createFromParcel(parcel);
        int i = parcel.readInt();
        boolean flag;
        int j;
        long l;
        long l1;
        String s;
        int k;
        long l2;
        String s1;
        ArrayList<GameBadgeEntity> badges;
        // Only an int of exactly 1 becomes true.
        flag = parcel.readInt() == 1;
        j = parcel.readInt();
        l = parcel.readLong();
        l1 = parcel.readLong();
        s = parcel.readString();
        l2 = parcel.readLong();
        s1 = parcel.readString();
        k = parcel.readInt();
        // The badge count precedes the badges; a negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        badges = new ArrayList<GameBadgeEntity>(k);
        for(int i1 = 0; i1 < k; i1++)
            badges.add(GameBadgeEntity.CREATOR.readPositional(parcel));

        // Nothing in the positional layout holds a version or snapshot, so version 2 and a null
        // snapshot are supplied.
        return new ExtendedGameEntity(2, gameentity, i, flag, j, l, l1, s, l2, s1, badges, null);
    }
}
