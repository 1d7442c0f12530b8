/*
 * Keeps values keyed by d3_2 descriptors in a Z3_2 map, whose indexed part is read through g and
 * d(i) and whose remaining entries come from f(). f() makes the set final: it calls t() on each
 * i3_2 value in the indexed part, then h() on the map, and sets b so that later calls do nothing.
 * equals and hashCode compare only the map, not the flags b and c.
 */
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class b3_2<T extends d3_2<T>> {
    /**
     * Shared instance. Its constructor calls f() twice, and the second call returns at once
     * because b is already set.
     */
    public static final b3_2 d = new b3_2(null);
    /**
     * Set by f(); once set, f() returns immediately.
     */
    public boolean b;
    /**
     * When true, e() wraps its entry iterator in a w3_2; clone copies this flag to the new set.
     */
    public boolean c;
    public final Z3_2 a;

    public b3_2() {
        Z3_2 map = new Z3_2();
        a = map;
    }

    public static int a(d3_2<?> fieldDescriptor, Object value) {
        fieldDescriptor.a();
        throw null;
    }

    public static int b(Map.Entry entry) {
        d3_2 descriptor = (d3_2) entry.getKey();
        entry.getValue();
        descriptor.b();
        throw null;
    }

    public static <T extends d3_2<T>> boolean d(Map.Entry<T, Object> entry) {
        entry.getKey().b();
        throw null;
    }

    public final void c(Map.Entry<T, Object> entry) {
        d3_2 descriptor = entry.getKey();
        boolean isLazy = entry.getValue() instanceof v3_2;
        descriptor.c();
        throw null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        b3_2 extensionSet = new b3_2();
        X3_2 map = a;
        if (map.g.size() <= 0) {
            Iterator iterator = map.f().iterator();
            // An empty map clones to a new empty set that carries over only c.
            if (!iterator.hasNext()) {
                extensionSet.c = c;
                return extensionSet;
            }
            Map.Entry entry2 = (Map.Entry) iterator.next();
            d3_2 descriptor = (d3_2) entry2.getKey();
            entry2.getValue();
            descriptor.c();
            throw null;
        }
        Map.Entry entry2 = map.d(0);
        d3_2 descriptor = (d3_2) entry2.getKey();
        entry2.getValue();
        descriptor.c();
        throw null;
    }

    public final Iterator<Map.Entry<T, Object>> e() {
        Z3_2 map = a;
        // Empty maps return the shared empty iterator without touching the entry set.
        if (map.isEmpty()) {
            return Collections.emptyIterator();
        }
        if (c) {
            Iterator delegate = ((c4_2) map.entrySet()).iterator();
            w3_2 lazyIterator = new w3_2<>();
            lazyIterator.g = delegate;
            return lazyIterator;
        }
        return ((c4_2) map.entrySet()).iterator();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof b3_2)) {
            return false;
        }
        b3_2 extensionSet = (b3_2) o;
        return a.equals(extensionSet.a);
    }

    public final void f() {
        Z3_2 map;
        if (b) {
            return;
        }
        int i = 0;
        while (true) {
            map = a;
            // size() is reread on each pass over the indexed part, and only those entries get t();
            // entries reached through f() are not visited.
            if (i < map.g.size()) {
                Map.Entry entry = map.d(i);
                if (entry.getValue() instanceof i3_2) {
                    ((i3_2) entry.getValue()).t();
                }
                i++;
                continue;
            }
            break;
        }
        map.h();
        b = true;
    }

    public final boolean g() {
        X3_2 map = a;
        if (map.g.size() > 0) {
            d(map.d(0));
            throw null;
        }
        Iterator iterator = map.f().iterator();
        if (iterator.hasNext()) {
            d((Map.Entry) iterator.next());
            throw null;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }

    public b3_2(Object obj) {
        Z3_2 map = new Z3_2();
        a = map;
        f();
        f();
    }
}
