/*
 * Shared stateless predicate over int codes, listed in the m1_2 array of Barcode's s; e is true
 * for 0 through 3 only.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x0_2;

public final class BarcodeTypeVerifier implements x0_2 {
    public static final BarcodeTypeVerifier INSTANCE = new BarcodeTypeVerifier();

    // Accepts only the known enum values.
    @Override
    public final boolean e(int i) {
        // e(3) is true but e(4) and e(-1) are false, matching the four explicit cases in
        // Barcode.getValueType.
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
