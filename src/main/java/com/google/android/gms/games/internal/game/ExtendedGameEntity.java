/*
 * Holds a game together with per-player figures as final fields that cross a Parcel: availability,
 * ownership, unlocked achievement count, last played timestamp, current and full prices with their
 * display texts, a badge list and snapshot metadata. Reading goes through CREATOR, which is an
 * ExtendedGameCreator, while writeToParcel calls the static writer of ExtendedGameEntityCreator.
 * Of the static helpers, getClientVersion always returns null, so
 * isKnownVersion(getClientVersion()) is false here.
 */
package com.google.android.gms.games.internal.game;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExtendedGameCreator;
import unnamed.ExtendedGameEntityCreator;

/**
 * A game with the player's availability, ownership, progress and prices, its badges and a
 * snapshot. The static checks choose which layout ExtendedGameCreator reads.
 */
public final class ExtendedGameEntity implements SafeParcelable {
    public static final ExtendedGameCreator CREATOR = new ExtendedGameCreator();
    private final int versionCode;
    private final GameEntity game;
    private final int availability;
    private final boolean owned;
    private final int achievementUnlockedCount;
    private final long lastPlayedServerTimestamp;
    private final long priceMicros;
    private final String formattedPrice;
    private final long fullPriceMicros;
    private final String formattedFullPrice;
    private final ArrayList<GameBadgeEntity> badges;
    private final SnapshotMetadataEntity snapshot;

    /**
     * Assigns each argument unchanged; each price is kept both as a long number and as a separate
     * formatted string, and nothing keeps the two in step.
     */
    public ExtendedGameEntity(int versionCode, GameEntity game, int availability, boolean owned,
            int achievementUnlockedCount, long lastPlayedServerTimestamp, long priceMicros,
            String formattedPrice, long fullPriceMicros, String formattedFullPrice,
            ArrayList<GameBadgeEntity> badges, SnapshotMetadataEntity snapshot) {
        this.versionCode = versionCode;
        this.game = game;
        this.availability = availability;
        this.owned = owned;
        this.achievementUnlockedCount = achievementUnlockedCount;
        this.lastPlayedServerTimestamp = lastPlayedServerTimestamp;
        this.priceMicros = priceMicros;
        this.formattedPrice = formattedPrice;
        this.fullPriceMicros = fullPriceMicros;
        this.formattedFullPrice = formattedFullPrice;
        this.badges = badges;
        this.snapshot = snapshot;
    }

    /**
     * Whether the named class can be loaded here.
     */
    public static boolean canLoadClass(String className) {
        // Class.forName also initializes the class when it finds it, which runs its static
        // initializers. Only ClassNotFoundException is caught, so errors raised during linking or
        // initialization still propagate.
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * The client version that parcels are read for; unknown in this app.
     */
    public static Integer getClientVersion() {
        // Always returns null, so passing this result to isKnownVersion yields false.
        return null;
    }

    /**
     * Whether the client version is known.
     */
    public static boolean isKnownVersion(Integer version) {
        // Only null counts as unknown: isKnownVersion(0) is true and isKnownVersion(null) is
        // false.
        return version != null;
    }

    /**
     * Returns the stored ArrayList itself, so changes made to it show in this entity.
     */
    public List<GameBadgeEntity> getBadges() {
        return badges;
    }

    public int getAvailability() {
        return availability;
    }

    public boolean isOwned() {
        return owned;
    }

    public int getAchievementUnlockedCount() {
        return achievementUnlockedCount;
    }

    public long getLastPlayedServerTimestamp() {
        return lastPlayedServerTimestamp;
    }

    public long getPriceMicros() {
        return priceMicros;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public long getFullPriceMicros() {
        return fullPriceMicros;
    }

    public String getFormattedFullPrice() {
        return formattedFullPrice;
    }

    public SnapshotMetadataEntity getSnapshot() {
        return snapshot;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public GameEntity getGame() {
        return game;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes through ExtendedGameEntityCreator, which is a different class from the
        // ExtendedGameCreator held in CREATOR.
        ExtendedGameEntityCreator.writeToParcel(this, parcel, flags);
    }
}
