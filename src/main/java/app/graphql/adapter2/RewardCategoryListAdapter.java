/*
 * Converts RewardCategoryListQuery.RewardCategoryListReward, whose one field, rewardCategoryList,
 * is a required array of category objects. Each element goes through CategoryInfoAdapter wrapped
 * as an object. toJson therefore emits an array of objects, and fromJson rebuilds the list in
 * array order.
 */
package app.graphql.adapter2;

import app.graphql.RewardCategoryListQuery;
import app.json.JsonListReader;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RewardCategoryListAdapter implements Adapter {

    public static final RewardCategoryListAdapter INSTANCE = new RewardCategoryListAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("rewardCategoryList");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RewardCategoryListQuery.RewardCategoryListReward rewardCategoryListReward = (RewardCategoryListQuery.RewardCategoryListReward) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(rewardCategoryListReward, "value");
        jsonWriter.name("rewardCategoryList");
        // Created once per call and reused for each element.
        Adapter categoryInfoAdapter = Adapters.obj(CategoryInfoAdapter.INSTANCE, false);
        List<RewardCategoryListQuery.CategoryInfo> list = rewardCategoryListReward.rewardCategoryList;
        // An empty list writes []. The list is iterated directly, so it must not be null.
        jsonWriter.beginArray();
        for (RewardCategoryListQuery.CategoryInfo categoryInfo : list) {
            categoryInfoAdapter.toJson(jsonWriter, customScalarAdapters, categoryInfo);
        }
        jsonWriter.endArray();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList list = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            Adapter categoryInfoAdapter = Adapters.obj(CategoryInfoAdapter.INSTANCE, false);
            // JsonListReader.read supplies the list to fill. Each pass of the outer loop starts a
            // fresh list, so a repeated field replaces the earlier list.
            list = JsonListReader.read(jsonReader);
            // Elements are read until hasNext is false. endArray then closes the array before the
            // next field name is selected.
            while (jsonReader.hasNext()) {
                list.add(categoryInfoAdapter.fromJson(jsonReader, customScalarAdapters));
            }
            jsonReader.endArray();
        }
        // A missing rewardCategoryList field makes this check throw, while an empty array gives an
        // empty list.
        Intrinsics.checkNotNull(list);
        return new RewardCategoryListQuery.RewardCategoryListReward(list);
    }
}
