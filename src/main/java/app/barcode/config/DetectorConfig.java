/*
 * Top-level configuration that pairs one DetectorOptions with one ImageSettings. Each static
 * setter stores its field and ORs a presence bit into bitField0_. A shared default instance is
 * built and registered in the static block, and newBuilder, getDefaultInstance and s all return it
 * or start from it.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

/**
 * Detector configuration protobuf.
 */
public final class DetectorConfig extends u0_2<DetectorConfig, DetectorConfigBuilder>
        implements c1_2 {
    private static final DetectorConfig DEFAULT_INSTANCE;
    private DetectorOptions detectorOptions_;
    private ImageSettings imageSettings_;
    /**
     * Presence bits: 1 marks detectorOptions_ and 2 marks imageSettings_, so setting both leaves
     * the value 3. Bits are only ORed in here, never cleared.
     */
    private int bitField0_;

    public static void setDetectorOptions(
            DetectorConfig detectorConfig, DetectorOptions detectorOptions) {
        // No null check is made here, unlike DetectorOptions.setFormat. A null argument is stored
        // and bit 1 is still set.
        detectorConfig.detectorOptions_ = detectorOptions;
        detectorConfig.bitField0_ |= 1;
    }

    public static void setImageSettings(
            DetectorConfig detectorConfig, ImageSettings imageSettings) {
        detectorConfig.imageSettings_ = imageSettings;
        detectorConfig.bitField0_ |= 2;
    }

    public static DetectorConfigBuilder newBuilder() {
        return (DetectorConfigBuilder) DEFAULT_INSTANCE.h();
    }

    public static DetectorConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int i, u0_2 abstractMessageLite) {
        // i = 1 gives the byte 1, i = 3 an m1_2 over a three-entry array, i = 4 a new instance, i
        // = 5 a builder and i = 6 the default instance. Every other i returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return new m1_2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DetectorConfig();
            case 4:
                return new DetectorConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DetectorConfig detectorConfig = new DetectorConfig();
        DEFAULT_INSTANCE = detectorConfig;
        u0_2.n(DetectorConfig.class, detectorConfig);
    }
}
