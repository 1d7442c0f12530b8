/*
 * Holds double x and y coordinates, both 0.0 until set, behind getters, with one shared default
 * instance built in the static block and the same shifted-ordinal dispatch in s as the other types
 * here.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

public final class Point2D extends u0_2 implements c1_2 {
    private static final Point2D DEFAULT_INSTANCE;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private double x_;
    private double y_;

    static {
        Point2D point2D = new Point2D();
        DEFAULT_INSTANCE = point2D;
        u0_2.n(Point2D.class, point2D);
    }

    public static Point2D getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int i, u0_2 arg) {
        // s(1, …) returns the init byte, s(4, …) a new Point2D and s(6, …) the default instance.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return new m1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Point2D();
            case 4:
                return new ScanRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Unmatched ordinals record 0 for a null arg and 1 otherwise, then return null.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
        }
    }

    public final double getX() {
        return x_;
    }

    public final double getY() {
        return y_;
    }
}
