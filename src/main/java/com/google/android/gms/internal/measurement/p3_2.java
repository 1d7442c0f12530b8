/*
 * Marks an r3_2 list whose elements are Integer values.
 */
package com.google.android.gms.internal.measurement;

public interface p3_2 extends r3_2<Integer> {
}
