package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.measurement.ProtoInternal;

/**
 * Exception for an unpaired surrogate, whose message ProtoInternal.format builds from the index
 * and length.
 */
public final class o4_2 extends IllegalArgumentException {
    public o4_2(int index, int length) {
        super(ProtoInternal.format(index, length, "Unpaired surrogate at index ", ""));
    }
}
