/*
 * Converts the MyReward object of the available-reward list query between JSON and its model.
 * fromJson reads the single availableListV2 field through ItemPageAdapter and wraps it, and toJson
 * writes that field back the same way. Both directions use the singleton INSTANCE and the one-name
 * RESPONSE_NAMES list that selectName matches against.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardAvailableListQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AvailableListAdapter implements Adapter {

    public static final AvailableListAdapter INSTANCE = new AvailableListAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("availableListV2");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        MyRewardAvailableListQuery.AvailableListV2 availableListV2 = null;
        // The loop runs while selectName matches index 0. If the availableListV2 key appears
        // twice, the later value overwrites the earlier one, so the last one wins.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            availableListV2 = (MyRewardAvailableListQuery.AvailableListV2) Adapters.obj(ItemPageAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // Throws if the field never appeared or was null, because MyReward needs a value.
        Intrinsics.checkNotNull(availableListV2);
        return new MyRewardAvailableListQuery.MyReward(availableListV2);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyRewardAvailableListQuery.MyReward myReward = (MyRewardAvailableListQuery.MyReward) obj;
        jsonWriter.name("availableListV2");
        Adapters.obj(ItemPageAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, myReward.availableListV2);
    }
}
