/*
 * Builder whose one constructor takes the default instance Barcode's s passes in and hands it
 * unchanged to the q0_2 superclass.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

public final class BarcodeBuilder extends q0_2 implements c1_2 {
    public BarcodeBuilder(u0_2 defaultInstance) {
        super(defaultInstance);
    }
}
