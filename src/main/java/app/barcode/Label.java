/*
 * Holds a title and a url string, both starting empty, behind getters, and registers one shared
 * default instance through u0_2.n in the static block. The s method answers ordinals shifted down
 * by one with the init byte, an m1_2 over the default instance, a new Label, a LabelBuilder, or
 * the default itself.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

public final class Label extends u0_2 implements c1_2 {
    private static final Label DEFAULT_INSTANCE;
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private String title_ = "";
    private String url_ = "";

    static {
        Label label = new Label();
        // DEFAULT_INSTANCE is assigned before u0_2.n runs, so it is already set during that call.
        DEFAULT_INSTANCE = label;
        u0_2.n(Label.class, label);
    }

    public static Label getDefaultInstance() {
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
                return new Label();
            case 4:
                return new LabelBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Unmatched ordinals record 0 for a null arg and 1 otherwise, overwriting the
                // starting value of 2, and return null.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
        }
    }

    public final String getTitle() {
        return title_;
    }

    public final String getUrl() {
        return url_;
    }
}
