/*
 * Reads and writes MyBookmarkShopListQuery.Phase as a JSON object with a single string field,
 * "name", using StringAdapter in both directions.
 */
package app.graphql.adapter2;

import app.api.Adapters;
import app.api.CustomScalarAdapters;
import app.api.ResponseAdapter;
import app.graphql.MyBookmarkShopListQuery;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.kotlin.Intrinsics;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class NameDataAdapter2 implements ResponseAdapter {
    public static final NameDataAdapter2 INSTANCE = new NameDataAdapter2();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("name");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MyBookmarkShopListQuery.Phase phase = (MyBookmarkShopListQuery.Phase) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(phase, "value");
        writer.name("name");
        // The writer must already be inside an object, since only this pair is written.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, phase.name);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String name = null;
        // Index 0 is "name". A repeated key replaces the earlier string, and any other index ends
        // the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // A Phase is built only when "name" was read; without it, this check fails.
        Intrinsics.checkNotNull(name);
        return new MyBookmarkShopListQuery.Phase(name);
    }
}
