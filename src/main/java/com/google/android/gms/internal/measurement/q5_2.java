/*
 * Singleton Supplier whose get returns the instance in a Lazy.Holder built around a new s5_2, cast
 * to p5_2.
 */
package com.google.android.gms.internal.measurement;

import functional.Lazy;
import functional.Supplier;

public final class q5_2 implements Supplier {
    public static final q5_2 u = new q5_2();
    public final Lazy.Holder g = new Lazy.Holder<>(new s5_2());

    @Override
    public final Object get() {
        return (p5_2) this.g.instance;
    }
}
