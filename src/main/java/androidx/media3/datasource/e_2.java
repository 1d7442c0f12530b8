/*
 * Wraps three tests as a Guava Predicate, choosing one by the kind fixed at construction; kinds 0
 * and 1 use NullFilteringHeadersMap helpers, and every other kind uses f_2.a.
 */
package androidx.media3.datasource;

import com.google.common.base.Predicate;

import java.util.Map;

public final class e_2 implements Predicate {
    public final int a;

    public e_2(int kind) {
        this.a = kind;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        switch (this.a) {
            case 0:
                // Casts obj to Map.Entry, so kind 0 must receive entries and the other kinds
                // strings, or a ClassCastException is thrown.
                return DefaultHttpDataSource.NullFilteringHeadersMap.c((Map.Entry) obj);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.m((String) obj);
            default:
                return f_2.a((String) obj);
        }
    }
}
