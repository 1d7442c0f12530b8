/*
 * Holds a growable list of ScanRegion entries. The static block creates a shared default instance
 * and registers it with u0_2.n before any builder can be requested. addContours is the only method
 * here that assigns contours_ after construction. It swaps the list for a larger copy when b() is
 * false, so the empty l1_2.w list from the field initializer is replaced rather than appended to.
 * newBuilder and s both start builders from DEFAULT_INSTANCE.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

public final class ContourList extends u0_2 implements c1_2 {
    private static final ContourList DEFAULT_INSTANCE;
    private B0_2 contours_ = l1_2.w;

    public static void addContours(ContourList contourList, ScanRegion scanRegion) {
        B0_2 oldList = contourList.contours_;
        // An immutable list is replaced by a larger mutable copy before adding.
        if (!oldList.b()) {
            int size = oldList.size();
            int newSize;
            // An empty list gets a requested size of 10; otherwise the size doubles. For example,
            // a list holding 3 regions is copied with B(6) before the fourth region is added.
            if (size == 0) {
                newSize = 10;
            } else {
                newSize = size + size;
            }
            contourList.contours_ = oldList.B(newSize);
        }
        contourList.contours_.add(scanRegion);
    }

    public static ContourListBuilder newBuilder() {
        return (ContourListBuilder) DEFAULT_INSTANCE.h();
    }

    public static ContourList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int i, u0_2 abstractMessageLite) {
        // Dispatch on i - 1. i = 1 returns the byte 1, and i = 3 returns an m1_2 built over the
        // default instance with the ScanRegion class among its entries. i = 4 returns a new
        // ContourList, i = 5 a builder over the default instance, and i = 6 the default instance
        // itself. Any other i, including 2, returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ScanRegion.class};
                return new m1_2(DEFAULT_INSTANCE,
                        "", objArr);
            case 3:
                return new ContourList();
            case 4:
                return new ContourListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // newBuilder and getDefaultInstance both read DEFAULT_INSTANCE, so it is assigned and
        // registered here during class initialization, before either can run.
        ContourList contourList = new ContourList();
        DEFAULT_INSTANCE = contourList;
        u0_2.n(ContourList.class, contourList);
    }
}
