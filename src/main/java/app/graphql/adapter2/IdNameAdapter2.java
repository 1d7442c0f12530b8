/*
 * Converts a phase entry, an integer id plus a name string, between JSON and MallPhaseQuery.Phase.
 * fromJson reads both keys in any order and builds the Phase when selectName reports no further
 * listed key. toJson writes the id and then the name.
 */
package app.graphql.adapter2;

import api.Adapters;
import api.CustomScalarAdapters;
import api.ResponseAdapter;
import collections.Lists;
import app.graphql.MallPhaseQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;
import serialization.HashUtils;

public final class IdNameAdapter2 implements ResponseAdapter {

    public static final IdNameAdapter2 INSTANCE = new IdNameAdapter2();
    /**
     * fromJson reads index 0 as an int and index 1 as a string, so its branches depend on this
     * order.
     */
    public static final List<String> RESPONSE_NAMES = Lists.asList(new String[]{"id", "name"});

    private IdNameAdapter2() {
    }

    @Override
    public MallPhaseQuery.Phase fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer num = null;
        String str = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 1) {
                Objects.requireNonNull(num);
                int intValue = num.intValue();
                Objects.requireNonNull(str);
                return new MallPhaseQuery.Phase(intValue, str);
            } else {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MallPhaseQuery.Phase phase = (MallPhaseQuery.Phase) value;
        jsonWriter.name("id");
        // The key "name" is passed to HashUtils.writeIntAndName along with the id, so the next
        // line writes only the name value.
        HashUtils.writeIntAndName(phase.getId(), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, phase.getName());
    }
}
