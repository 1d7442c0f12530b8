/*
 * Scan result message with nested info messages, a point list, string and format fields, and a
 * presence bitmask. Object getters replace null with the matching type's default instance, the has
 * methods each test one bit of presenceFlags_, and the two enum getters map stored numbers through
 * FormatType or AnalyticsEvent. The default instance is created at class load and passed to
 * u0_2.n; s answers numbered requests and also updates an initialization byte.
 */
package app.barcode;

import analytics.AnalyticsEvent;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.v0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import formats.FormatType;

public final class BarcodeResult2 extends u0_2 implements c1_2 {
    private static final BarcodeResult2 DEFAULT_INSTANCE;
    private double confidence_;
    /**
     * Starts at 2. s(1) returns it, and the fallback branch of s overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private CameraInfo cameraInfo_;
    private ContourInfo contourInfo_;
    private int formatType_;
    private PhoneInfo imageInfo_;
    private BarcodeExtra extraInfo_;
    private int modeType_;
    private int presenceFlags_;
    private B0_2 pointList_;
    /**
     * Field initializers run before the constructor body, which lets the constructor copy this
     * value into formatValue_. Moving this initializer below that copy would leave formatValue_
     * null.
     */
    private Z_2 rawFormat_ = Z_2.u;
    private String rawValue_ = "";
    private z0_2 extensions_;
    private String label_;
    private B0_2 labelList_;
    private boolean isValid_;
    private Label trackingInfo_;
    private Link boundsInfo_;
    private Barcode sizeInfo_;
    private BarcodeResult frameInfo_;
    private K_2 scanConfig_;
    private BarcodeMetadata metadata_;
    private Z_2 formatValue_;

    static {
        BarcodeResult2 obj = new BarcodeResult2();
        DEFAULT_INSTANCE = obj;
        u0_2.n(BarcodeResult2.class, obj);
    }

    public BarcodeResult2() {
        l1_2 emptyList = l1_2.w;
        this.pointList_ = emptyList;
        this.extensions_ = v0_2.w;
        this.label_ = "";
        this.labelList_ = emptyList;
        // Every new message starts with isValid_ true rather than the Java default of false.
        this.isValid_ = true;
        this.formatValue_ = this.rawFormat_;
    }

    /**
     * When list.b() is false, the list is first swapped for list.B(n), where n is 10 for an empty
     * list and twice the size otherwise, so a 4-element list asks for 8. The set always acts on
     * whatever pointList_ holds after that step.
     */
    public static void setPointAt(BarcodeResult2 message, int index, Dimensions value) {
        B0_2 list = message.pointList_;
        if (!list.b()) {
            int size = list.size();
            int newCapacity = (size == 0) ? 10 : size + size;
            message.pointList_ = list.B(newCapacity);
        }
        message.pointList_.set(index, value);
    }

    public static BarcodeResult2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final BarcodeResult getFrameInfo() {
        BarcodeResult frameInfo = this.frameInfo_;
        return frameInfo == null ? BarcodeResult.getDefaultInstance() : frameInfo;
    }

    public final CameraInfo getCameraInfo() {
        CameraInfo cameraInfo = this.cameraInfo_;
        return cameraInfo == null ? CameraInfo.getDefaultInstance() : cameraInfo;
    }

    public final PhoneInfo getImageInfo() {
        PhoneInfo imageInfo = this.imageInfo_;
        return imageInfo == null ? PhoneInfo.getDefaultInstance() : imageInfo;
    }

    public final ContourInfo getContourInfo() {
        ContourInfo contourInfo = this.contourInfo_;
        return contourInfo == null ? ContourInfo.getDefaultInstance() : contourInfo;
    }

    public final Label getTrackingInfo() {
        Label trackingInfo = this.trackingInfo_;
        return trackingInfo == null ? Label.getDefaultInstance() : trackingInfo;
    }

