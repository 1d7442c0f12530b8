/*
 * Wraps the single "detail" field into MallSimpleDetailQuery.ExploreMall. In both directions, the
 * nested Detail object is passed to BrandInfoAdapter through Adapters.obj.
 */
package app.graphql.adapter2;

import app.graphql.MallSimpleDetailQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DetailAdapter6 implements Adapter {
    public static final DetailAdapter6 INSTANCE = new DetailAdapter6();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("detail");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        MallSimpleDetailQuery.Detail detail = null;
        // The loop keeps reading while the reader reports index 0 and stops on anything else. A
        // repeated "detail" keeps the last value parsed.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            detail = (MallSimpleDetailQuery.Detail) Adapters.obj(BrandInfoAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // A response without "detail" throws NullPointerException here instead of producing an
        // ExploreMall with no detail.
        Intrinsics.checkNotNull(detail);
        return new MallSimpleDetailQuery.ExploreMall(detail);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MallSimpleDetailQuery.ExploreMall exploreMall = (MallSimpleDetailQuery.ExploreMall) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(exploreMall, "value");
        jsonWriter.name("detail");
        // The detail is written with the same wrapped BrandInfoAdapter that fromJson reads with,
        // so the two directions stay symmetric.
        Adapters.obj(BrandInfoAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, exploreMall.detail);
    }
}
