/*
 * Carries one PendingIntent, set only by the constructor and read through getPendingIntent, and
 * writes it into a Parcel as field 1 of a safe-parcel object.
 */
package com.google.android.gms.common.moduleinstall;

import A1.HomeEvent;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import l5.ModuleInstallIntentResponseCreator;

public class ModuleInstallIntentResponse extends AbstractSafeParcelable {

  private final PendingIntent zaa;

  public static final Parcelable.Creator<ModuleInstallIntentResponse> CREATOR = new ModuleInstallIntentResponseCreator();

  public ModuleInstallIntentResponse(PendingIntent pendingIntent) {
    this.zaa = pendingIntent;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This start position must be handed to finishObjectHeader once the one field has been
    // written.
    int beginObjectHeader = HomeEvent.beginObjectHeader(dest, 20293);

    // The write reads through the getter, so the parcel holds the value that callers see.
    HomeEvent.writeParcelable(dest, 1, getPendingIntent(), flags, false);

    HomeEvent.finishObjectHeader(dest, beginObjectHeader);
  }

  public PendingIntent getPendingIntent() {
    return zaa;
  }
}
