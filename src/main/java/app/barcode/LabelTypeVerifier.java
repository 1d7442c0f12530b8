/*
 * Shared stateless predicate listed in the m1_2 array of ScanRequest's s; e accepts 0, 1 and 2
 * only.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x0_2;

public final class LabelTypeVerifier implements x0_2 {
    public static final LabelTypeVerifier INSTANCE = new LabelTypeVerifier();

    // Accepts only the known enum values.
    @Override
    public final boolean e(int i) {
        // e(0) is true while e(3) and any negative code are false.
        return i == 0 || i == 1 || i == 2;
    }
}
