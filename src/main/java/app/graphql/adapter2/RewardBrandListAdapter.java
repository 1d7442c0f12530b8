/*
 * Converts BrandRewardListQuery.ExploreBrand, a wrapper with one required "rewardBrandList" object
 * that PagedItemsAdapter2.instance reads and writes through an unbuffered Adapters.obj wrapper.
 * fromJson reads while the matched name index is 0, keeps the last value, and then builds the
 * ExploreBrand.
 */
package app.graphql.adapter2;

import app.graphql.BrandRewardListQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RewardBrandListAdapter implements Adapter {
    public static final RewardBrandListAdapter INSTANCE;
    public static final List<String> FIELD_NAMES;
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(o, "value");

        writer.name("rewardBrandList");
        // Casts the value to ExploreBrand inline; a value of another type throws
        // ClassCastException after the name has already been written.
        Adapters.obj(PagedItemsAdapter2.instance, false).toJson(writer, customScalarAdapters, (Object)((BrandRewardListQuery.ExploreBrand) o).rewardBrandList);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        BrandRewardListQuery.RewardBrandList rewardBrandList = null;

        // Any index other than 0 ends the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            rewardBrandList = (BrandRewardListQuery.RewardBrandList) Adapters.obj(PagedItemsAdapter2.instance, false).fromJson(reader, customScalarAdapters);
        }

        // Fails with NullPointerException when the JSON had no rewardBrandList.
        Intrinsics.checkNotNull(rewardBrandList);
        return new BrandRewardListQuery.ExploreBrand(rewardBrandList);
    }

    static {
        RewardBrandListAdapter adapter = new RewardBrandListAdapter();
        INSTANCE = adapter;
        // This is a single-name list, so 0 is the only index fromJson acts on.
        FIELD_NAMES = AppUtils.singletonListOf("rewardBrandList");
    }
}
