/*
 * Builder for DetectorConfig, starting from the shared default instance or from a given u0_2.
 * DetectorConfig.s passes its default instance to the second constructor.
 */
package app.barcode.config;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

public final class DetectorConfigBuilder extends q0_2<DetectorConfig, DetectorConfigBuilder>
        implements c1_2 {
    public DetectorConfigBuilder() {
        super(DetectorConfig.getDefaultInstance());
    }

    public DetectorConfigBuilder(u0_2 abstractMessageLite) {
        super(abstractMessageLite);
    }
}
