/*
 * Reads and writes the single name string of a RewardBrandNameQuery detail object as
 * RewardBrandNameQuery.Detail, using the library's StringAdapter in both directions.
 */
package app.graphql.adapter2;

import app.graphql.RewardBrandNameQuery;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class NameAdapter2 implements Adapter {

    public static final NameAdapter2 INSTANCE = new NameAdapter2();

    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("name");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        // Example: {"name": "x"} returns index 0 and StringAdapter reads "x". The next result is
        // not 0 and ends the loop. A duplicated name keeps the last string.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing name key leaves str null, so this check fails before the Detail is built.
        Intrinsics.checkNotNull(str);
        return new RewardBrandNameQuery.Detail(str);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RewardBrandNameQuery.Detail detail = (RewardBrandNameQuery.Detail) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(detail, "value");
        writer.name("name");
        // The name is written straight from the Detail's field, with no nested object around it.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, detail.name);
    }
}
