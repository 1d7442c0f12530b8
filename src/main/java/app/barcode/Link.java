/*
 * Holds a name and a value string, both starting empty, behind getters, with one shared default
 * instance set up in the static block. The s method shifts the ordinal down by one and returns the
 * init byte, an m1_2 over the default instance, a new Link, a LinkBuilder, or the default itself.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

public final class Link extends u0_2 implements c1_2 {
    private static final Link DEFAULT_INSTANCE;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    private String value_ = "";

    static {
        Link link = new Link();
        // DEFAULT_INSTANCE is assigned before u0_2.n runs, so it is already set during that call.
        DEFAULT_INSTANCE = link;
        u0_2.n(Link.class, link);
    }

    public static Link getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int i, u0_2 arg) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                return new m1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Link();
            case 4:
                return new LinkBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Unmatched ordinals record 0 for a null arg and 1 otherwise, then return null.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
        }
    }

    public final String getName() {
        return name_;
    }

    public final String getValue() {
        return value_;
    }
}
