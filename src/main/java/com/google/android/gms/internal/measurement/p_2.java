/*
 * A script object value whose properties live in a HashMap from name to q_2 value. They are read
 * with h, written or removed with i, and tested with l. As a value it reads as NaN, as true and as
 * the text [object Object], and it iterates its property names as s_2 values. Calls other than
 * toString go to FunctionDispatch.
 */
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import script.FunctionDispatch;

public class p_2 implements l_2, q_2 {
    public final HashMap g = new HashMap<>();

    @Override
    public q_2 j(String functionName, w2_2 callContext, ArrayList params) {
        // toString is answered here without dispatch, and the object's text comes back wrapped in
        // an s_2.
        if ("toString".equals(functionName)) {
            return new s_2(toString());
        }
        return FunctionDispatch.call(this, new s_2(functionName), callContext, params);
    }

    @Override
    public final Double c() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Boolean d() {
        return Boolean.TRUE;
    }

    @Override
    public final String g() {
        return "[object Object]";
    }

    @Override
    public final boolean l(String propertyName) {
        return this.g.containsKey(propertyName);
    }

    // A null value removes the property.
    @Override
    public final void i(String propertyName, q_2 value) {
        if (value == null) {
            this.g.remove(propertyName);
        } else {
            this.g.put(propertyName, value);
        }
    }

    @Override
    public final q_2 h(String propertyName) {
        if (this.g.containsKey(propertyName)) {
            return (q_2) this.g.get(propertyName);
        }
        return q_2.k;
    }

    @Override
    public final Iterator<q_2> f() {
        return new n_2(this.g.keySet().iterator());
    }

    @Override
    public final q_2 b() {
        p_2 copy = new p_2();
        for (Map.Entry next : (Set<Map.Entry>) this.g.entrySet()) {
            // Values implementing l_2 are shared, all others are copied.
            if (next.getValue() instanceof l_2) {
                // p_2 itself implements l_2, so nested objects are shared too and b copies only
                // the top level.
                copy.g.put(next.getKey(), next.getValue());
            } else {
                copy.g.put(next.getKey(), ((q_2) next.getValue()).b());
            }
        }
        return copy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof p_2)) {
            return false;
        }
        // Two objects are equal when their maps hold equal entries, so insertion order does not
        // matter.
        return this.g.equals(((p_2) other).g);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        // Only a non-empty map goes through the comma removal, so an empty object prints as {}.
        if (!this.g.isEmpty()) {
            for (String next : (Set<String>) this.g.keySet()) {
                sb.append(String.format("", new Object[]{next, this.g.get(next)}));
            }
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Uses the map's hash, which keeps it consistent with equals.
        return this.g.hashCode();
    }
}
