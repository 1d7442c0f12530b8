/*
 * Subclass of y0_2.a_2 whose a() forwards an activity's save-instance-state event to the handler h
 * of the enclosing y0_2, wrapping the activity in an ObjectWrapper.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public final class b1_2 extends y0_2.a_2 {
    public final Activity x;
    public final l0_2 y;
    public final y0_2.c_2 z;

    public b1_2(y0_2.c_2 outer, Activity activity, l0_2 listener) {
        outer.this$0.super(true);
        x = activity;
        y = listener;
        z = outer;
    }

    @Override
    public final void a() throws RemoteException {
        k0_2 handler = z.this$0.h;
        com.google.android.gms.common.internal.l_2.j(handler);
        Activity activity = x;
        // u is inherited from y0_2.a_2 and is passed along with the listener y.
        handler.onActivitySaveInstanceState(new ObjectWrapper<>(activity), y, u);
    }

}
