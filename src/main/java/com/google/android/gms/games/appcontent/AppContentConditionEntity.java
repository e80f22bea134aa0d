/*
 * Holds one app content condition as final fields that can cross a Parcel: a predicate string with
 * its Bundle of parameters, plus expected and default values. Reading and writing both go through
 * AppContentConditionCreator. This class calls its static writeToParcel, and an instance of it
 * serves as CREATOR.
 */
package com.google.android.gms.games.appcontent;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.AppContentConditionCreator;

/**
 * A condition of app content: a predicate with its parameters, an expected and a default value.
 */
public final class AppContentConditionEntity implements SafeParcelable {
    public static final AppContentConditionCreator CREATOR = new AppContentConditionCreator();
    private final int versionCode;
    private final String defaultValue;
    private final String expectedValue;
    private final String predicate;
    private final Bundle predicateParameters;

    /**
     * Stores each argument as passed, so null strings or a null Bundle stay null.
     */
    public AppContentConditionEntity(int versionCode, String defaultValue, String expectedValue,
            String predicate, Bundle predicateParameters) {
        this.versionCode = versionCode;
        this.defaultValue = defaultValue;
        this.expectedValue = expectedValue;
        this.predicate = predicate;
        this.predicateParameters = predicateParameters;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getExpectedValue() {
        return expectedValue;
    }

    public String getPredicate() {
        return predicate;
    }

    /**
     * Returns the stored Bundle itself, so edits to it change this condition.
     */
    public Bundle getPredicateParameters() {
        return predicateParameters;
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
        AppContentConditionCreator.writeToParcel(this, parcel, flags);
    }
}
