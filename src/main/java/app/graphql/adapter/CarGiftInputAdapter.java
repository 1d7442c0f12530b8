/*
 * Serializes a GqlRedeemedHoursByPointInput as two required keys, "carPlate" then "giftId". Both
 * values pass through the one adapter c_2.a, held in a local. Method a casts the value and checks
 * all three arguments for null before anything reaches the writer. Method b never returns, so this
 * type cannot be read.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.GqlRedeemedHoursByPointInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class CarGiftInputAdapter implements a_2 {
    public static final CarGiftInputAdapter INSTANCE = new CarGiftInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        GqlRedeemedHoursByPointInput gqlRedeemedHoursByPointInput = (GqlRedeemedHoursByPointInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlRedeemedHoursByPointInput, "value");
        writer.E0("carPlate");
        // Shared by both fields; swapping it changes how carPlate and giftId are encoded.
        a_2 responseAdapter = c_2.a;
        responseAdapter.a(writer, customScalarAdapters, gqlRedeemedHoursByPointInput.carPlate);
        writer.E0("giftId");
        // giftId is passed through the same adapter as carPlate, with no key-specific handling.
        responseAdapter.a(writer, customScalarAdapters, gqlRedeemedHoursByPointInput.giftId);
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
