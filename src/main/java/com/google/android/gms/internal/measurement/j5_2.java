/*
 * Single-method interface exposing one boolean check with no arguments.
 */
package com.google.android.gms.internal.measurement;

public interface j5_2 {
    boolean a();
}
