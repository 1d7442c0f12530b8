package com.google.android.gms.internal.measurement;

/**
 * Single boolean query, implemented by flag holders such as b5_2.
 */
public interface c5_2 {
    boolean zza();
}
