/*
 * Holds extracted barcode content as a protobuf-lite message: five strings (raw value, display
 * value, URL, email, phone) and two box sub-messages. The strings start empty, and the box getters
 * return DefaultValueFactory's empty instance while unset. zzg serves the shared default instance,
 * new instances and BarcodeInfoBuilder builders.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeInfo extends zzeh implements zzfn {
    private static final BarcodeInfo DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the protobuf runtime.
    private int zzd;
    private DefaultValueFactory zzj;
    private DefaultValueFactory zzk;
    private String zze;
    private String zzf;
    private String zzg;
    private String zzh;
    private String zzi;
    
    static {
        DEFAULT_INSTANCE = new BarcodeInfo();
        zzeh.zzV(BarcodeInfo.class, (zzeh)BarcodeInfo.DEFAULT_INSTANCE);
    }
    
    private BarcodeInfo() {
        this.zze = "";
        this.zzf = "";
        this.zzg = "";
        this.zzh = "";
        this.zzi = "";
    }
    
    public static BarcodeInfo getDefaultInstance() {
        return BarcodeInfo.DEFAULT_INSTANCE;
    }
    
    /**
     * Returns the same object as getDefaultInstance; both hand out DEFAULT_INSTANCE.
     */
    public static BarcodeInfo getEmptyInstance() {
        return BarcodeInfo.DEFAULT_INSTANCE;
    }
    
    /**
     * Reads zzk, while getBoundingBox reads zzj; either field falls back to
     * DefaultValueFactory.getEmptyInstance() when null.
     */
    public final DefaultValueFactory getFrameBox() {
        final DefaultValueFactory frameBox = this.zzk;
        if (frameBox == null) {
            return DefaultValueFactory.getEmptyInstance();
        }
        return frameBox;
    }
    
    public final DefaultValueFactory getBoundingBox() {
        final DefaultValueFactory boundingBox = this.zzj;
        if (boundingBox == null) {
            return DefaultValueFactory.getEmptyInstance();
        }
        return boundingBox;
    }
    
    public final String getDisplayValue() {
        return this.zzf;
    }
    
    public final String getUrl() {
        return this.zzg;
    }
    
    /**
     * Uses the same n - 1 dispatch as BarcodeDetection.zzg, except that n = 1 always answers
     * (byte)1 and every unmatched code returns null without touching any state.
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
                        return BarcodeInfo.DEFAULT_INSTANCE;
                    }
                    return new BarcodeInfoBuilder((ActivityScannerAnalyzerKt)null);
                }
                return new BarcodeInfo();
            }
            else {
                final Object[] array = { "", "", "", "", "", "", "", "" };
                return zzeh.zzS(BarcodeInfo.DEFAULT_INSTANCE, "", array);
            }
        }
        return (byte)1;
    }
    
    public final String getEmail() {
        return this.zzh;
    }
    
    public final String getPhone() {
        return this.zzi;
    }
    
    public final String getRawValue() {
        return this.zze;
    }
}
