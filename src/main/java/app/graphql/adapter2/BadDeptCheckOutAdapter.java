/*
 * Converts between a GraphQL response object with one field, badDeptCheckOutV2, and
 * BadDebtCheckoutV2Mutation.Parking. fromJson passes that field's object to GracePeriodAdapter2
 * and wraps the result. toJson writes the same key and gives the value back to
 * GracePeriodAdapter2, so both directions share one nested adapter.
 */
package app.graphql.adapter2;

import app.graphql.BadDebtCheckoutV2Mutation;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class BadDeptCheckOutAdapter implements Adapter {

    public static final BadDeptCheckOutAdapter INSTANCE = new BadDeptCheckOutAdapter();

    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("badDeptCheckOutV2");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        BadDebtCheckoutV2Mutation.BadDeptCheckOutV2 badDeptCheckOutV2 = null;
        // When the reader matches the only listed name, selectName gives index 0 and the nested
        // object is read; any other result ends the loop. A repeated key overwrites the earlier
        // value, so the last one wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            badDeptCheckOutV2 = (BadDebtCheckoutV2Mutation.BadDeptCheckOutV2) Adapters.obj(GracePeriodAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // If the key never appeared, the local is still null here, and this check fails rather
        // than building a Parking with a null field.
        Intrinsics.checkNotNull(badDeptCheckOutV2);
        return new BadDebtCheckoutV2Mutation.Parking(badDeptCheckOutV2);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The cast runs before the null checks. A value of another type fails with
        // ClassCastException, while a null passes the cast and is caught by the value check below.
        BadDebtCheckoutV2Mutation.Parking parking = (BadDebtCheckoutV2Mutation.Parking) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(parking, "value");
        writer.name("badDeptCheckOutV2");
        Adapters.obj(GracePeriodAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, parking.badDeptCheckOutV2);
    }
}
