/*
 * Builder seeded with TextInfo's default instance; TextInfo.zzg creates it with a null marker that
 * the constructor never reads.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class TextInfoBuilder extends zzeb implements zzfn {
    // Never called; instances are created through the public constructor.
    private TextInfoBuilder() {
        super(null);
        throw null;
    }

    public TextInfoBuilder(ActivityScannerAnalyzerKt marker) {
        super(TextInfo.getDefaultInstance());
    }
}
