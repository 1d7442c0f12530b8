/*
 * Single boolean query, which n5_2 answers from a flag value.
 */
package com.google.android.gms.internal.measurement;

public interface o5_2 {
    boolean a();
}
