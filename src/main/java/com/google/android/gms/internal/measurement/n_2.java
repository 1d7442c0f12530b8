package com.google.android.gms.internal.measurement;

import java.util.Iterator;

// Yields each string of the wrapped iterator as an s_2.
public final class n_2 implements Iterator {
    public final Iterator g;

    @Override
    public final boolean hasNext() {
        return this.g.hasNext();
    }

    @Override
    public final Object next() {
        return new s_2((String) this.g.next());
    }

    public n_2(Iterator iterator) {
        this.g = iterator;
    }
}
