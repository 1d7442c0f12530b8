/*
 * Protobuf-lite message with one string field, one list field and the presence mask zzd, and no
 * public getters. Code reaches it through its default instance and the zzg dispatch, which creates
 * TextInfoBuilder builders and passes MemberLoginV2Input.class into its field table.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class TextInfo extends zzeh implements zzfn {
    private static final TextInfo DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the protobuf runtime.
    private int zzd;
    private String zze;
    private zzeo zzf;
    
    static {
        DEFAULT_INSTANCE = new TextInfo();
        zzeh.zzV(TextInfo.class, (zzeh)TextInfo.DEFAULT_INSTANCE);
    }
    
    private TextInfo() {
        this.zze = "";
        // The list starts from zzeh.zzP(), the same source BarcodeDetection uses for its points
        // list.
        this.zzf = zzeh.zzP();
    }
    
    public static TextInfo getDefaultInstance() {
        return TextInfo.DEFAULT_INSTANCE;
    }
    
    /**
     * n = 1 always yields (byte)1, so initialization is never tracked per instance. Any n other
     * than 1, 3, 4, 5 or 6 returns null.
     */
    @Override
    public final Object zzg(final int n, final Object o, final Object o2) {
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            return null;
                        }
                        return TextInfo.DEFAULT_INSTANCE;
                    }
                    return new TextInfoBuilder((ActivityScannerAnalyzerKt)null);
                }
                return new TextInfo();
            }
            final Object[] array = { "", "", "", MemberLoginV2Input.class };
            return zzeh.zzS(TextInfo.DEFAULT_INSTANCE, "", array);
        }
        else {
            return (byte)1;
        }
    }
}
