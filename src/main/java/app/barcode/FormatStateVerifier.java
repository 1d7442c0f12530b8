/*
 * Singleton zzel check that accepts a number exactly when MissingFieldErrors.formatForNumber maps
 * it to a nonzero value; BarcodeDetection's field table passes INSTANCE to zzeh.zzS.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

import apollo.json.error.MissingFieldErrors;

public final class FormatStateVerifier implements zzel {
    public static final FormatStateVerifier INSTANCE;
    
    static {
        INSTANCE = new FormatStateVerifier();
    }
    
    private FormatStateVerifier() {
    }
    
    /**
     * n2 and b2 only turn the nonzero test into a boolean: a lookup result of 0 gives false, and
     * anything else gives true.
     */
    @Override
    public final boolean zza(final int n) {
        final int i = MissingFieldErrors.formatForNumber(n);
        final boolean b = false;
        int n2;
        if (i != 0) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        boolean b2 = b;
        if (n2 != 0) {
            b2 = true;
        }
        return b2;
    }
}
