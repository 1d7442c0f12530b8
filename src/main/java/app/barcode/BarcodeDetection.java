/*
 * Holds one barcode detection as a protobuf-lite message: raw bytes, decoded text, a list of
 * points, a format code, a detector code and several optional sub-messages. Message getters never
 * return null; when a field is unset they return that type's shared default instance, and the
 * has-methods each test one bit of the presence mask zzd. The static block builds DEFAULT_INSTANCE
 * and registers it through zzeh.zzV before anything else can ask for it. zzg answers the runtime's
 * requests for that instance, new instances, a builder, the field table and the memoized
 * initialization flag, and setPointAt writes into the points list.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzco;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzen;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

import apollo.json.error.MissingFieldErrors;

public final class BarcodeDetection extends zzeh implements zzfn {
    private static final BarcodeDetection DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the protobuf runtime.
    private int zzd;
    /**
     * Format code, read by getFormatCode through MissingFieldErrors.formatForNumber.
     */
    private int zze;
    private ClickCallbackWrapper zzh;
    /**
     * Detector code, read by getDetectorType through MissingFieldErrors.detectorTypeForNumber.
     */
    private int zzi;
    private PositionListener zzj;
    private SizeInfo zzk;
    private zzco zzl;
    private NoopAction zzm;
    private ShowDetailsAction zzn;
    private H1TextUpdateScope zzo;
    private RecomposeUpdate zzp;
    private BarcodeInfo zzq;
    private ColorChangeListener zzr;
    private TextInfo zzs;
    private double zzy;
    /**
     * Cached initialization state, returned by zzg for n = 1 and overwritten with 0 or 1 by zzg's
     * fallback branch.
     */
    private byte memoizedIsInitialized;
    /**
     * Raw bytes returned by getRawBytes; starts as zzdf.zzb.
     */
    private zzdf zzf;
    private String zzg;
    /**
     * Points list read by getPoints and getPointsCount; setPointAt may replace it through zzeh.zzQ
     * before writing.
     */
    private zzeo zzt;
    private zzen zzu;
    private String zzv;
    private zzeo zzw;
    /**
     * Starts true, unlike the other booleans, which keep Java's default of false.
     */
    private boolean zzx;
    private zzdf zzz;
    private BarcodeDetection(){
        // Starts at 2, so an n = 1 query reports neither 0 nor 1 until the zzg fallback branch
        // stores one of them.
        memoizedIsInitialized = 2;
        zzf = zzdf.zzb;
        zzg = "";
        zzt = zzeh.zzP();
        zzu = zzeh.zzO();
        zzv = "";
        zzw = zzeh.zzP();
        zzx = true;
        // Takes zzf's value assigned above, so zzz and zzf both begin as zzdf.zzb.
        zzz = zzf;
    }
    
    static {
        // The default instance must exist and be registered before getDefaultInstance or zzg's n =
        // 6 branch can return it.
        final BarcodeDetection defaultInstance = new BarcodeDetection();
        DEFAULT_INSTANCE = defaultInstance;
        zzeh.zzV(BarcodeDetection.class, (zzeh)defaultInstance);
    }
    
    public static BarcodeDetection getDefaultInstance() {
        return BarcodeDetection.DEFAULT_INSTANCE;
    }
    
    /**
     * Replaces element n of the points list. The getClass() call throws NullPointerException for a
     * null value before the list is touched. If the current list's zzc() is false, the list is
     * first replaced by zzeh.zzQ(points), so the write lands in the new list and not in the old
     * one.
     */
    public static void setPointAt(final BarcodeDetection barcodeDetection, final int n, final GradientTextUpdateScope gradientTextUpdateScope) {
        gradientTextUpdateScope.getClass();
        zzeo points;
        if (!(points = barcodeDetection.zzt).zzc()) {
            barcodeDetection.zzt = zzeh.zzQ(points);
        }
        barcodeDetection.zzt.set(n, gradientTextUpdateScope);
    }
    
    /**
     * A lookup result of 0 is reported as 1, so this method never returns 0. For example, a zzi
     * that detectorTypeForNumber turns into 0 gives the caller 1.
     */
    public final int getDetectorType() {
        final int detectorCode = zzi;
        final int type = MissingFieldErrors.detectorTypeForNumber(detectorCode);
        if (type == 0) {
            return 1;
        }
        return type;
    }
    
    public final int getPointsCount() {
        return zzt.size();
    }
    
    /**
     * Returns BarcodeInfo's shared empty instance when zzq is unset, so callers can chain calls
     * without null checks. The message getters below follow the same pattern.
     */
    public final BarcodeInfo getBarcodeInfo() {
        final BarcodeInfo barcodeInfo = zzq;
        if (barcodeInfo == null) {
            return BarcodeInfo.getEmptyInstance();
        }
        return barcodeInfo;
    }
    
    public final PositionListener getLocationInfo() {
        final PositionListener locationInfo = zzj;
        if (locationInfo == null) {
            return PositionListener.getDefaultInstance();
        }
        return locationInfo;
    }
    
    public final ColorChangeListener getPosition() {
        final ColorChangeListener position = zzr;
        if (position == null) {
            return ColorChangeListener.getDefaultInstance();
        }
        return position;
    }
    
    public final SizeInfo getSizeInfo() {
        final SizeInfo sizeInfo = zzk;
        if (sizeInfo == null) {
            return SizeInfo.getDefaultInstance();
        }
        return sizeInfo;
    }
    
    public final RecomposeUpdate getScanInfo() {
        final RecomposeUpdate scanInfo = zzp;
        if (scanInfo == null) {
            return RecomposeUpdate.getDefaultInstance();
        }
        return scanInfo;
    }
    
    public final NoopAction getBoundingRect() {
        final NoopAction boundingRect = zzm;
        if (boundingRect == null) {
            return NoopAction.getDefaultInstance();
        }
        return boundingRect;
    }
    
    public final H1TextUpdateScope getGeometry() {
        final H1TextUpdateScope geometry = zzo;
        if (geometry == null) {
            return H1TextUpdateScope.getDefaultInstance();
        }
        return geometry;
    }
    
    public final ShowDetailsAction getTiming() {
        final ShowDetailsAction timing = zzn;
        if (timing == null) {
            return ShowDetailsAction.getDefaultInstance();
        }
        return timing;
    }
    
    public final zzdf getRawBytes() {
        return zzf;
    }
    
    public final String getText() {
        return zzg;
    }
    
    public final zzeo getPoints() {
        return zzt;
    }
    
    /**
     * Each has-method tests one bit of zzd: 0x1000 here, and 0x20, 0x2000, 0x40, 0x800, 0x80,
     * 0x100, 0x400 and 0x200 in the ones that follow. For example, zzd = 0x1020 makes hasTiming
     * and hasLabel true and the rest false.
     */
    public final boolean hasTiming() {
        final boolean b = true;
        final boolean b2 = (zzd & 0x1000) != 0x0;
        boolean b3 = b;
        if (!b2) {
            b3 = false;
        }
        return b3;
    }
    
    public final boolean hasLabel() {
        final boolean b = true;
        final boolean b2 = (zzd & 0x20) != 0x0;
        boolean b3 = b;
        if (!b2) {
            b3 = false;
        }
        return b3;
    }
    
    public final boolean hasGeometry() {
        final boolean b = true;
        final boolean b2 = (zzd & 0x2000) != 0x0;
        boolean b3 = b;
        if (!b2) {
            b3 = false;
        }
        return b3;
    }
    
    public final boolean hasSizeInfo() {
        final boolean b = true;
        final boolean b2 = (zzd & 0x40) != 0x0;
        boolean b3 = b;
        if (!b2) {
            b3 = false;
        }
        return b3;
    }
    
    public final boolean hasMetadata() {
        final boolean b = true;
        final boolean b2 = (zzd & 0x800) != 0x0;
        boolean b3 = b;
        if (!b2) {
            b3 = false;
        }
        return b3;
    }
    
    public final boolean hasContextInfo() {
        final boolean b = true;
        final boolean b2 = (zzd & 0x80) != 0x0;
        boolean b3 = b;
        if (!b2) {
            b3 = false;
        }
        return b3;
    }
    
    public final boolean hasPosition() {
        final boolean b = true;
        final boolean b2 = (zzd & 0x100) != 0x0;
        boolean b3 = b;
        if (!b2) {
            b3 = false;
        }
        return b3;
    }
    
    public final boolean hasTextInfo() {
        final boolean b = true;
        final boolean b2 = (zzd & 0x400) != 0x0;
        boolean b3 = b;
        if (!b2) {
            b3 = false;
        }
        return b3;
    }
    
    public final boolean hasDetectorCode() {
        final boolean b = true;
        final boolean b2 = (zzd & 0x200) != 0x0;
        boolean b3 = b;
        if (!b2) {
            b3 = false;
        }
        return b3;
    }
    
    /**
     * Uses the same fallback as getDetectorType: a formatForNumber result of 0 becomes 1.
     */
    public final int getFormatCode() {
        final int formatCode = this.zze;
        final int format = MissingFieldErrors.formatForNumber(formatCode);
        if (format == 0) {
            return 1;
        }
        return format;
    }
    
    public final zzco getMetadata() {
        final zzco metadata = this.zzl;
        if (metadata == null) {
            return zzco.zzb();
        }
        return metadata;
    }
    
    /**
     * Dispatches on n - 1. A value of 0 returns memoizedIsInitialized, 2 builds the field table
     * via zzeh.zzS, 3 returns a new empty message, 4 a new DerivedStateLambda and 5 the shared
     * default instance. Any other value stores 0 when argument is null and 1 otherwise, then
     * returns null. For example, n = 4 gives n2 = 3 and a fresh BarcodeDetection.
     */
    @Override
    public final Object zzg(final int n, Object argument, Object o) {
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 != 5) {
                            if (argument == null) {
                                this.memoizedIsInitialized = 0;
                            }
                            else {
                                this.memoizedIsInitialized = 1;
                            }
                            return null;
                        }
                        return BarcodeDetection.DEFAULT_INSTANCE;
                    }
                    return new DerivedStateLambda((ActivityScannerAnalyzerKt)null);
                }
                return new BarcodeDetection();
            }
            // The array passes FormatStateVerifier, ProcessStateVerifier and
            // GradientTextUpdateScope.class (twice) to zzeh.zzS at fixed positions, so its element
            // order is part of the table.
            o = new Object[] { "", "", FormatStateVerifier.INSTANCE, "",  "", "", ProcessStateVerifier.INSTANCE, "", "", "", "", "", "", "", GradientTextUpdateScope.class, "", "", GradientTextUpdateScope.class, "", "", "", "", "", "", "", "", "" };
            return zzeh.zzS(BarcodeDetection.DEFAULT_INSTANCE, "", (Object[])o);
        }
        return this.memoizedIsInitialized;
    }
}
