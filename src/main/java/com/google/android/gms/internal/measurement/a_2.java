/*
 * Builds a fresh Z5 named internal.registerCallback on each call, giving it d from the A_2 in a,
 * which must be set first.
 */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;

public final class a_2 implements Callable {
    public A_2 a;

    @Override
    public final Object call() {
        A_2 registrar = a;
        Z5 cb = new Z5("internal.registerCallback");
        cb.v = registrar.d;
        return cb;
    }
}
