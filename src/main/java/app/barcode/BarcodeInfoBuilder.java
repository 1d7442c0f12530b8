/*
 * Builder for BarcodeInfo, seeded with BarcodeInfo's shared default instance. The constructor
 * never reads its marker argument, which BarcodeInfo.zzg passes as null.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeInfoBuilder extends zzeb implements zzfn {
    // Never called; instances are created through the public constructor.
    private BarcodeInfoBuilder() {
        super(null);
        throw null;
    }

    public BarcodeInfoBuilder(ActivityScannerAnalyzerKt marker) {
        super(BarcodeInfo.getDefaultInstance());
    }
}
