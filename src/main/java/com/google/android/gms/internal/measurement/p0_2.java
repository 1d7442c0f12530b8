/*
 * Binder interface with one call, k, that takes a Bundle.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface p0_2 extends IInterface {
    void k(Bundle bundle) throws RemoteException;
}
