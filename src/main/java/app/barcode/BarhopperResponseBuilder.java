/*
 * Builder typed for BarhopperProto$BarhopperResponse; it hands the zzeb base the message from
 * BarhopperProto$BarhopperResponse.a(). The marker argument is never read, so null is accepted,
 * and the private constructor throws NullPointerException via throw null if it is ever reached.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;
import com.google.photos.vision.barhopper.BarhopperProto$BarhopperResponse;

public final class BarhopperResponseBuilder extends zzeb<BarhopperProto$BarhopperResponse, BarhopperResponseBuilder> implements zzfn {
    // Never called; instances are created through the public constructor.
    private BarhopperResponseBuilder() {
        super(null);
        throw null;
    }

    public BarhopperResponseBuilder(ActivityScannerAnalyzerKt marker) {
        super(BarhopperProto$BarhopperResponse.a());
    }
}
