/*
 * Maps a JSON object holding id, name and a floors array to FloorPlanByShopQuery.Phase and back,
 * and passes each floor element to ShopAdapter7 wrapped by Adapters.obj. fromJson loops over keys
 * until selectName yields an index outside RESPONSE_NAMES and then builds the Phase. toJson writes
 * id, name and floors in that order.
 */
package app.graphql.adapter2;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.FloorPlanByShopQuery;
import collections.Lists;
import json.JsonReader;
import json.JsonWriter;
import jsonlist.JsonListReader;
import kotlin.jvm.internal.Intrinsics;
import writing.FieldWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BuildingAdapter3 implements Adapter {
    public static final BuildingAdapter3 INSTANCE = new BuildingAdapter3();
    public static final List<String> RESPONSE_NAMES = Lists.listOf("id", "name", "floors");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        String str2 = null;
        ArrayList arrayListReadList = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                num = (Integer)Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Indices 1 and 2 are name and floors, and anything else ends reading. All three
                // fields are required, so a missing id, name or floors list throws from
                // checkNotNull.
                if (iSelectName != 1) {
                    if (iSelectName != 2) {
                        Intrinsics.checkNotNull(num);
                        int iIntValue = num.intValue();
                        Intrinsics.checkNotNull(str2);
                        Intrinsics.checkNotNull(arrayListReadList);
                        return new FloorPlanByShopQuery.Phase(iIntValue, str2, arrayListReadList);
                    }
                    Adapter responseAdapterAdapterOf = Adapters.obj(ShopAdapter7.INSTANCE, false);
                    // readList supplies the ArrayList that the loop fills with one ShopAdapter7
                    // result per element until hasNext is false, and endArray then closes the
                    // array. An empty array yields an empty list, which still passes the later
                    // null check, and a second floors key replaces the first list.
                    arrayListReadList = JsonListReader.readList(reader);
                    while (reader.hasNext()) {
                        arrayListReadList.add(responseAdapterAdapterOf.fromJson(reader, customScalarAdapters));
                    }
                    reader.endArray();
                } else {
                    str2 = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        FloorPlanByShopQuery.Phase phase = (FloorPlanByShopQuery.Phase)obj;
        Iterable floors;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(phase, "value");
        writer.name("id");
        // writeValueAndName receives the id value and the next key, "name". The StringAdapter call
        // after it writes only a value, so the name key comes from this call.
        FieldWriter.writeValueAndName(phase.phaseId, Adapters.IntAdapter, writer, customScalarAdapters, "name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, phase.phaseName);
        writer.name("floors");
        Adapter responseAdapterAdapterOf = Adapters.obj(ShopAdapter7.INSTANCE, false);
        floors = phase.floors;
        // An empty floors list is written as an empty array.
        writer.beginArray();
        Iterator it = floors.iterator();
        while (it.hasNext()) {
            responseAdapterAdapterOf.toJson(writer, customScalarAdapters, it.next());
        }
        writer.endArray();
    }
}
