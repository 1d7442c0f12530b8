/*
 * Each call builds a new x3_2 from field c of the held A_2, so field a must be set before the
 * first call.
 */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.Callable;

public final class j0_2 implements Callable {
    public A_2 a;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new x3_2(this.a.c);
    }
}
