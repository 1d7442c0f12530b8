package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks an X3_2 map's entries in two phases: first the list w.g by index, then the entries of w.u
 * through one iterator created on first need. g is the index of the last returned list entry and
 * starts at -1. u records whether next() has run since the last remove().
 */
public final class b4_2 implements Iterator {
    public b4_2(X3_2 w) {
        this.w = w;
        g = -1;
    }

    public Iterator v;
    public final X3_2 w;
    public int g;
    public boolean u;

    public final Iterator a() {
        if (this.v == null) {
            // Created once and kept, so its position survives across hasNext and next calls.
            this.v = w.u.entrySet().iterator();
        }
        return this.v;
    }

    @Override
    public final boolean hasNext() {
        int pos = g + 1;
        int size = w.g.size();
        if (pos < size) {
            return true;
        }
        if (w.u.isEmpty()) {
            return false;
        }
        boolean hasNext = a().hasNext();
        return hasNext;
    }

    @Override
    public final Object next() {
        u = true;
        g += 1;
        int i = g;
        int j = w.g.size();
        if (i < j) {
            return (Map.Entry) w.g.get(g);
        }
        Iterator iterator = a();
        return (Map.Entry) iterator.next();
    }

    @Override
    public final void remove() {
        if (!u) {
            throw new IllegalStateException("remove() was called before next()");
        }
        u = false;
        int ignored = X3_2.y;
        w.k();
        int pos = g;
        int size = w.g.size();
        if (pos < size) {
            // Removing at g shifts later entries down one slot, so g steps back. For example,
            // after next returns index 1, remove makes g 0, and the next call returns the entry
            // that was at index 2.
            w.e(g--);
            return;
        }
        Iterator iterator = a();
        iterator.remove();
    }
}
