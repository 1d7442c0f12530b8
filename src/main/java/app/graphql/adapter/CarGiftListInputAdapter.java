/*
 * Serializes a GqlRedeemedHoursBySpendingInput: required "carPlate" and "giftId", then
 * "spendingTransactionIdList" written element by element. One adapter, c_2.a, is read once and
 * applied to both scalars and to every list entry. The elements go out in iteration order between
 * writer.u() and writer.s(). Reading is refused, since b always throws.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.GqlRedeemedHoursBySpendingInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class CarGiftListInputAdapter implements a_2 {
    public static final CarGiftListInputAdapter INSTANCE = new CarGiftListInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        GqlRedeemedHoursBySpendingInput gqlRedeemedHoursBySpendingInput = (GqlRedeemedHoursBySpendingInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(gqlRedeemedHoursBySpendingInput, "value");
        writer.E0("carPlate");
        a_2 responseAdapter = c_2.a;
        responseAdapter.a(writer, customScalarAdapters, gqlRedeemedHoursBySpendingInput.carPlate);
        writer.E0("giftId");
        responseAdapter.a(writer, customScalarAdapters, gqlRedeemedHoursBySpendingInput.giftId);
        writer.E0("spendingTransactionIdList");
        List<String> list = gqlRedeemedHoursBySpendingInput.spendingTransactionIdList;
        // Must come after the "spendingTransactionIdList" key and before the first element;
        // writer.s() after the loop is its counterpart, and both must stay around the loop. For an
        // empty list the two calls follow each other with nothing between.
        writer.u();
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            // Elements are passed in list order with no de-duplication, so a repeated id is sent
            // as many times as it occurs.
            responseAdapter.a(writer, customScalarAdapters, it.next());
        }
        writer.s();
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
