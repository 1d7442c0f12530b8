/*
 * Holds name, title and note strings plus an int kind code, with a shared default instance and an
 * s method whose m1_2 array names ContentVerifier. Unlike the other types here it keeps no init
 * byte, so ordinal 1 always yields 1 and unmatched ordinals just return null.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

public final class PhoneInfo extends u0_2 implements c1_2 {
    private static final PhoneInfo DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";
    private String note_ = "";
    private String title_ = "";
    private int type_;

    static {
        PhoneInfo phoneInfo = new PhoneInfo();
        DEFAULT_INSTANCE = phoneInfo;
        u0_2.n(PhoneInfo.class, phoneInfo);
    }

    public static PhoneInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int i, u0_2 arg) {
        switch (i - 1) {
            case 0:
                // A constant 1 is returned since this class has no memoizedIsInitialized field to
                // consult.
                return (byte) 1;
            case 2:
                return new m1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ContentVerifier.INSTANCE, "", "", ""});
            case 3:
                return new PhoneInfo();
            case 4:
                return new PhoneInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Nothing is recorded here, so arg has no effect for ordinals without a case.
                return null;
        }
    }

    public final String getName() {
        return name_;
    }

    public final String getTitle() {
        return title_;
    }

    public final String getNote() {
        return note_;
    }

    // Maps the stored value to a one-based kind; unknown values fall back to 1.
    public final int getKind() {
        // For example type_ 2 yields 3 and type_ 5 yields 1, the same as type_ 0; the explicit
        // cases are exactly the values ContentVerifier accepts.
        switch (type_) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 1;
        }
    }
}
