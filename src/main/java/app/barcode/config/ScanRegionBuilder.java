/*
 * Builder for ScanRegion. The no-argument constructor starts from the shared default instance,
 * while ScanRegion.s supplies the u0_2 to the other.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

public final class ScanRegionBuilder extends q0_2 implements c1_2 {

    public ScanRegionBuilder() {
        super(ScanRegion.getDefaultInstance());
    }

    public ScanRegionBuilder(u0_2 abstractMessageLite) {
        super(abstractMessageLite);
    }
}
