/*
 * Stores one region as a start index, an end index and two float lists, xs_ and ys_. addXs and
 * addYs each append one value, first replacing a list whose g flag is false with a larger copy.
 * The two methods run independently, so nothing here keeps the lists equal in length. A default
 * instance is built and registered in the static block, and newBuilder and s start builders from
 * it.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.O_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.y0_2;

import java.util.Arrays;

public final class ScanRegion extends u0_2 implements c1_2 {
    private static final ScanRegion DEFAULT_INSTANCE;
    /**
     * Bit 1 marks startIndex_ and bit 2 marks endIndex_. Values are stored as given, with no check
     * against each other, so an end below the start is accepted.
     */
    private int bitField0_;
    private int startIndex_;
    private int endIndex_;
    private y0_2 xs_ = o0_2.w;
    private y0_2 ys_ = o0_2.w;

    public static void setStartIndex(ScanRegion scanRegion, int i) {
        scanRegion.bitField0_ |= 1;
        scanRegion.startIndex_ = i;
    }

    public static void setEndIndex(ScanRegion scanRegion, int i) {
        scanRegion.bitField0_ |= 2;
        scanRegion.endIndex_ = i;
    }

    public static void addXs(ScanRegion scanRegion, float value) {
        // An immutable list is replaced by a larger mutable copy before adding.
        if (!((O_2) scanRegion.xs_).g) {
            y0_2 oldList = scanRegion.xs_;
            int newSize;
            int size = oldList.size();
            if (size == 0) {
                newSize = 10;
            } else {
                newSize = size + size;
            }
            o0_2 floatList = (o0_2) oldList;
            // Rejects a requested size below floatList.v with IllegalArgumentException before
            // Arrays.copyOf could cut the array shorter than that count.
            if (newSize < floatList.v) {
                throw new IllegalArgumentException();
            }
            scanRegion.xs_ = new o0_2(Arrays.copyOf(floatList.u, newSize), floatList.v, true);
        }
        ((o0_2) scanRegion.xs_).d(value);
    }

    public static void addYs(ScanRegion scanRegion, float value) {
        // An immutable list is replaced by a larger mutable copy before adding.
        if (!((O_2) scanRegion.ys_).g) {
            y0_2 oldList = scanRegion.ys_;
            int newSize;
            int size = oldList.size();
            if (size == 0) {
                newSize = 10;
            } else {
                newSize = size + size;
            }
            o0_2 floatList = (o0_2) oldList;
            if (newSize < floatList.v) {
                throw new IllegalArgumentException();
            }
            scanRegion.ys_ = new o0_2(Arrays.copyOf(floatList.u, newSize), floatList.v, true);
        }
        ((o0_2) scanRegion.ys_).d(value);
    }

    public static ScanRegionBuilder newBuilder() {
        return (ScanRegionBuilder) DEFAULT_INSTANCE.h();
    }

    public static ScanRegion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int i, u0_2 abstractMessageLite) {
        // i = 1 gives the byte 1 and i = 3 an m1_2 over a seven-entry array. i = 4 gives a new
        // ScanRegion, i = 5 a builder and i = 6 the default instance. All other values give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                return new m1_2(DEFAULT_INSTANCE,
                        "", objArr);
            case 3:
                return new ScanRegion();
            case 4:
                return new ScanRegionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ScanRegion scanRegion = new ScanRegion();
        DEFAULT_INSTANCE = scanRegion;
        u0_2.n(ScanRegion.class, scanRegion);
    }

    private int flags_;
    private int numSteps_;
}
