/*
 * Shared instance of a check that accepts exactly the ints 0, 1, 2 and 3 and rejects every other
 * value.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class m2_2 implements x0_2 {
    public static final m2_2 a = new m2_2();

    @Override
    public final boolean e(int value) {
        if (value == 0) {
            return true;
        }
        if (value != 1) {
            return value == 2 || value == 3;
        }
        return true;
    }
}
