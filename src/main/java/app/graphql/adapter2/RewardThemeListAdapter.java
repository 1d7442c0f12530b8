/*
 * Converts RewardThemeListQuery.Reward. Its single field, rewardThemeList, is a JSON array whose
 * elements RewardCategoryAdapter handles as nested objects. fromJson keeps the last
 * rewardThemeList array found before the object's listed names run out and rejects a response
 * without one. toJson writes the name and the array into an object opened by the caller.
 */
package app.graphql.adapter2;

import app.graphql.RewardThemeListQuery;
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

public final class RewardThemeListAdapter implements Adapter<RewardThemeListQuery.Reward> {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("rewardThemeList");

    public static final RewardThemeListAdapter INSTANCE = new RewardThemeListAdapter();

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RewardThemeListQuery.Reward value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("rewardThemeList");
        // Each theme element is written inside its own braces by the Adapters.obj wrapper. An
        // empty list is written as [].
        Adapter responseAdapter = Adapters.obj(RewardCategoryAdapter.INSTANCE, false);
        List list = value.rewardThemeList;
        writer.beginArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            responseAdapter.toJson(writer, customScalarAdapters, it.next());
        }
        writer.endArray();
    }

    @Override
    public RewardThemeListQuery.Reward fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList arrayList = null;
        // selectName returns 0 only for rewardThemeList. It skips other names and returns -1 when
        // the object ends, and a repeated key replaces the earlier list.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter adapterOf = Adapters.obj(RewardCategoryAdapter.INSTANCE, false);
            arrayList = JsonListReader.readList(reader);
            // Elements are read and appended while the array still has items. endArray then closes
            // the array before the next name is looked up.
            while (reader.hasNext()) {
                arrayList.add(adapterOf.fromJson(reader, customScalarAdapters));
            }
            reader.endArray();
        }
        // An absent rewardThemeList leaves the list null, so this check throws
        // NullPointerException.
        Intrinsics.checkNotNull(arrayList);
        return new RewardThemeListQuery.Reward(arrayList);
    }
}
