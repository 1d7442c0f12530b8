/*
 * Validator whose e method accepts a number only when FormatType.forNumber maps it to nonzero;
 * BarcodeResult2 passes its INSTANCE.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x0_2;
import formats.FormatType;

public final class FormatVerifier implements x0_2 {
    public static final FormatVerifier INSTANCE = new FormatVerifier();

    @Override
    public final boolean e(int i) {
        return FormatType.forNumber(i) != 0;
    }
}
