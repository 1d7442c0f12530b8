/*
 * Converts RewardListQuery.RewardList, a page of reward items plus paging info, to and from JSON.
 * The "items" array is read element by element with RewardAdapter3, and "pageInfo" with
 * PageInfoAdapter4, both through Adapters.obj. The two keys may come in either order. toJson
 * writes the items first, then pageInfo.
 */
package app.graphql.adapter2;

import api.Adapters;
import api.CustomScalarAdapters;
import api.ResponseAdapter;
import collections.Lists;
import app.graphql.RewardListQuery;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;
import parsing.JsonListReader;

public final class ItemsPageAdapter5 implements ResponseAdapter {

    public static final ItemsPageAdapter5 INSTANCE = new ItemsPageAdapter5();
    /**
     * Position matters here: fromJson treats index 0 as the array and index 1 as the page info.
     */
    public static final List<String> RESPONSE_NAMES = Lists.asList(new String[]{"items", "pageInfo"});

    private ItemsPageAdapter5() {
    }

    @Override
    public RewardListQuery.RewardList fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ArrayList list = null;
        RewardListQuery.PageInfo pageInfo = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                ResponseAdapter responseAdapter = Adapters.obj(RewardAdapter3.INSTANCE, false);
                // read the array element by element
                list = JsonListReader.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    list.add(responseAdapter.fromJson(jsonReader, customScalarAdapters));
                }
                // Closes the array so that the next selectName call sees the key that follows.
                jsonReader.endArray();
            } else if (selectName != 1) {
                Objects.requireNonNull(list);
                Objects.requireNonNull(pageInfo);
                return new RewardListQuery.RewardList(list, pageInfo);
            } else {
                pageInfo = (RewardListQuery.PageInfo) Adapters.obj(PageInfoAdapter4.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        RewardListQuery.RewardList rewardList = (RewardListQuery.RewardList) value;
        jsonWriter.name("items");
        ResponseAdapter responseAdapter = Adapters.obj(RewardAdapter3.INSTANCE, false);
        Iterable items = rewardList.getItems();
        jsonWriter.beginArray();
        for (Object item : items) {
            responseAdapter.toJson(jsonWriter, customScalarAdapters, item);
        }
        jsonWriter.endArray();
        jsonWriter.name("pageInfo");
        // pageInfo is written even when the items list is empty, which matches fromJson, since it
        // requires both keys.
        Adapters.obj(PageInfoAdapter4.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, rewardList.getPageInfo());
    }
}
