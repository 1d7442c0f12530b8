/*
 * Converts the ExploreMall result to and from JSON through its single "detail" field. In both
 * directions the nested value goes to IdNameAdapter, wrapped by Adapters.obj. fromJson starts
 * reading field names at once, so the enclosing object must already be open when it is called. If
 * "detail" is absent or null, the final null check throws and no ExploreMall is built.
 */
package app.graphql.adapter2;

import app.graphql.MallNameQuery.Detail;
import app.graphql.MallNameQuery.ExploreMall;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import l4.JsonReader;
import l4.JsonWriter;

public final class DetailAdapter3 implements Adapter {

    /**
     * Shared instance; the adapter has no instance fields, so one object can serve every call.
     */
    public static final DetailAdapter3 INSTANCE = new DetailAdapter3();

    /**
     * selectName returns a name's position in this list, so 0 is the only result that means
     * "detail".
     */
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("detail");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ExploreMall exploreMall = (ExploreMall) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(exploreMall, "value");
        writer.name("detail");
        Adapters.obj(IdNameAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, exploreMall.detail);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Detail detail = null;
        // Any other name stops the loop; if "detail" appears twice, the second value replaces the
        // first.
        while (reader.selectName(FIELD_NAMES) == 0) {
            detail = (Detail) Adapters.obj(IdNameAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }

        Intrinsics.checkNotNull(detail);
        return new ExploreMall(detail);
    }
}
