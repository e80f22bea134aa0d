/*
 * Holds one app content section as final fields that can cross a Parcel: its action and card
 * lists, background image Uri, texts and extras. The cards are full AppContentCardEntity objects,
 * so a section nests cards, and those cards in turn nest actions, annotations and conditions.
 * AppContentSectionCreator handles parceling in both directions; it is called statically on write
 * and used as CREATOR on read.
 */
package com.google.android.gms.games.appcontent;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContentSectionCreator;

/**
 * A section of app content: its actions and cards, a background image Uri, texts and extras.
 */
public final class AppContentSectionEntity implements SafeParcelable {
    public static final AppContentSectionCreator CREATOR = new AppContentSectionCreator();
    private final int versionCode;
    private final ArrayList<AppContentActionEntity> actions;
    private final Uri backgroundImageUri;
    private final ArrayList<AppContentCardEntity> cards;
    private final String contentDescription;
    private final Bundle extras;
    private final String subtitle;
    private final String title;
    private final String type;

    /**
     * Keeps the passed lists, Uri and Bundle as references, without copying them or checking them
     * for null.
     */
    public AppContentSectionEntity(int versionCode, ArrayList<AppContentActionEntity> actions,
            Uri backgroundImageUri, ArrayList<AppContentCardEntity> cards,
            String contentDescription, Bundle extras, String subtitle, String title, String type) {
        this.versionCode = versionCode;
        this.actions = actions;
        this.backgroundImageUri = backgroundImageUri;
        this.cards = cards;
        this.contentDescription = contentDescription;
        this.extras = extras;
        this.subtitle = subtitle;
        this.title = title;
        this.type = type;
    }

    public List<AppContentActionEntity> getActions() {
        return actions;
    }

    public Uri getBackgroundImageUri() {
        return backgroundImageUri;
    }

    /**
     * Returns the stored card list itself, so cards added or removed through it show up in this
     * section.
     */
    public List<AppContentCardEntity> getCards() {
        return cards;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public Bundle getExtras() {
        return extras;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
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
        // Defers the field layout to AppContentSectionCreator, so the writer and the CREATOR
        // reader share one layout.
        AppContentSectionCreator.writeToParcel(this, parcel, flags);
    }
}
