/*
 * Holds an int format, a source string, a Z_2 metadata value and a list of results, and builds an
 * instance from a byte array in parseFrom. parseFrom asks s for a fresh instance and hands it,
 * with the whole array, to the r1_2 that k1_2.c.b returns for the class. It then calls a on that
 * instance and reports every exception type it catches as an E0_2. Only then does it check the
 * instance with u0_2.p before returning it.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.B0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.C1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Z_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.l1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;

import java.io.IOException;

public final class ScanRequest extends u0_2<ScanRequest, ScanResultBuilder> implements c1_2 {
    private static final ScanRequest DEFAULT_INSTANCE;
    private int bitField0_;
    private int format_;
    private byte memoizedIsInitialized = 2;
    private Z_2 metadata_ = Z_2.u;
    private B0_2 results_ = l1_2.w;
    private String source_ = "";

    static {
        ScanRequest scanRequest = new ScanRequest();
        DEFAULT_INSTANCE = scanRequest;
        u0_2.n(ScanRequest.class, scanRequest);
    }

    public static ScanRequest parseFrom(byte[] data, h0_2 extensionRegistry) throws E0_2 {
        ScanRequest scanRequest = DEFAULT_INSTANCE;
        // data.length is read before any instance is made, so a null array throws
        // NullPointerException here.
        int length = data.length;
        // s(4, null) hits case 3 after the shift, so result is a new ScanRequest, not the shared
        // default.
        ScanRequest result = (ScanRequest) scanRequest.s(4, null);
        try {
            r1_2 schema = k1_2.c.b(result.getClass());
            // The range runs from offset 0 to data.length, covering the whole array, and a new Q_2
            // wraps the extension registry on each call.
            schema.d(result, data, 0, length, new Q_2(extensionRegistry));
            schema.a(result);
        } catch (E0_2 e) {
            // An E0_2 is rethrown unchanged, skipping the wrapping done by the later handlers.
            throw e;
        } catch (C1_2 e2) {
            // A C1_2 becomes an E0_2 that keeps only its message, not the C1_2 itself as cause.
            E0_2 invalid = new E0_2(e2.getMessage());
            throw invalid;
        } catch (IOException e3) {
            // When the IOException already wraps an E0_2, that inner exception is thrown so
            // callers see it rather than a second wrapper; otherwise the IOException becomes the
            // cause of a new E0_2.
            if (e3.getCause() instanceof E0_2) {
                throw ((E0_2) e3.getCause());
            }
            E0_2 invalid2 = new E0_2(e3.getMessage(), e3);
            throw invalid2;
        } catch (IndexOutOfBoundsException unused) {
            // Running past the array bounds is reported through E0_2.d() instead of the
            // IndexOutOfBoundsException.
            throw E0_2.d();
        }
        // Reject messages whose required fields are missing.
        if (!u0_2.p(result, true)) {
            // The new C1_2 only lends its message; the thrown E0_2 does not carry it as cause.
            Throwable e = new C1_2();
            throw new E0_2(e.getMessage());
        }
        return result;
    }

    @Override
    public final Object s(int i, u0_2 arg) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 2:
                // The m1_2 array names BarcodeResult2 and LabelTypeVerifier.INSTANCE alongside the
                // default instance.
                return new m1_2(DEFAULT_INSTANCE, "", new Object[]{"", "", BarcodeResult2.class, "", LabelTypeVerifier.INSTANCE, "", ""});
            case 3:
                return new ScanRequest();
            case 4:
                return new ScanResultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
        }
    }

    /**
     * Returns the results_ field, which starts as the shared l1_2.w object.
     */
    public final B0_2 getPayloads() {
        return results_;
    }
}
