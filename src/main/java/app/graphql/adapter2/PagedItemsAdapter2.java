/*
 * Converts a paged brand reward list, BrandRewardListQuery.RewardBrandList, between JSON and its
 * model. fromJson collects the items array element by element through AccountBindingAdapter and
 * reads pageInfo through PaginationAdapter, accepting the two keys in either order. toJson writes
 * items first as an array and then pageInfo.
 */
package app.graphql.adapter2;

import app.graphql.BrandRewardListQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import jsonread.JsonListReader;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PagedItemsAdapter2 implements Adapter {

    public static final PagedItemsAdapter2 INSTANCE = new PagedItemsAdapter2();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("items", "pageInfo");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ArrayList items = null;
        BrandRewardListQuery.PageInfo pageInfo = null;
        while (true) {
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                Adapter itemAdapter = Adapters.obj(AccountBindingAdapter.INSTANCE, false);
                // Each element is read by the wrapped AccountBindingAdapter until hasNext reports
                // the end, and endArray then closes the array. An empty array yields an empty
                // list, not null.
                items = JsonListReader.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    items.add(itemAdapter.fromJson(jsonReader, customScalarAdapters));
                }
                jsonReader.endArray();
            } else {
                if (index != 1) {
                    // Both fields are required, so a missing items key or a missing pageInfo
                    // throws. An empty items array still passes.
                    Intrinsics.checkNotNull(items);
                    Intrinsics.checkNotNull(pageInfo);
                    return new BrandRewardListQuery.RewardBrandList(items, pageInfo);
                }
                // A repeated pageInfo key replaces the earlier page info.
                pageInfo = (BrandRewardListQuery.PageInfo) Adapters.obj(PaginationAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        BrandRewardListQuery.RewardBrandList rewardBrandList = (BrandRewardListQuery.RewardBrandList) obj;
        jsonWriter.name("items");
        Adapter itemAdapter = Adapters.obj(AccountBindingAdapter.INSTANCE, false);
        Iterable items = rewardBrandList.items;
        // Elements are written in iteration order, so a list read by fromJson is written back in
        // the same order.
        jsonWriter.beginArray();
        for (Object item : items) {
            itemAdapter.toJson(jsonWriter, customScalarAdapters, item);
        }
        jsonWriter.endArray();
        jsonWriter.name("pageInfo");
        Adapters.obj(PaginationAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, rewardBrandList.pageInfo);
    }
}
