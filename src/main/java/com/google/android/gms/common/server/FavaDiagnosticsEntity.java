/*
 * Holds a text and a count together with a version number, and writes all three as fields 1 to 3
 * of a safe-parcel object. The a_2 creator reads those same field ids back.
 */
package com.google.android.gms.common.server;

import A1.HomeEvent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class FavaDiagnosticsEntity extends AbstractSafeParcelable implements
    ReflectedParcelable {

  final int zaa;
  public final int zac;
  public final String zab;

  public static final Parcelable.Creator<FavaDiagnosticsEntity> CREATOR = new a_2();
  
  /**
   * This constructor fixes the version at 1.
   */
  public FavaDiagnosticsEntity(String text, int count) {
    this.zaa = 1;
    this.zab = text;
    this.zac = count;
  }

  /**
   * The a_2 creator uses this constructor to pass back whatever version it read, including 0 when
   * field 1 was absent.
   */
  public FavaDiagnosticsEntity(int version, String text, int count) {
    this.zaa = version;
    this.zab = text;
    this.zac = count;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int beginObjectHeader = HomeEvent.beginObjectHeader(dest, 20293);

    int version = this.zaa;

    HomeEvent.writeFieldHeader(dest, 1, 4);
    dest.writeInt(version);
    
    String text = this.zab;
    
    HomeEvent.writeString(dest, 2, text, false);

    int count = this.zac;

    HomeEvent.writeFieldHeader(dest, 3, 4);
    dest.writeInt(count);

    HomeEvent.finishObjectHeader(dest, beginObjectHeader);
  }
}
