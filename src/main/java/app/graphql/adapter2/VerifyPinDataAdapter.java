/*
 * Reads and writes a Payment wrapping one VerifyPin under the JSON name "verifyPin". On both sides
 * the nested object is handled by RemainingAttemptsAdapter.INSTANCE through Adapters.b(...,
 * false).
 */
package app.graphql.adapter2;

import app.graphql.VerifyPinForBiometricMutation.Payment;
import app.graphql.VerifyPinForBiometricMutation.VerifyPin;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class VerifyPinDataAdapter implements Adapter {
    public static final VerifyPinDataAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    public VerifyPinDataAdapter() {
    }

    @Override  // i4.Adapter
    public final Object b(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        VerifyPin verifyPin = null;
        Intrinsics.f(reader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        // Only key 0, "verifyPin", keeps the loop running; each pass parses a full nested object
        // and replaces any earlier one.
        while(reader.p0(VerifyPinDataAdapter.RESPONSE_NAMES) == 0) {
            verifyPin = (VerifyPin)Adapters.b(RemainingAttemptsAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // verifyPin is still null if the field never arrived, and it passes through Intrinsics.c
        // before Payment is built.
        Intrinsics.c(verifyPin);
        return new Payment(verifyPin);
    }

    @Override  // i4.Adapter
    public final void a(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        Payment value = (Payment)object;
        Intrinsics.f(writer, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(value, "value");
        writer.E0("verifyPin");
        Adapters.b(RemainingAttemptsAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.verifyPin);
    }

    static {
        INSTANCE = new VerifyPinDataAdapter();
        // The single name here has to stay equal to the literal written in a.
        RESPONSE_NAMES = AppUtils.listOf("verifyPin");
    }
}
