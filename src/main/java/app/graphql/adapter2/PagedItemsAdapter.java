/*
 * Maps RewardRecommendListQuery.PersonalizedRewardRecommendedList, a page of reward items plus its
 * page info, to and from JSON. fromJson reads "items" as an array of objects through
 * RewardAdapter5 and "pageInfo" through PageInfoAdapter8, in whichever order they arrive. It
 * builds the list once the reader moves past the listed names. toJson writes items first, then
 * pageInfo.
 */
package app.graphql.adapter2;

import app.graphql.RewardRecommendListQuery;
import app.io.JsonListReader;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PagedItemsAdapter implements Adapter {
    public static final PagedItemsAdapter INSTANCE = new PagedItemsAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"items", "pageInfo"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ArrayList arrayList = null;
        RewardRecommendListQuery.PageInfo pageInfo = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Both fields are required, so a missing "items" or "pageInfo" throws
                    // NullPointerException. An empty JSON array still passes, because the list
                    // object exists even with no elements.
                    Intrinsics.checkNotNull(arrayList);
                    Intrinsics.checkNotNull(pageInfo);
                    return new RewardRecommendListQuery.PersonalizedRewardRecommendedList(arrayList, pageInfo);
                }
                pageInfo = (RewardRecommendListQuery.PageInfo) Adapters.obj(PageInfoAdapter8.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            } else {
                // The wrapped element adapter is built once and reused for every element. The loop
                // runs until hasNext reports the end of the array, and endArray closes it before
                // the next name is selected.
                Adapter withNullability = Adapters.obj(RewardAdapter5.INSTANCE, false);
                arrayList = JsonListReader.read(jsonReader);
                while (jsonReader.hasNext()) {
                    arrayList.add(withNullability.fromJson(jsonReader, customScalarAdapters));
                }
                jsonReader.endArray();
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RewardRecommendListQuery.PersonalizedRewardRecommendedList personalizedRewardRecommendedList = (RewardRecommendListQuery.PersonalizedRewardRecommendedList) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(personalizedRewardRecommendedList, "value");
        jsonWriter.name("items");
        Adapter withNullability = Adapters.obj(RewardAdapter5.INSTANCE, false);
        // Items are written in list order between beginArray and endArray, so an empty list yields
        // an empty array.
        Iterable iterable = personalizedRewardRecommendedList.items;
        jsonWriter.beginArray();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            withNullability.toJson(jsonWriter, customScalarAdapters, it.next());
        }
        jsonWriter.endArray();
        jsonWriter.name("pageInfo");
        // pageInfo is written after the array is closed, using the same wrapped PageInfoAdapter8
        // that fromJson uses.
        Adapters.obj(PageInfoAdapter8.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, personalizedRewardRecommendedList.pageInfo);
    }
}
