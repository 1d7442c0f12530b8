/*
 * Singleton zzel check that works like FormatStateVerifier but uses
 * MissingFieldErrors.detectorTypeForNumber, the same lookup behind
 * BarcodeDetection.getDetectorType.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

import apollo.json.error.MissingFieldErrors;

public final class ProcessStateVerifier implements zzel {
    public static final ProcessStateVerifier INSTANCE;
    
    static {
        INSTANCE = new ProcessStateVerifier();
    }
    
    private ProcessStateVerifier() {
    }
    
    /**
     * Reuses parameter n as a 0/1 flag after the lookup; the result is true only when the lookup
     * is nonzero.
     */
    @Override
    public final boolean zza(int n) {
        final int i = MissingFieldErrors.detectorTypeForNumber(n);
        boolean b = false;
        if (i != 0) {
            n = 1;
        }
        else {
            n = 0;
        }
        if (n != 0) {
            b = true;
        }
        return b;
    }
}
