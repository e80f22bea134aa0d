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

    public List<AppContentActionEntity> i_() {
        return actions;
    }

    public Uri c() {
        return backgroundImageUri;
    }

    public List<AppContentCardEntity> d() {
        return cards;
    }

    public String e() {
        return contentDescription;
    }

    public Bundle f() {
        return extras;
    }

    public String g() {
        return subtitle;
    }

    public String h() {
        return title;
    }

    public String i() {
        return type;
    }

    public int j() {
        return versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        AppContentSectionCreator.writeToParcel(this, parcel, flags);
    }
}
