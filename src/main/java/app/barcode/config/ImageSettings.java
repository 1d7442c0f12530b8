/*
 * Holds image placement values: two Z_2 corner values, scale and offset pairs, a rotation and two
 * strings. The static block builds the default instance with the constructor, so the constructor's
 * values are what getDefaultInstance returns and what new builders start from. The corner setters
 * reject null and record presence in bitField0_. No setter is shown for the other fields.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Y_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

public final class ImageSettings extends u0_2 implements c1_2 {
    private static final ImageSettings DEFAULT_INSTANCE;
    private int bitField0_;
    private Z_2 topLeft_;
    private Z_2 bottomRight_;
    private float scaleX_;
    private float scaleY_;
    private float offsetX_;
    private float offsetY_;
    private int rotation_;
    private String label_ = "";
    private String caption_ = "";

    public ImageSettings() {
        // The chained assignment sets topLeft_ to Z_2.u and reuses that same value for
        // bottomRight_.
        Y_2 emptyValue = (Y_2) (topLeft_ = Z_2.u);
        bottomRight_ = emptyValue;
        // Defaults are scaleX_ and scaleY_ 0.25, offsetX_ 0.5, offsetY_ 0.85 and rotation_ 1. The
        // two strings stay empty.
        scaleX_ = 0.25f;
        scaleY_ = 0.25f;
        offsetX_ = 0.5f;
        offsetY_ = 0.85f;
        rotation_ = 1;
    }

    public static void setTopLeft(ImageSettings imageSettings, Z_2 value) {
        // getClass throws NullPointerException for null before any state changes. The presence bit
        // for topLeft_ is 2.
        value.getClass();
        imageSettings.bitField0_ |= 2;
        imageSettings.topLeft_ = value;
    }

    public static void setBottomRight(ImageSettings imageSettings, Z_2 value) {
        // Same null guard. bottomRight_ records bit 8, so setting both corners leaves bitField0_
        // at 10 (2 | 8).
        value.getClass();
        imageSettings.bitField0_ |= 8;
        imageSettings.bottomRight_ = value;
    }

    public static ImageSettingsBuilder newBuilder() {
        return (ImageSettingsBuilder) DEFAULT_INSTANCE.h();
    }

    public static ImageSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int i, u0_2 abstractMessageLite) {
        // i = 1 returns the byte 1 and i = 3 an m1_2 over a ten-entry array. i = 4 to 6 give a new
        // instance, a builder and the default instance, and anything else gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", "", "", "", ""};
                return new m1_2(DEFAULT_INSTANCE,
                        "", objArr);
            case 3:
                return new ImageSettings();
            case 4:
                return new ImageSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ImageSettings imageSettings = new ImageSettings();
        DEFAULT_INSTANCE = imageSettings;
        u0_2.n(ImageSettings.class, imageSettings);
    }
}
