/*
 * Serializes one CarParkSortInput entry as the keys "direction" and "field". Both values are
 * string literals, so the entry's own fields are not read after the null check.
 * MallSortInputAdapter uses this adapter for each element of its sort list. Method b throws.
 */
package app.graphql.adapter;

import app.curves.InputTypeErrors;
import app.gql.input.CarParkSortInput;
import app.gql.input.SortDirection;
import app.gql.input.SortField2;
import i4.a_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;

public final class SortOrderInputAdapter implements a_2 {
    public static final SortOrderInputAdapter INSTANCE = new SortOrderInputAdapter();

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        CarParkSortInput carParkSortInput = (CarParkSortInput) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(carParkSortInput, "value");
        // direction and field are always written with fixed values
        writer.E0("direction");
        // The literal "ASCENDING" on the next line is passed directly; no rawValue is read from
        // this constant.
        SortDirection sortDirection = SortDirection.ASCENDING;
        writer.a0("ASCENDING");
        writer.E0("field");
        // Likewise, the literal "NAME_EN" is passed directly rather than taken from
        // SortField2.NAME_EN.
        SortField2 sortField2 = SortField2.NAME_EN;
        writer.a0("NAME_EN");
    }

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) {
        throw InputTypeErrors.inputTypeError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }
}
