/*
 * Serializes a PhoneInput as "countryCode" then "phoneNumber", both required and both passed
 * through the one c_2.a adapter held in a local. The values are handed on as they are, with no
 * formatting or joining done here. Method b throws.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.PhoneInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class PhoneNumberInputAdapter implements a_2 {
    public static final PhoneNumberInputAdapter INSTANCE = new PhoneNumberInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        PhoneInput value = (PhoneInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.E0("countryCode");
        // Fetched once and reused for both fields, so the two parts of the number share one
        // encoding.
        a_2 responseAdapter = c_2.a;
        responseAdapter.a(writer, customScalarAdapters, value.countryCode);
        writer.E0("phoneNumber");
        responseAdapter.a(writer, customScalarAdapters, value.phoneNumber);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
