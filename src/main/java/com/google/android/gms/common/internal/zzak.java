/*
 * Wraps one int and writes it into a Parcel as field 1 of a safe-parcel object, between a
 * begin-header call and a finish call that closes the object.
 */
package com.google.android.gms.common.internal;

import A1.HomeEvent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

@Deprecated
public final class zzak extends AbstractSafeParcelable {

  final int zza;
  
  public static final Parcelable.Creator<zzak> CREATOR = new M_2();

  public zzak(int number) {
    this.zza = number;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int beginObjectHeader = HomeEvent.beginObjectHeader(dest, 20293);
    
    int value = this.zza;

    // The 4 declares the payload size, which matches the single int written next.
    HomeEvent.writeFieldHeader(dest, 1, 4);
    dest.writeInt(value);

    HomeEvent.finishObjectHeader(dest, beginObjectHeader);
  }
}
