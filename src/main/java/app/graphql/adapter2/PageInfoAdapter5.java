/*
 * Maps a paging object with hasNextPage, hasPreviousPage and a nullable totalCount to
 * ShopCategoryQuery.PageInfo. toJson writes the fields in RESPONSE_NAMES order, using
 * BooleanFieldWriter for the two flags. fromJson collects the fields in any order and builds the
 * result once selectName reports an index outside 0 to 2.
 */
package app.graphql.adapter2;

import app.graphql.ShopCategoryQuery;
import boolfields.BooleanFieldWriter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PageInfoAdapter5 implements Adapter {
    public static final PageInfoAdapter5 INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        PageInfoAdapter5 pageInfoAdapter5 = new PageInfoAdapter5();
        INSTANCE = pageInfoAdapter5;
        RESPONSE_NAMES = CollectionsKt.listOf("hasNextPage", "hasPreviousPage", "totalCount");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ShopCategoryQuery.PageInfo pageInfo = (ShopCategoryQuery.PageInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(pageInfo, "value");
        jsonWriter.name("hasNextPage");
        Adapter responseAdapter = Adapters.BooleanAdapter;
        // Each BooleanFieldWriter call receives the name of the field that follows it, which is
        // why no separate writer.name appears for hasPreviousPage or totalCount. The order of
        // these calls fixes the output key order.
        BooleanFieldWriter.writeField(pageInfo.hasNextPage, responseAdapter, jsonWriter, customScalarAdapters, "hasPreviousPage");
        BooleanFieldWriter.writeField(pageInfo.hasPreviousPage, responseAdapter, jsonWriter, customScalarAdapters, "totalCount");
        // NullableIntAdapter lets a null count be written rather than rejected.
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, pageInfo.totalCount);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        Boolean bool2 = null;
        Integer num = null;
        while (true) {
            int p0 = jsonReader.selectName(RESPONSE_NAMES);
            if (p0 == 0) {
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (p0 == 1) {
                bool2 = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (p0 != 2) {
                // Both flags are required and checkNotNull throws if either never arrived, while
                // totalCount may stay null. For example, hasNextPage false and hasPreviousPage
                // true with no totalCount yield PageInfo(false, true, null).
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                Intrinsics.checkNotNull(bool2);
                return new ShopCategoryQuery.PageInfo(booleanValue, bool2.booleanValue(), num);
            } else {
                // An explicit JSON null is accepted here and leaves num null, the same as an
                // absent key.
                num = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
