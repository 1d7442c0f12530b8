/*
 * Builds, in its constructor, a map whose contents depend only on whether the given set is empty.
 */
package com.google.mlkit.vision.common.internal;

import com.google.android.gms.common.internal.l_2;

import java.util.HashMap;
import java.util.Set;

public final class a_2 {
  public final HashMap a = new HashMap();

  public a_2(Set set) {
    HashMap requiresSet = new HashMap();
    for (a_3 entry : (Set<a_3>) set) {
      if (this.a.containsKey(null)) {
        Integer count = (Integer) requiresSet.get(null);
        l_2.j(count);
        if (count.intValue() > 0) {
          continue;
        }
      }
      // With a non-empty set, the first pass stores null mapped to null and later passes store the
      // same pair, so a ends with one entry; an empty set leaves it empty.
      this.a.put(null, null);
      requiresSet.put(null, 0);
    }
  }

  public static final class a_3 {}
}
