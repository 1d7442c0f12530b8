package org.jsoup.internal;

import java.util.Stack;

/**
 * Gives each thread its own new Stack on first get. getClass throws NullPointerException for a
 * null owner.
 */
public final class b_2 extends ThreadLocal {

    public final a_2 a;

    public b_2(a_2 owner) {
        this.a = owner;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        this.a.getClass();
        return new Stack<>();
    }
}
