/*
 * Converts FloorPlanByMallQuery.MallPhase, which holds an int id, a name and a list of floors, to
 * and from JSON. Each floor element is handled by PhaseAdapter2 wrapped as an object, so the list
 * becomes a JSON array of objects. fromJson accepts the fields in any order and requires all three
 * before building the MallPhase.
 */
package app.graphql.adapter2;

import app.graphql.FloorPlanByMallQuery;
import app.helpers.HashUtils;
import app.json.JsonListReader;
import app.lists.Lists;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FloorsAdapter implements Adapter {

    public static final FloorsAdapter INSTANCE = new FloorsAdapter();
    public static final List<String> RESPONSE_NAMES = Lists.asList(new String[]{"id", "name", "floors"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        FloorPlanByMallQuery.MallPhase mallPhase = (FloorPlanByMallQuery.MallPhase) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(mallPhase, "value");
        jsonWriter.name("id");
        // writes the value, then the name of the next field
        HashUtils.writeRequired(Integer.valueOf(mallPhase.id), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "name");
        // The name label was already written by writeRequired above, so only the value follows
        // here. Adding a name call would emit the label twice.
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, mallPhase.name);
        jsonWriter.name("floors");
        // The wrapper is built once and reused for every element of the array.
        Adapter phaseAdapter = Adapters.obj(PhaseAdapter2.instance, false);
        List<FloorPlanByMallQuery.Phase> list = mallPhase.floors;
        // An empty floors list still writes an empty array, []. The list is iterated directly, so
        // it must not be null.
        jsonWriter.beginArray();
        for (FloorPlanByMallQuery.Phase phase : list) {
            phaseAdapter.toJson(jsonWriter, customScalarAdapters, phase);
        }
        jsonWriter.endArray();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String name = null;
        ArrayList list = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // All three fields are required, and a missing id, name or floors array
                        // makes the matching check throw.
                        Intrinsics.checkNotNull(id);
                        int intValue = id.intValue();
                        Intrinsics.checkNotNull(name);
                        Intrinsics.checkNotNull(list);
                        return new FloorPlanByMallQuery.MallPhase(intValue, name, list);
                    }
                    Adapter phaseAdapter = Adapters.obj(PhaseAdapter2.instance, false);
                    // JsonListReader.read supplies the list that elements are appended to.
                    // Elements are read until hasNext is false, then endArray closes the array. A
                    // repeated floors field replaces the earlier list instead of appending to it.
                    list = JsonListReader.read(jsonReader);
                    while (jsonReader.hasNext()) {
                        list.add(phaseAdapter.fromJson(jsonReader, customScalarAdapters));
                    }
                    jsonReader.endArray();
                } else {
                    name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                id = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
