package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringListRecordCreator;

public final class jg$a implements SafeParcelable
{
  public static final StringListRecordCreator CREATOR = new StringListRecordCreator();
  private final int d;
  private final int a;
  private final String b;
  private final String e;
  private final List<String> c = new ArrayList<>();
  
  /**
   * versionCode is stored in a and read back by e(), while count is stored in d and read by b().
   */
  public jg$a(int versionCode, String name, List<String> strings, int count, String tag) {
    this.a = versionCode;
    this.b = name;
    // Copies the caller's list so later changes to it don't show here; a null list throws
    // NullPointerException.
    this.c.addAll(strings);
    this.d = count;
    this.e = tag;
  }
  
  public String a() {
    return this.b;
  }
  
  public int b() {
    return this.d;
  }
  
  public String c() {
    return this.e;
  }
  
  // Returns a copy so callers cannot modify the stored list.
  public List<String> d() {
    return new ArrayList<>(this.c);
  }
  
  @Override
  public int describeContents() {
    // Zero marks no file descriptors in the parcel.
    return 0;
  }
  
  public int e() {
    return this.a;
  }
  
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    StringListRecordCreator.writeToParcel(this, parcel, flags);
  }
}
