/*
 * Builder seeded with DefaultValueFactory.getDefaultInstance(). Only the public constructor yields
 * an instance, and it never reads its marker argument.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BoundsBuilder extends zzeb implements zzfn {
    // Never called; instances are created through the public constructor.
    private BoundsBuilder() {
        super(null);
        throw null;
    }

    public BoundsBuilder(ActivityScannerAnalyzerKt marker) {
        super(DefaultValueFactory.getDefaultInstance());
    }
}
