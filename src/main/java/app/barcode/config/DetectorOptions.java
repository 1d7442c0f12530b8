/*
 * Carries the detector's tuning values. Field initializers supply defaults such as 10 max results,
 * a 0.5 minimum score, a 0.05 minimum area, width 320 and 2 threads, and the default instance
 * built in the static block starts with those same values. Only moduleList_ and format_ have
 * setters here. Each setter writes its field and ORs a presence bit into bitField0_, and
 * setModuleList is how a ContourList of ScanRegion entries gets attached.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.W1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

public final class DetectorOptions extends u0_2 implements c1_2 {
    private static final DetectorOptions DEFAULT_INSTANCE;
    /**
     * Bit 2 marks format_ and bit 32 marks moduleList_, so setting both gives 34.
     */
    private int bitField0_;
    private String modelName_ = "";
    private ContourList moduleList_;
    private Z_2 format_ = Z_2.u;
    private int maxResults_ = 10;
    private float minScore_ = 0.5f;
    private float minArea_ = 0.05f;
    private y0_2 points_ = o0_2.w;
    private W1_2 regionOfInterest_;
    private int mode_ = 1;
    private int width_ = 320;
    private int scale_ = 4;
    private int threads_ = 2;

    public static void setModuleList(
            DetectorOptions detectorOptions, ContourList contourList) {
        // The list is stored as given, with no null check, and bit 32 is set regardless.
        detectorOptions.moduleList_ = contourList;
        detectorOptions.bitField0_ |= 32;
    }

    public static void setFormat(DetectorOptions detectorOptions, Z_2 format) {
        // getClass throws NullPointerException on a null format before the bit is set, so a failed
        // call leaves the object unchanged.
        format.getClass();
        detectorOptions.bitField0_ |= 2;
        detectorOptions.format_ = format;
    }

    public static DetectorOptionsBuilder newBuilder() {
        return (DetectorOptionsBuilder) DEFAULT_INSTANCE.h();
    }

    public static DetectorOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int i, u0_2 abstractMessageLite) {
        // Same dispatch as the other messages, except that i = 3 builds its m1_2 from a
        // thirteen-entry array. i = 4 gives a new instance, i = 5 a builder, i = 6 the default,
        // and other values of i give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new m1_2(DEFAULT_INSTANCE,
                        "", objArr);
            case 3:
                return new DetectorOptions();
            case 4:
                return new DetectorOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DetectorOptions detectorOptions = new DetectorOptions();
        DEFAULT_INSTANCE = detectorOptions;
        u0_2.n(DetectorOptions.class, detectorOptions);
    }
}
