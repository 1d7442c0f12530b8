package com.google.android.gms.internal.measurement;

/**
 * Marks an r3_2 list whose elements are Long values.
 */
public interface o3_2 extends r3_2<Long> {
}
