/*
 * Converts the single boolean successful to and from a PaymentPinSetupMutation.UpsertPaymentPin. b
 * reads through c_2.e while p0 returns 0, and a writes the key, then the boxed flag.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.PaymentPinSetupMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class SuccessfulAdapter implements a_2 {
    public static final SuccessfulAdapter INSTANCE = new SuccessfulAdapter();
    public static final List<String> FIELD_NAMES = b_2.f("successful");

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Boolean successful = null;
        // The loop ends on any p0 result other than 0, and a repeated key keeps the last value
        // read.
        while (jsonReader.p0(FIELD_NAMES) == 0) {
            successful = (Boolean) c_2.e.b(jsonReader, customScalarAdapters);
        }
        // If successful never appears, it is still null for this check and for the booleanValue
        // call after it.
        l_2.c(successful);
        return new PaymentPinSetupMutation.UpsertPaymentPin(successful.booleanValue());
    }

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        PaymentPinSetupMutation.UpsertPaymentPin upsertPaymentPin = (PaymentPinSetupMutation.UpsertPaymentPin) value;
        jsonWriter.E0("successful");
        c_2.e.a(jsonWriter, customScalarAdapters, Boolean.valueOf(upsertPaymentPin.getSuccessful()));
    }
}
