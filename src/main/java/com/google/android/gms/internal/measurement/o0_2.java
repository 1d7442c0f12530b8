/*
 * Receives binder transactions for p0_2 calls. Code 1 reads a Bundle from the data parcel, hands
 * it to k and writes a no-exception reply. Any other code returns false as unhandled.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class o0_2 extends X_2 implements p0_2 {
    public o0_2(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean l(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code == 1) {
            Bundle bundle = W_2.a(data, Bundle.CREATOR);
            W_2.d(data);
            ((l0_2) this).k(bundle);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
