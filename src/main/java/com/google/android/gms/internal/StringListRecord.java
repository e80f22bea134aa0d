/*
 * Holds a parcelable record of a version code, name, tag, count and list of strings, and hands its
 * serialization to a static creator.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringListRecordCreator;

public final class StringListRecord implements SafeParcelable
{
  public static final StringListRecordCreator CREATOR = new StringListRecordCreator();
  private final int count;
  private final int versionCode;
  private final String name;
  private final String tag;
  /**
   * The constructor fills this list with addAll, so later changes to the caller's list do not show
   * here, and a null argument throws there.
   */
  private final List<String> strings = new ArrayList<>();
  
  public StringListRecord(int versionCode, String name, List<String> strings, int count, String tag) {
    this.versionCode = versionCode;
    this.name = name;
    this.strings.addAll(strings);
    this.count = count;
    this.tag = tag;
  }
  
  public String getName() {
    return this.name;
  }
  
  public int getCount() {
    return this.count;
  }
  
  public String getTag() {
    return this.tag;
  }
  
  // Returns a copy so callers cannot modify the stored list.
  public List<String> getStrings() {
    return new ArrayList<>(this.strings);
  }
  
  @Override
  public int describeContents() {
    // Zero means the parcel holds no special objects such as file descriptors.
    return 0;
  }
  
  public int getVersionCode() {
    return this.versionCode;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Delegates to the creator's static writer, which decides which fields are written.
    StringListRecordCreator.writeToParcel(this, parcel, flags);
  }
}
