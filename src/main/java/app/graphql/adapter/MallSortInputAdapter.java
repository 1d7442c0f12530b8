/*
 * Serializes a CarParkSearchInput whose two fields, "mallId" and "sort", are both optional and
 * written only when present. An input with neither present contributes no keys at all. The sort
 * list is wrapped in a ResourceHub with SortOrderInputAdapter for each element. mallId uses c_2.h,
 * the same adapter RewardPageInputAdapter applies to its optional tier index. Method b throws.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.fonts.ResourceHub;
import app.gql.input.CarParkSearchInput;
import app.gql.input.CarParkSortInput;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import i4.r_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class MallSortInputAdapter implements a_2 {
    public static final MallSortInputAdapter INSTANCE = new MallSortInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        CarParkSearchInput carParkSearchInput = (CarParkSearchInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(carParkSearchInput, "value");
        r_2<Integer> optionalInput = carParkSearchInput.mallId;
        if (optionalInput instanceof r_2.b_2) {
            writer.E0("mallId");
            // The present mallId is passed still wrapped to c_2.c(c_2.h).e rather than being
            // unwrapped here.
            c_2.c(c_2.h).e(writer, customScalarAdapters, (r_2.b_2) optionalInput);
        }
        r_2<List<CarParkSortInput>> optionalInput2 = carParkSearchInput.sort;
        if (optionalInput2 instanceof r_2.b_2) {
            writer.E0("sort");
            // Each list element is handed to SortOrderInputAdapter, whose method a decides what
            // every entry contributes.
            c_2.c(c_2.a(new ResourceHub(c_2.b(SortOrderInputAdapter.INSTANCE, false)))).e(writer, customScalarAdapters, (r_2.b_2) optionalInput2);
        }
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
