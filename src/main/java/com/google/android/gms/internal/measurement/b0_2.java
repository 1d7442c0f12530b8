/*
 * Client-side Binder proxy whose k sends a Bundle request as transaction code 1 and returns the
 * Bundle read from the reply.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class b0_2 extends U_2 implements Z_2 {
    public b0_2(IBinder remote, String interfaceName) {
        super(remote, interfaceName);
    }

    @Override
    public final Bundle k(Bundle request) throws RemoteException {
        Parcel obtained = this.l();
        W_2.c(obtained, request);
        Parcel result = this.n(obtained, 1);
        Bundle response = W_2.a(result, Bundle.CREATOR);
        // The reply parcel is recycled only after the Bundle has been read from it.
        result.recycle();
        return response;
    }
}
