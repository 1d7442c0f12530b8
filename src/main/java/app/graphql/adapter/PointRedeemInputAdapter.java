/*
 * Serializes a RedeemOptionInput into five keys in order: amount, currency, optionId, point,
 * redeemType. amount, optionId and point come from the input through c_2.b. The currency and
 * redeemType values are literal strings. The key names for currency, point and redeemType come
 * from HashUtils.writeRequired, which is why E0 is called only twice. Method b throws.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.Currency;
import app.gql.input.RedeemHeaders;
import app.gql.input.RedeemOptionInput;
import app.util.HashUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class PointRedeemInputAdapter implements a_2 {
    public static final PointRedeemInputAdapter INSTANCE = new PointRedeemInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        RedeemOptionInput redeemOptionInput = (RedeemOptionInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(redeemOptionInput, "value");
        writer.E0("amount");
        a_2 responseAdapter = c_2.b;
        // each call writes a value, then the name of the following field
        HashUtils.writeRequired(redeemOptionInput.amount, responseAdapter, writer, customScalarAdapters, "currency");
        Currency.Companion currency = Currency.companion;
        // Follows the "currency" name supplied by the preceding call; the text is always the
        // literal "HKD", whatever the input holds.
        writer.a0("HKD");
        writer.E0("optionId");
        // The optionId key was just given to E0; this call writes the option id and then supplies
        // "point" for the next value.
        HashUtils.writeRequired(redeemOptionInput.optionId, responseAdapter, writer, customScalarAdapters, "point");
        HashUtils.writeRequired(redeemOptionInput.point, responseAdapter, writer, customScalarAdapters, "redeemType");
        RedeemHeaders.RedeemType redeemType = RedeemHeaders.companion;
        // The redeemType name opened by the previous call is followed by the fixed literal
        // "POINTS_AND_CASH".
        writer.a0("POINTS_AND_CASH");
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
