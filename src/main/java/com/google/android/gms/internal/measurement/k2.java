/*
 * Lookup by string key that returns an untyped Object value.
 */
package com.google.android.gms.internal.measurement;

public interface k2 {
    Object h(String key);
}
