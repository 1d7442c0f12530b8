/*
 * Undefined value for the q_2 model: it converts to NaN, false and "undefined", and rejects any
 * function call.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements q_2 {
    public UndefinedValue() {
    }

    @Override
    public final q_2 b() {
        // Returns the shared q_2.k constant rather than this.
        return q_2.k;
    }

    @Override
    public final Iterator<q_2> f() {
        // Returns null rather than an empty iterator, so callers must check before iterating.
        return null;
    }

    @Override
    public final Double c() {
        return Double.NaN;
    }

    @Override
    public final Boolean d() {
        return Boolean.FALSE;
    }

    @Override
    public final boolean equals(Object obj) {
        // Every UndefinedValue equals every other one.
        return obj == this || (obj instanceof UndefinedValue);
    }

    @Override
    public final q_2 j(String str, w2_2 callContext, ArrayList arrayList) {
        throw new IllegalStateException("Undefined has no function ".concat(str));
    }

    @Override
    public final String g() {
        return "undefined";
    }
}
