/*
 * Binder interface with two remote calls: zza returns an int, and q0 takes a timestamp, Bundle,
 * origin and name.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface q0_2 extends IInterface {
    int zza() throws RemoteException;

    void q0(long timestamp, Bundle bundle, String origin, String name) throws RemoteException;
}
