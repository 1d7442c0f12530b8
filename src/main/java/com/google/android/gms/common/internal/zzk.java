/*
 * Holds a Bundle, a Feature array, an int and a telemetry configuration, and writes them as fields
 * 1 to 4 of one safe-parcel object. The no-argument constructor leaves every field at its default,
 * null or 0, until code in the same package assigns the fields directly.
 */
package com.google.android.gms.common.internal;

import A1.HomeEvent;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzk extends AbstractSafeParcelable {

  int zzc;
  Bundle zza;
  Feature[] zzb;
  ConnectionTelemetryConfiguration zzd;

  public static final Parcelable.Creator<zzk> CREATOR = new W_2();

  public zzk(Bundle extras, Feature[] features, int version, ConnectionTelemetryConfiguration telemetryConfig) {
    this.zza = extras;
    this.zzb = features;
    this.zzc = version;
    this.zzd = telemetryConfig;
  }

  public zzk() {}

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The returned position marks where the object starts and is passed to finishObjectHeader at
    // the end. Every field must be written between these two calls.
    int beginObjectHeader = HomeEvent.beginObjectHeader(dest, 20293);

    Bundle extras = this.zza;

    HomeEvent.writeBundle(dest, 1, extras, false);

    Feature[] features = this.zzb;

    // The parcel flags are passed along so that each Feature element writes itself with the same
    // flags.
    HomeEvent.writeTypedArray(dest, 2, features, flags);

    int version = this.zzc;

    HomeEvent.writeFieldHeader(dest, 3, 4);
    dest.writeInt(version);

    ConnectionTelemetryConfiguration telemetryConfig = this.zzd;

    // The telemetry configuration goes last, as field 4, with the same flags.
    HomeEvent.writeParcelable(dest, 4, telemetryConfig, flags, false);

    HomeEvent.finishObjectHeader(dest, beginObjectHeader);
  }
}
