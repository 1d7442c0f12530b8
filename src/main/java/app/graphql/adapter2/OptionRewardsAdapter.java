/*
 * Converts CampaignProcessQuery.Option, which has a string optionId and a rewards array whose
 * elements are delegated to RewardItemAdapter2 as nested objects. fromJson reads both fields in
 * any order and builds the Option only after the object has no listed names left. toJson writes
 * optionId first and then the rewards array, into an object the caller has opened.
 */
package app.graphql.adapter2;

import app.graphql.CampaignProcessQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import json.JsonListReader;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OptionRewardsAdapter implements Adapter<CampaignProcessQuery.Option> {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("optionId", "rewards");

    public static final OptionRewardsAdapter INSTANCE = new OptionRewardsAdapter();

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CampaignProcessQuery.Option value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("optionId");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.optionId);
        writer.name("rewards");
        // Each reward is wrapped in its own object braces by Adapters.obj. An empty rewards list
        // is written as [].
        Adapter responseAdapter = Adapters.obj(RewardItemAdapter2.INSTANCE, false);
        List list = value.rewards;
        writer.beginArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            responseAdapter.toJson(writer, customScalarAdapters, it.next());
        }
        writer.endArray();
    }

    @Override
    public CampaignProcessQuery.Option fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList arrayList = null;
        String str = null;
        while (true) {
            // Index 0 is optionId and 1 is rewards. Any other value, including -1 when the object
            // is exhausted, leads to building the Option.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName != 1) {
                // Both fields are required. A missing optionId or rewards leaves its local null,
                // and the check throws NullPointerException.
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(arrayList);
                return new CampaignProcessQuery.Option(str, arrayList);
            } else {
                // Elements are read while the array has more items and are appended to the list
                // from readList. endArray then closes the array. A second rewards key replaces the
                // earlier list rather than adding to it.
                Adapter adapterOf = Adapters.obj(RewardItemAdapter2.INSTANCE, false);
                arrayList = JsonListReader.readList(reader);
                while (reader.hasNext()) {
                    arrayList.add(adapterOf.fromJson(reader, customScalarAdapters));
                }
                reader.endArray();
            }
        }
    }
}
