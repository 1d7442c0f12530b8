/*
 * Entry-set view over an X3_2 map. Every operation reads or writes the map itself, and each
 * iteration uses a new b4_2.
 */
package com.google.android.gms.internal.measurement;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class c4_2 extends AbstractSet {
    public final X3_2 g;

    public c4_2(X3_2 map) {
        this.g = map;
    }

    @Override
    public final boolean add(Object other) {
        // Arguments must be Map.Entry, and for add the key must be Comparable, or a
        // ClassCastException follows.
        Map.Entry otherEntry = (Map.Entry) other;
        boolean contains = this.contains(otherEntry);
        if (!contains) {
            Comparable key = (Comparable) otherEntry.getKey();
            Object value = otherEntry.getValue();
            g.c(key, value);
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        g.clear();
    }

    @Override
    public final boolean contains(Object other) {
        Map.Entry otherEntry = (Map.Entry) other;
        Object key = otherEntry.getKey();
        Object value1 = g.get(key);
        Object value2 = otherEntry.getValue();
        // Compares the map's value for the key with the entry's value, null-safe. Containment is
        // judged by the looked-up value alone, with no separate check that the key is present.
        return value1 == value2 || (value1 != null && value1.equals(value2));
    }

    @Override
    public Iterator iterator() {
        b4_2 entryIterator = new b4_2(g);
        return entryIterator;
    }

    @Override
    public final boolean remove(Object other) {
        Map.Entry otherEntry = (Map.Entry) other;
        boolean contained = this.contains(otherEntry);
        // Only an entry whose value matches is removed, so remove of (k, v) leaves k in place when
        // its stored value differs.
        if (contained) {
            Object key = otherEntry.getKey();
            g.remove(key);
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        int size = g.size();
        return size;
    }
}
