/*
 * Converts a mall detail object holding an int id and a list of phases to and from
 * MallPhaseQuery.Detail. Each phase is handled by IdNameAdapter2 wrapped in Adapters.obj. toJson
 * writes the array in list order. fromJson builds an ArrayList element by element and checks that
 * both fields are present once selectName gives an index other than 0 or 1.
 */
package app.graphql.adapter2;

import app.graphql.MallPhaseQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import intfields.IntFieldWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import jsonlists.JsonListReader;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PhasesAdapter implements Adapter {
    public static final PhasesAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        PhasesAdapter phasesAdapter = new PhasesAdapter();
        INSTANCE = phasesAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("id", "phases");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MallPhaseQuery.Detail detail = (MallPhaseQuery.Detail) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(detail, "value");
        jsonWriter.name("id");
        Adapter responseAdapter = Adapters.IntAdapter;
        // The helper is passed the next key, phases, which takes the place of a writer.name call
        // before the array below.
        IntFieldWriter.writeField(detail.id, responseAdapter, jsonWriter, customScalarAdapters, "phases");
        Adapter phaseAdapter = Adapters.obj(IdNameAdapter2.INSTANCE, false);
        List<MallPhaseQuery.Phase> list = detail.phases;
        // The elements are written between beginArray and endArray in list order. An empty list
        // produces an empty JSON array.
        jsonWriter.beginArray();
        for (MallPhaseQuery.Phase phase : list) {
            phaseAdapter.toJson(jsonWriter, customScalarAdapters, phase);
        }
        jsonWriter.endArray();
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        ArrayList list = null;
        while (true) {
            int p0 = jsonReader.selectName(RESPONSE_NAMES);
            if (p0 == 0) {
                num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (p0 != 1) {
                // id and phases are both required. An empty array still yields a non-null empty
                // list and passes the check, but a missing phases key leaves list null and throws.
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                Intrinsics.checkNotNull(list);
                return new MallPhaseQuery.Detail(intValue, list);
            } else {
                Adapter phaseAdapter = Adapters.obj(IdNameAdapter2.INSTANCE, false);
                // Items are read while hasNext reports more elements, so the list preserves the
                // response order.
                list = JsonListReader.beginList(jsonReader);
                while (jsonReader.hasNext()) {
                    list.add((MallPhaseQuery.Phase) phaseAdapter.fromJson(jsonReader, customScalarAdapters));
                }
                // This closes the array whose items were just read, leaving the reader at the next
                // name in the detail object.
                jsonReader.endArray();
            }
        }
    }
}
