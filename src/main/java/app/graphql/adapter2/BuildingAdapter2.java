/*
 * Converts PribeZaQuery.Phase1 between JSON and the object, including a floors array whose
 * elements go through ShopPhaseAdapter. toJson writes the scalar fields in FIELD_NAMES order and
 * then the array one element at a time. fromJson reads fields in any order, fills the floors list
 * while the array still has items, and builds Phase1 after the last known field.
 */
package app.graphql.adapter2;

import adapterutil.HashUtils;
import app.graphql.PribeZaQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import jsonutil.JsonListReader;
import kotlin.jvm.internal.Intrinsics;
import listutil.Lists;

/**
 * Maps PribeZaQuery.Phase1. id, name and contactNumber are required, as is the floors list of
 * ShopPhaseAdapter objects.
 */
public final class BuildingAdapter2 implements Adapter {
    public static final BuildingAdapter2 INSTANCE = new BuildingAdapter2();
    /**
     * The index order here drives fromJson: 0 is id, 1 is name, 2 is contactNumber and 3 is
     * floors.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"id", "name", "contactNumber", "floors"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PribeZaQuery.Phase1 phase1 = (PribeZaQuery.Phase1) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(phase1, "value");
        jsonWriter.name("id");
        // The helper receives the id value and the next name, "name", and the following line
        // writes that name's value.
        HashUtils.writeValueThenName(phase1.id, Adapters.IntAdapter, jsonWriter, customScalarAdapters, "name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, phase1.name);
        jsonWriter.name("contactNumber");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, phase1.contactNumber);
        jsonWriter.name("floors");
        // Each floor is written as a nested object through this wrapper. beginArray and endArray
        // bracket the loop, so an empty floors list comes out as [].
        Adapter shopPhaseAdapter = Adapters.obj(ShopPhaseAdapter.INSTANCE, false);
        Iterable floors = phase1.floors;
        jsonWriter.beginArray();
        for (Object floor : floors) {
            shopPhaseAdapter.toJson(jsonWriter, customScalarAdapters, floor);
        }
        jsonWriter.endArray();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        String str = null;
        String str2 = null;
        ArrayList arrayList = null;
        // Every field here is required. A repeated key replaces the earlier value, and for floors
        // a later array replaces the whole earlier list.
        while (true) {
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 2) {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 3) {
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(str2);
                // An empty array still passes this check, because the list comes from beginList
                // before any element is read. Only a missing floors key fails.
                Intrinsics.checkNotNull(arrayList);
                return new PribeZaQuery.Phase1(intValue, str, str2, arrayList);
            } else {
                Adapter shopPhaseAdapter = Adapters.obj(ShopPhaseAdapter.INSTANCE, false);
                // Opens the JSON array and returns the list to fill.
                arrayList = JsonListReader.beginList(jsonReader);
                // hasNext turns false at the closing bracket. endArray then consumes that bracket
                // so selectName can move on to the next field of the enclosing object.
                while (jsonReader.hasNext()) {
                    arrayList.add(shopPhaseAdapter.fromJson(jsonReader, customScalarAdapters));
                }
                jsonReader.endArray();
            }
        }
    }
}
