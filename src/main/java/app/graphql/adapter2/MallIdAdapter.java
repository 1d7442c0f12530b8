/*
 * Turns a JSON object with one integer key, mallId, into NearestMallQuery.NearestMall and writes
 * it back with IntAdapter.
 */
package app.graphql.adapter2;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.NearestMallQuery;
import app.util2.AppUtils;
import json.JsonReader;
import json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class MallIdAdapter implements Adapter {
    public static final MallIdAdapter INSTANCE = new MallIdAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("mallId");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        // The loop continues only while selectName returns 0 for mallId. A repeated key keeps the
        // last integer, and any other result ends reading.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            num = (Integer)Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        }
        // mallId is required: without it num is still null and checkNotNull throws, so the
        // intValue unboxing is reached only after that check.
        Intrinsics.checkNotNull(num);
        return new NearestMallQuery.NearestMall(num.intValue());
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        NearestMallQuery.NearestMall nearestMall = (NearestMallQuery.NearestMall)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(nearestMall, "value");
        writer.name("mallId");
        // The key is written first, and IntAdapter then writes only the number.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, nearestMall.mallId);
    }
}
