/*
 * Converts the explore-brand wrapper, whose only field is rewardBrandList, to and from
 * BrandListCountQuery.ExploreBrand. The nested object goes through PageInfoAdapter6 wrapped in
 * Adapters.obj, which supplies the object braces. fromJson reads names until selectName returns
 * something other than 0, then wraps the value it read.
 */
package app.graphql.adapter2;

import app.graphql.BrandListCountQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RewardBrandsAdapter implements Adapter {
    public static final RewardBrandsAdapter INSTANCE = new RewardBrandsAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("rewardBrandList");

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        BrandListCountQuery.ExploreBrand value = (BrandListCountQuery.ExploreBrand) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("rewardBrandList");
        // The list object is written with a non-nullable object adapter, consistent with fromJson
        // demanding the field.
        Adapters.obj(PageInfoAdapter6.INSTANCE, false).toJson(writer, customScalarAdapters, value.rewardBrandList);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        BrandListCountQuery.RewardBrandList rewardBrandList = null;
        while (true) {
            int p0 = reader.selectName(RESPONSE_NAMES);
            // A missing rewardBrandList key leaves the local null and checkNotNull throws. When
            // the key repeats, the last value read is used.
            if (p0 != 0) {
                Intrinsics.checkNotNull(rewardBrandList);
                return new BrandListCountQuery.ExploreBrand(rewardBrandList);
            }
            rewardBrandList = (BrandListCountQuery.RewardBrandList) Adapters.obj(PageInfoAdapter6.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
    }
}
