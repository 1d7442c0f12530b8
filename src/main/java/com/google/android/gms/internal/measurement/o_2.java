/*
 * The script null value reads as 0.0, as false and as the text null. It hashes to 1, equals any
 * other o_2 and copies to the shared q_2.l instance. Any function call on it throws
 * IllegalStateException naming that function.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;

public final class o_2 implements q_2 {
    @Override
    public final Double c() {
        return 0.0d;
    }

    @Override
    public final Boolean d() {
        return Boolean.FALSE;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final q_2 b() {
        // A copy returns the shared singleton instead of a new object.
        return q_2.l;
    }

    @Override
    public final String g() {
        return "null";
    }

    @Override
    public final q_2 j(String functionName, w2_2 callContext, ArrayList params) {
        throw new IllegalStateException("null has no function ".concat(functionName));
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof o_2;
    }

    @Override
    public final Iterator<q_2> f() {
        return null;
    }
}
