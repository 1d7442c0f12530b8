/*
 * Read-only source of one boolean value, obtained through get.
 */
package com.google.android.gms.internal.measurement;

public interface BooleanFlag2 {
    boolean get();
}
