/*
 * Converts a JSON object holding id, ageRange and targetRange into a
 * RegistrationAgeRangeQuery.RegistrationAgeRange, and writes one back out. The shared INSTANCE
 * holds no state. RESPONSE_NAMES fixes the indices that fromJson branches on. Reading accepts the
 * three fields in any order. Writing always emits id, ageRange, targetRange in that order.
 */
package app.graphql.adapter2;

import app.graphql.RegistrationAgeRangeQuery;
import app.util.HashUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AgeRangeTargetAdapter implements Adapter {
    public static final AgeRangeTargetAdapter INSTANCE = new AgeRangeTargetAdapter();
    /**
     * selectName reports a field's position in this list as its index, so reordering the names
     * would send values into the wrong variables.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "ageRange", "targetRange"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String ageRange = null;
        String targetRange = null;
        while (true) {
            // Indices 0 to 2 store a field and loop again; any other result means no listed field
            // remains, and the object is then built.
            int fieldIndex = jsonReader.selectName(RESPONSE_NAMES);
            if (fieldIndex == 0) {
                id = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                ageRange = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                if (fieldIndex != 2) {
                    // All three fields are required: a missing one leaves its local null and
                    // checkNotNull throws NullPointerException rather than returning a partial
                    // object. A repeated field simply overwrites the earlier value.
                    Intrinsics.checkNotNull(id);
                    int idValue = id.intValue();
                    Intrinsics.checkNotNull(ageRange);
                    Intrinsics.checkNotNull(targetRange);
                    return new RegistrationAgeRangeQuery.RegistrationAgeRange(idValue, ageRange, targetRange);
                }
                targetRange = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RegistrationAgeRangeQuery.RegistrationAgeRange registrationAgeRange = (RegistrationAgeRangeQuery.RegistrationAgeRange) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(registrationAgeRange, "value");
        // Only name/value pairs are written, so the caller must already have opened the enclosing
        // JSON object.
        jsonWriter.name("id");
        Adapter<Integer> intAdapter = Adapters.IntAdapter;
        // Writes the id, then the name of the next field
        HashUtils.writeIntAndNextName(registrationAgeRange.id, intAdapter, jsonWriter, customScalarAdapters, "ageRange");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        // The helper has already written the "ageRange" name, so only the value goes here.
        stringAdapter.toJson(jsonWriter, customScalarAdapters, registrationAgeRange.ageRange);
        jsonWriter.name("targetRange");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, registrationAgeRange.targetRange);
    }
}
