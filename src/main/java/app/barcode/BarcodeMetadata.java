/*
 * Message class with two Bounds fields and five string fields that all start empty; a single
 * default instance is built in the static block and passed to u0_2.n. The Bounds getters never
 * return null, and s answers numbered requests in the same layout as BarcodeExtra, with
 * MetadataBuilder as its builder.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

public final class BarcodeMetadata extends u0_2 implements c1_2 {
    private static final BarcodeMetadata DEFAULT_INSTANCE;
    private int bitField0_;
    private Bounds secondaryBounds_;
    private Bounds primaryBounds_;
    private String title_ = "";
    private String data_ = "";
    private String type_ = "";
    private String link_ = "";
    private String source_ = "";

    static {
        BarcodeMetadata obj = new BarcodeMetadata();
        DEFAULT_INSTANCE = obj;
        u0_2.n(BarcodeMetadata.class, obj);
    }

    public static BarcodeMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Bounds getSecondaryBounds() {
        Bounds bounds = this.secondaryBounds_;
        // A missing secondary bounds value reads as Bounds.getDefaultInstance(), so through this
        // getter callers cannot tell an unset field from one holding the default.
        return bounds == null ? Bounds.getDefaultInstance() : bounds;
    }

    public final Bounds getPrimaryBounds() {
        Bounds bounds = this.primaryBounds_;
        return bounds == null ? Bounds.getDefaultInstance() : bounds;
    }

    /**
     * Returns the link_ field, while getType, getDescription and getLink read data_, type_ and
     * source_ respectively; keep these getter-to-field pairings in mind when changing any of the
     * fields.
     */
    public final String getValue() {
        return this.link_;
    }

    public final String getType() {
        return this.data_;
    }

    @Override
    public final Object s(int n, u0_2 message) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new m1_2(
                    this.DEFAULT_INSTANCE, 
                    "", 
                    new Object[]{"", "", "", "", "", "", "", ""}
                );
            case 3:
                return new BarcodeMetadata();
            case 4:
                return new app.barcode.MetadataBuilder(this.DEFAULT_INSTANCE);
            case 5:
                return this.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getDescription() {
        return this.type_;
    }

    public final String getLink() {
        return this.source_;
    }

    public final String getTitle() {
        return this.title_;
    }
}
