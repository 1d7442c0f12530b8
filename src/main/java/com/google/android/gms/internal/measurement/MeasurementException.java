/*
 * Checked exception that carries only a message string.
 */
package com.google.android.gms.internal.measurement;

public final class MeasurementException extends Exception {
    public MeasurementException(String str) {
        super(str);
    }
}
