/*
 * Converts between a JSON object holding one "authentication" member and
 * PaymentPinSetupMutation.PaymentPinSetupData, through the shared INSTANCE with a read method b
 * and a write method a. Both directions pass the nested value to UpsertPaymentPinAdapter.INSTANCE,
 * wrapped by i4.c_2.b(..., false), so the format of the inner fields is decided there.
 */
package app.graphql.adapter2;

import app.graphql.PaymentPinSetupMutation;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationAdapter3 implements i4.a_2 {
    public static final AuthenticationAdapter3 INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    static {
        INSTANCE = new AuthenticationAdapter3();
        // RESPONSE_NAMES holds just "authentication", so b keeps reading only while p0 on this
        // list gives 0, its one position.
        RESPONSE_NAMES = AppUtils.singletonListOf("authentication");
    }
    
    public AuthenticationAdapter3() {
    }
    
    @Override
    public final Object b(final l4.d_2 jsonReader, final i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PaymentPinSetupMutation.Authentication authentication = null;
        // If "authentication" shows up more than once, each pass overwrites the previous value, so
        // the last one wins.
        while (jsonReader.p0(AuthenticationAdapter3.RESPONSE_NAMES) == 0) {
            authentication = (PaymentPinSetupMutation.Authentication) i4.c_2.b(UpsertPaymentPinAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        // A body that never reached the loop body leaves authentication null, and this check fails
        // instead of building the data object.
        Intrinsics.checkNotNull(authentication);
        return new PaymentPinSetupMutation.PaymentPinSetupData(authentication);
    }
    
    @Override
    public final void a(final l4.e_2 jsonWriter, final i4.g_2 customScalarAdapters, final Object value) throws IOException {
        // The cast runs before the parameter checks, so a value of the wrong type fails here with
        // ClassCastException, while null passes the cast and is then caught by the "value" check.
        final PaymentPinSetupMutation.PaymentPinSetupData paymentPinSetupData = (PaymentPinSetupMutation.PaymentPinSetupData) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(paymentPinSetupData, "value");
        jsonWriter.E0("authentication");
        i4.c_2.b(UpsertPaymentPinAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, paymentPinSetupData.authentication);
    }
}
