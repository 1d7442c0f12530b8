/*
 * Unchecked exception that carries only a message string.
 */
package com.google.android.gms.internal.measurement;

public final class MeasurementRuntimeException extends RuntimeException {
    public MeasurementRuntimeException(String str) {
        super(str);
    }
}
