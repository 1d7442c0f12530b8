/*
 * Message class holding a name, an item list and a presence-flag int, with one shared default
 * instance built at class load and passed to u0_2.n. Its s method answers numbered requests with a
 * fresh instance, an ExtraInfoBuilder over the default, or the default itself.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

public final class BarcodeExtra extends u0_2 implements c1_2 {
    private static final BarcodeExtra DEFAULT_INSTANCE;
    private int presenceFlags;
    private B0_2 itemList;
    private String name;

    static {
        BarcodeExtra obj = new BarcodeExtra();
        DEFAULT_INSTANCE = obj;
        u0_2.n(BarcodeExtra.class, obj);
    }

    public BarcodeExtra() {
        l1_2 emptyList = l1_2.w;
        this.name = "";
        this.itemList = emptyList;
    }

    @Override
    public final Object s(int n, u0_2 message) {
        // The request number is shifted down by one, so s(1) returns the byte 1, s(4) a new
        // BarcodeExtra and s(6) the default instance, while s(2) and any number outside 1 to 6
        // return null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new m1_2(
                    this.DEFAULT_INSTANCE, 
                    "", 
                    new Object[]{"", "", "", RecoveryAccount.class}
                );
            case 3:
                return new BarcodeExtra();
            case 4:
                return new app.barcode.ExtraInfoBuilder(this.DEFAULT_INSTANCE);
            case 5:
                return this.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
