/*
 * Walks two iterators one after the other and wraps each element in a StringValue: Integer
 * elements from the first become their decimal text, String elements from the second are wrapped
 * as they are.
 */
package com.google.android.gms.internal.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The first iterator is drained completely before the second is asked. An element that is
        // not an Integer in the first, or not a String in the second, ends in a
        // ClassCastException. When both are empty, next throws NoSuchElementException.
        if (this.first.hasNext()) {
            return new StringValue(((Integer) this.first.next()).toString());
        }
        if (this.second.hasNext()) {
            return new StringValue((String) this.second.next());
        }
        throw new NoSuchElementException();
    }
}
