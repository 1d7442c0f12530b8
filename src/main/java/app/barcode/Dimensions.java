/*
 * Stores an int width and height, each paired with a presence bit in bitField0_, and keeps one
 * shared default instance built in the static block. The static setters write straight into the
 * instance they are given, setting its bit and value together. newBuilder casts whatever h returns
 * on the default instance to DimensionsBuilder, so any other return type ends in a
 * ClassCastException.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

public final class Dimensions extends u0_2 implements c1_2 {
    private static final Dimensions DEFAULT_INSTANCE;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    /**
     * Both ints read 0 until set; only the bits in bitField0_ tell an unset value from an explicit
     * 0.
     */
    private int width_;
    private int height_;

    static {
        Dimensions dimensions = new Dimensions();
        DEFAULT_INSTANCE = dimensions;
        u0_2.n(Dimensions.class, dimensions);
    }

    public static void setHeight(Dimensions rect, int i) {
        // Height uses bit 2 and width bit 1, so calling both setters leaves bitField0_ at 3; a
        // null rect throws NullPointerException.
        rect.bitField0_ |= 2;
        rect.height_ = i;
    }

    public static DimensionsBuilder newBuilder() {
        return (DimensionsBuilder) DEFAULT_INSTANCE.h();
    }

    public static Dimensions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * rect is changed in place, so the caller must own it; the object from getDefaultInstance is
     * one instance shared by every caller.
     */
    public static void setWidth(Dimensions rect, int i) {
        rect.bitField0_ |= 1;
        rect.width_ = i;
    }

    @Override
    public final Object s(int i, u0_2 arg) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return new m1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Dimensions();
            case 4:
                return new DimensionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Ordinals without a case, such as s(2, …) after the shift, store 0 for a null arg
                // and 1 otherwise and return null.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
        }
    }

    public final int getWidth() {
        return width_;
    }

    public final int getHeight() {
        return height_;
    }
}
