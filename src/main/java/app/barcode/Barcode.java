/*
 * Holds a barcode's format and raw value as strings plus an int type code, read through getters,
 * and keeps one shared default instance built in the static block. The s method answers by ordinal
 * with the stored init byte, an m1_2 over the default instance whose array names
 * BarcodeTypeVerifier, a new Barcode, a BarcodeBuilder, or the default itself.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

public final class Barcode extends u0_2 implements c1_2 {
    private static final Barcode DEFAULT_INSTANCE;
    private int bitField0_;
    private String format_ = "";
    /**
     * Starts at 2, a value the default branch of s never writes, because that branch only stores 0
     * or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String rawValue_ = "";
    private int type_;
    private boolean verified_;

    static {
        Barcode barcode = new Barcode();
        DEFAULT_INSTANCE = barcode;
        u0_2.n(Barcode.class, barcode);
    }

    public static Barcode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int i, u0_2 arg) {
        // The ordinal is shifted down by one, so s(1, …) returns the init byte and s(4, …) a fresh
        // Barcode, while s(2, …) has no case and lands in the default branch.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return new m1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", BarcodeTypeVerifier.INSTANCE, "", ""});
            case 3:
                return new Barcode();
            case 4:
                return new BarcodeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Ordinals without a case record 0 for a null arg and 1 otherwise, then return
                // null.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
        }
    }

    public final String getFormat() {
        return format_;
    }

    public final String getRawValue() {
        return rawValue_;
    }

    // Maps the stored value to a one-based type; unknown values fall back to 1.
    public final int getValueType() {
        // For example type_ 3 yields 4, while type_ 9 yields 1 just as type_ 0 does; the explicit
        // cases are exactly the values 0 to 3 that BarcodeTypeVerifier accepts.
        switch (type_) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            default:
                return 1;
        }
    }
}
