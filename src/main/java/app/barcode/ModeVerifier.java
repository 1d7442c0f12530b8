/*
 * Validator accepting a number only when AnalyticsEvent.forNumber returns nonzero; its INSTANCE
 * appears in BarcodeResult2's array.
 */
package app.barcode;

import analytics.AnalyticsEvent;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x0_2;

public final class ModeVerifier implements x0_2 {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    @Override
    public final boolean e(int i) {
        return AnalyticsEvent.forNumber(i) != 0;
    }
}
