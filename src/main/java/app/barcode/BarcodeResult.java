/*
 * Holds raw and display strings, an extra string, an I_2 location and four B0_2 list fields behind
 * getters, and keeps one shared default instance built in the static block. The s method follows
 * the same shifted-ordinal dispatch as the other types here, and its m1_2 array names the classes
 * K_2, PhoneInfo and G_2. Reads never return the location field as null: getLocation substitutes
 * I_2.t() while it is unset.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

public final class BarcodeResult extends u0_2 implements c1_2 {
    private static final BarcodeResult DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * All four list fields start as the same static l1_2.w object, so a fresh instance's lists
     * share one reference until they are replaced.
     */
    private B0_2 fourthList_ = l1_2.w;
    private B0_2 firstList_ = l1_2.w;
    private String extra_ = "";
    private String displayValue_ = "";
    private B0_2 thirdList_ = l1_2.w;
    private I_2 location_;
    /**
     * Starts at 2, which the default branch of s never writes; that branch stores only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private B0_2 secondList_ = l1_2.w;
    private String rawValue_ = "";

    static {
        BarcodeResult barcodeResult = new BarcodeResult();
        DEFAULT_INSTANCE = barcodeResult;
        u0_2.n(BarcodeResult.class, barcodeResult);
    }

    public static BarcodeResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final B0_2 getFourthList() {
        return fourthList_;
    }

    public final B0_2 getSecondList() {
        return secondList_;
    }

    public final B0_2 getFirstList() {
        return firstList_;
    }

    public final B0_2 getThirdList() {
        return thirdList_;
    }

    // Dispatches the message's generated operations by their ordinal.
    @Override
    public final Object s(int i, u0_2 arg) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return new m1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", K_2.class, "", PhoneInfo.class, "", "", G_2.class, ""});
            case 3:
                return new BarcodeResult();
            case 4:
                return new SizeInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Unmatched ordinals, including 2 since the switch is on i - 1, store 0 for a null
                // arg and 1 otherwise and return null.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
        }
    }

    public final I_2 getLocation() {
        // The field is read once into a local, so the null test and the returned value see the
        // same reference; while location_ is unset the result comes from I_2.t() instead of the
        // null field.
        I_2 location = location_;
        return location == null ? I_2.t() : location;
    }

    public final String getRawValue() {
        return rawValue_;
    }

    public final String getDisplayValue() {
        return displayValue_;
    }
}
