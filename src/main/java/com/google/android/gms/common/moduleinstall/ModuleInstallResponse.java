/*
 * Reports a module install session id and a flag, writing them as fields 1 and 2 of a safe-parcel
 * object. A session id of 0 means the modules are already installed. The one-argument constructor
 * sets the flag to false.
 */
package com.google.android.gms.common.moduleinstall;

import A1.HomeEvent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import l5.ModuleInstallResponseCreator;

public class ModuleInstallResponse extends AbstractSafeParcelable {
  
  private final int zaa;
  
  private final boolean zab;
  
  public static final Parcelable.Creator<ModuleInstallResponse> CREATOR = new ModuleInstallResponseCreator();

  public ModuleInstallResponse(int sessionId) {
    this(sessionId, false);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    int beginObjectHeader = HomeEvent.beginObjectHeader(dest, 20293);

    int sessionId = getSessionId();

    HomeEvent.writeFieldHeader(dest, 1, 4);
    dest.writeInt(sessionId);

    boolean modulesReady = this.zab;

    HomeEvent.writeFieldHeader(dest, 2, 4);
    // The boolean is stored as an int, 1 for true and 0 for false, under a four-byte field header.
    dest.writeInt(modulesReady ? 1 : 0);

    HomeEvent.finishObjectHeader(dest, beginObjectHeader);
  }

  public ModuleInstallResponse(int sessionId, boolean modulesReady) {
    this.zaa = sessionId;
    this.zab = modulesReady;
  }

  /**
   * Only the session id is checked, never the flag, so new ModuleInstallResponse(0) gives true
   * while (5, true) gives false.
   */
  public boolean areModulesAlreadyInstalled() {
    return this.zaa == 0;
  }

  public int getSessionId() {
    return this.zaa;
  }

  /**
   * Returns the flag from the constructor, the value written as field 2.
   */
  public final boolean zaa() {
    return this.zab;
  }
}
