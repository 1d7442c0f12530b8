/*
 * Holds one key-value pair for an X3_2 map. The Comparable key g is fixed, the value u can be
 * replaced, and v points back to the owning map. Entries order by key alone, while equals and
 * hashCode follow the Map.Entry contract so they match other entry types.
 */
package com.google.android.gms.internal.measurement;

import java.util.Map;

public final class a4_2 implements Comparable, Map.Entry {
    public final X3_2 v;
    public final Comparable g;
    public Object u;

    public a4_2(X3_2 v, Comparable g, Object u) {
        this.v = v;
        this.g = g;
        this.u = u;
    }

    @Override
    public final int compareTo(Object o) {
        // Casts to a4_2, so comparing against any other type throws ClassCastException; a null key
        // here throws NullPointerException.
        Comparable other = ((a4_2) o).g;
        return g.compareTo(other);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Map.Entry)) return false;
        Map.Entry other = (Map.Entry) o;
        Object otherKey = other.getKey();
        if (g == null ? otherKey == null : g.equals(otherKey)) {
            Object otherValue = other.getValue();
            if (u == null ? otherValue == null : u.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return g;
    }

    @Override
    public final Object getValue() {
        return u;
    }

    @Override
    public final int hashCode() {
        int keyHash = g == null ? 0 : g.hashCode();
        int valueHash = u != null ? u.hashCode() : 0;
        // XOR of the key and value hashes, with 0 for null, as Map.Entry requires; a null key with
        // a null value hashes to 0.
        return valueHash ^ keyHash;
    }

    @Override
    public final Object setValue(Object value2) {
        int ignored = X3_2.y;
        // The owning map's k() runs before the value changes, as it does in b4_2.remove.
        v.k();
        Object oldValue = u;
        u = value2;
        return oldValue;
    }

    @Override
    public final String toString() {
        String keyStr = String.valueOf(g);
        String valueStr = String.valueOf(u);
        return strings.StringConcat.concat3(keyStr, "=", valueStr);
    }
}
