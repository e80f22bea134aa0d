/*
 * Holds one app content card as fixed values that can cross a Parcel: its action, annotation and
 * condition lists, texts, extras, two image Uris and a progress pair. The constructor sets every
 * field once, and each getter hands back the stored object itself, not a copy. Parceling runs
 * through AppContentCardCreator both ways: its static writeToParcel lays the fields out and the
 * CREATOR instance reads them back, so the field layout lives in that class.
 */
package com.google.android.gms.games.appcontent;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContentCardCreator;

/**
 * A card of app content: its actions, annotations and conditions, texts, extras, two image Uris
 * and progress.
 */
public final class AppContentCardEntity implements SafeParcelable {
    /**
     * Typed as AppContentCardCreator rather than a generic Creator, so the static write helper and
     * the reader sit in one class.
     */
    public static final AppContentCardCreator CREATOR = new AppContentCardCreator();
    private final int versionCode;
    private final ArrayList<AppContentActionEntity> actions;
    private final ArrayList<AppContentAnnotationEntity> annotations;
    private final ArrayList<AppContentConditionEntity> conditions;
    private final String contentDescription;
    private final int currentProgress;
    private final String description;
    private final Bundle extras;
    private final Uri iconImageUri;
    private final Uri imageUri;
    private final String subtitle;
    private final String title;
    private final int totalProgress;
    private final String type;

    /**
     * Assigns every argument as given, with no null or range checks, and never compares
     * currentProgress with totalProgress.
     */
    public AppContentCardEntity(int versionCode, ArrayList<AppContentActionEntity> actions,
            ArrayList<AppContentAnnotationEntity> annotations,
            ArrayList<AppContentConditionEntity> conditions, String contentDescription,
            int currentProgress, String description, Bundle extras, Uri iconImageUri, Uri imageUri,
            String subtitle, String title, int totalProgress, String type) {
        this.versionCode = versionCode;
        this.actions = actions;
        this.annotations = annotations;
        this.conditions = conditions;
        this.contentDescription = contentDescription;
        this.currentProgress = currentProgress;
        this.description = description;
        this.extras = extras;
        this.iconImageUri = iconImageUri;
        this.imageUri = imageUri;
        this.subtitle = subtitle;
        this.title = title;
        this.totalProgress = totalProgress;
        this.type = type;
    }

    /**
     * Returns the stored ArrayList itself, so changes made through the returned List reach this
     * card.
     */
    public List<AppContentActionEntity> getActions() {
        return actions;
    }

    public List<AppContentAnnotationEntity> getAnnotations() {
        return annotations;
    }

    public List<AppContentConditionEntity> getConditions() {
        return conditions;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public String getDescription() {
        return description;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Uri getIconImageUri() {
        return iconImageUri;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalProgress() {
        return totalProgress;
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
        // Hands the whole entity to the creator's static writer, which owns the field order.
        AppContentCardCreator.writeToParcel(this, parcel, flags);
    }
}
