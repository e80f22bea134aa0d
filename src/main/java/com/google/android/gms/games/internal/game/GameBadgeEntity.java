package com.google.android.gms.games.internal.game;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A game's badge; carries no fields here. Its creator also reads the positional layout
 * through readPositional().
 */
public final class GameBadgeEntity implements SafeParcelable {
    /**
     * The field is typed as BadgeCreator so callers can reach readPositional directly, not only
     * createFromParcel.
     */
    public static final BadgeCreator CREATOR = new BadgeCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

    /**
     * Reads a badge in either layout, both empty here.
     */
    public static final class BadgeCreator implements Creator<GameBadgeEntity> {
        public GameBadgeEntity readPositional(Parcel parcel) {
            return new GameBadgeEntity();
        }

        @Override
        public GameBadgeEntity createFromParcel(Parcel parcel) {
            // Both layouts read nothing, so the parcel position does not move.
            return readPositional(parcel);
        }

        @Override
        public GameBadgeEntity[] newArray(int size) {
            return new GameBadgeEntity[size];
        }
    }
}
