/*
 * Converts GeneralAppConfigQuery.ConfigSection to and from a JSON object with a "name" string and
 * a "feature" array whose elements KeyValueAdapter2 handles. toJson writes the name and then every
 * feature in list order. fromJson gathers both fields in a selectName loop and requires both
 * before it builds the section.
 */
package app.graphql.adapter2;

import app.graphql.GeneralAppConfigQuery;
import app.network.Adapters;
import app.network.CustomScalarAdapters;
import app.network.JsonListReader;
import app.network.JsonReader;
import app.network.JsonWriter;
import app.network.ResponseAdapter;
import app.util.Lists;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NamedFeaturesAdapter implements ResponseAdapter {


    public static final NamedFeaturesAdapter INSTANCE = new NamedFeaturesAdapter();

    public static final List<String> RESPONSE_KEYS = Lists.listOf("name", "feature");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writer = Objects.requireNonNull(writer, "writer");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        GeneralAppConfigQuery.ConfigSection configSection = Objects.requireNonNull((GeneralAppConfigQuery.ConfigSection) value, "value");
        writer.name("name");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, configSection.name);
        writer.name("feature");
        // The JSON key is "feature" while the Java field is features, and both directions use this
        // key.
        ResponseAdapter adapter = Adapters.adapterOf(KeyValueAdapter2.INSTANCE, false);
       Iterable iterable = configSection.features;
        writer.beginArray();
        // Features are written in list order, and an empty list produces an empty array.
        for (Object feature : iterable) {
            adapter.toJson(writer, customScalarAdapters, feature);
        }
        writer.endArray();
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader = Objects.requireNonNull(reader, "reader");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        String generalAppConfigQuery = null;
        ArrayList features = null;
            while (true) {
                int n = reader.selectName(RESPONSE_KEYS);
                // Index 0 (name) falls through to the string read at the bottom of the loop. Index
                // 1 reads the array, and any other index breaks out.
                if (n != 0) {
                    if (n == 1) {
                        ResponseAdapter adapter = Adapters.adapterOf(KeyValueAdapter2.INSTANCE, false);
                        // beginList gives the list, which is filled until hasNext is false, and
                        // endArray then closes the array. A repeated "feature" key replaces the
                        // earlier list.
                        features = JsonListReader.beginList(reader);
                        while (reader.hasNext()) {
                            features.add(adapter.fromJson(reader, customScalarAdapters));
                        }
                        reader.endArray();
                        continue;
                    }
                    break;
                }
                // generalAppConfigQuery holds the section's name string read through the non-null
                // string adapter.
                generalAppConfigQuery = (String)Adapters.stringAdapter.fromJson(reader, customScalarAdapters);
        }

        // If either name or feature is missing, NullPointerException is thrown here.
        return new GeneralAppConfigQuery.ConfigSection(Objects.requireNonNull(generalAppConfigQuery), Objects.requireNonNull(features));

    }
}