    public final Link getBoundsInfo() {
        Link boundsInfo = this.boundsInfo_;
        return boundsInfo == null ? Link.getDefaultInstance() : boundsInfo;
    }

    public final Barcode getSizeInfo() {
        Barcode sizeInfo = this.sizeInfo_;
        return sizeInfo == null ? Barcode.getDefaultInstance() : sizeInfo;
    }

    public final Z_2 getRawFormat() {
        return this.rawFormat_;
    }

    public final String getRawValue() {
        return this.rawValue_;
    }

    public final B0_2 getPointList() {
        return this.pointList_;
    }

    /**
     * The has methods use these bits of presenceFlags_: 16 label, 32 tracking info, 64 image info,
     * 128 scan config, 256 frame info, 512 size info, 1024 extra info, 2048 camera info and 4096
     * bounds.
     */
    public final boolean hasCameraInfo() {
        return (this.presenceFlags_ & 2048) != 0;
    }

    public final boolean hasLabel() {
        return (this.presenceFlags_ & 16) != 0;
    }

    public final boolean hasBounds() {
        return (this.presenceFlags_ & 4096) != 0;
    }

    public final boolean hasTrackingInfo() {
        return (this.presenceFlags_ & 32) != 0;
    }

    public final boolean hasExtraInfo() {
        return (this.presenceFlags_ & 1024) != 0;
    }

    public final boolean hasImageInfo() {
        return (this.presenceFlags_ & 64) != 0;
    }

    public final boolean hasScanConfig() {
        return (this.presenceFlags_ & 128) != 0;
    }

    public final boolean hasSizeInfo() {
        return (this.presenceFlags_ & 512) != 0;
    }

    public final boolean hasFrameInfo() {
        return (this.presenceFlags_ & 256) != 0;
    }

    public final int getFormatType() {
        int val = this.formatType_;
        // Whenever FormatType.forNumber gives 0 the getter reports 1 instead, so it never returns
        // 0; for example, if forNumber(7) is 0, the result is 1.
        int backingInt = FormatType.forNumber(val);
        if (backingInt == 0) backingInt = 1;
        return backingInt;
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object s(int method, u0_2 message) {
        switch (method - 1) {
            case 0: return this.memoizedIsInitialized;
            // The array is positional. It holds FormatVerifier.INSTANCE and ModeVerifier.INSTANCE
            // plus Dimensions.class twice, and moving any entry shifts every later position.
            case 2: return new m1_2(
                this.DEFAULT_INSTANCE, 
                "", 
                new Object[]{
                    "", "", FormatVerifier.INSTANCE, "", "", "", ModeVerifier.INSTANCE, "", "", "", "", "", "",
                    "", Dimensions.class, "", "", Dimensions.class, "", "", "", "", "", "", "", ""
                });
            case 3: return new BarcodeResult2();
            case 4: return new app.barcode.ScanConfigBuilder(this.DEFAULT_INSTANCE);
            case 5: return this.DEFAULT_INSTANCE;
            default:
                // Reached for s(2) as well as any number outside 1 to 6, since index 1 has no
                // case. A null message stores 0, any other message stores 1, and the call returns
                // null.
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final int getModeType() {
        int val = this.modeType_;
        // Same fallback as getFormatType: a 0 from AnalyticsEvent.forNumber becomes 1.
        int backingInt = AnalyticsEvent.forNumber(val);
        if (backingInt == 0) backingInt = 1;
        return backingInt;
    }

    public final int getPointCount() {
        return this.pointList_.size();
    }

    public final K_2 getScanConfig() {
        K_2 scanConfig = this.scanConfig_;
        // An unset scan config falls back to K_2.t() instead of null.
        return scanConfig == null ? K_2.t() : scanConfig;
    }

    public final BarcodeMetadata getMetadata() {
        BarcodeMetadata metadata = this.metadata_;
        return metadata == null ? BarcodeMetadata.getDefaultInstance() : metadata;
    }
}
