/*
 * Holds one event for a player as final fields that can cross a Parcel: its id, texts, an icon
 * given both as a Uri and as a URL string, a numeric value with its formatted text, and a
 * visibility flag. The player is carried as a PlayerEntity, which parcels no fields of its own.
 * Reading and writing go through EventEntityCreator, which is used as CREATOR and called
 * statically from writeToParcel.
 */
package com.google.android.gms.games.event;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.games.PlayerEntity;

import unnamed.EventEntityCreator;

/**
 * An event of a player: id, texts, icon, value and whether it is visible.
 */
public final class EventEntity implements SafeParcelable {
    public static final EventEntityCreator CREATOR = new EventEntityCreator();
    private final int versionCode;
    private final String eventId;
    private final String name;
    private final String description;
    private final Uri iconImageUri;
    private final String iconImageUrl;
    private final PlayerEntity player;
    private final long value;
    private final String formattedValue;
    private final boolean visible;

    /**
     * Stores every argument as given; value and formattedValue are independent, so nothing keeps
     * the text in step with the number.
     */
    public EventEntity(int versionCode, String eventId, String name, String description,
            Uri iconImageUri, String iconImageUrl, PlayerEntity player, long value,
            String formattedValue, boolean visible) {
        this.versionCode = versionCode;
        this.eventId = eventId;
        this.name = name;
        this.description = description;
        this.iconImageUri = iconImageUri;
        this.iconImageUrl = iconImageUrl;
        this.player = player;
        this.value = value;
        this.formattedValue = formattedValue;
        this.visible = visible;
    }

    public String getEventId() {
        return eventId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Uri getIconImageUri() {
        return iconImageUri;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    /**
     * Returns the raw number as a long, held apart from the display text that getFormattedValue
     * returns.
     */
    public long getValue() {
        return value;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // EventEntityCreator defines the field order.
        EventEntityCreator.writeToParcel(this, parcel, flags);
    }
}
