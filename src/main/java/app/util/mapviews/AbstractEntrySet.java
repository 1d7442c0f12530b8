/*
 * Gives entry-set views membership and removal tests that work on a ParamMap. Both cast this to
 * ParamMapEntrySet, so any subclass used here must be that type. Objects that are not Map.Entry
 * return false before any lookup.
 */
package app.util.mapviews;

import java.util.Map;

import sf.Intrinsics;

public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends df.h<E> {
    @Override // df.h, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<? extends K, ? extends V> entry = (Map.Entry) obj;
        Intrinsics.f(entry, "element");
        return ((ParamMapEntrySet) this).map.containsEntry(entry);
    }

    @Override // df.h, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry<? extends K, ? extends V> entry = (Map.Entry) obj;
        ParamMapEntrySet paramMapEntrySet = (ParamMapEntrySet) this;
        Intrinsics.f(entry, "element");
        ParamMap paramMap = paramMapEntrySet.map;
        paramMap.getClass();
        // Modifiability is checked before searching. The entry is deleted only when its key is
        // found and Intrinsics.a accepts the stored value against the entry's value. A missing key
        // or a rejected value returns false and leaves the map unchanged.
        paramMap.checkModifiable();
        int indexOf = paramMap.indexOf(entry.getKey());
        if (indexOf < 0) {
            return false;
        }
        Object[] objArr = paramMap.values;
        Intrinsics.c(objArr);
        if (!Intrinsics.a(objArr[indexOf], entry.getValue())) {
            return false;
        }
        paramMap.removeAt(indexOf);
        return true;
    }
}
