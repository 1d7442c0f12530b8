/*
 * Converts RegistrationFormPickListQuery.PickList to and from a JSON object that holds a
 * districtV2 array and a title object. Array elements go through ResidentialAdapter and the title
 * goes through TitlesAdapter, both obtained via Adapters.adapterOf. fromJson collects both fields
 * in a selectName loop and requires both before it builds the PickList.
 */
package app.graphql.adapter2;

import app.graphql.RegistrationFormPickListQuery;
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

public final class DistrictTitleAdapter implements ResponseAdapter {

    public static final DistrictTitleAdapter INSTANCE = new DistrictTitleAdapter();
    public static final List<String> RESPONSE_KEYS = Lists.listOf("districtV2", "title");


    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writer = Objects.requireNonNull(writer, "writer");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        // The cast is not null-checked, so a null value fails when districtV2 is read on the next
        // access.
        RegistrationFormPickListQuery.PickList pickList = (RegistrationFormPickListQuery.PickList) value;
        writer.name("districtV2");
        // Each district is written with the element adapter, and an empty list produces an empty
        // array.
        Iterable iterable = pickList.districtV2;
        ResponseAdapter adapter = Adapters.adapterOf(ResidentialAdapter.INSTANCE, false);
        writer.beginArray();
        for (Object district : iterable) {
            adapter.toJson(writer, customScalarAdapters, district);
        }
        writer.endArray();
        writer.name("title");
        Adapters.adapterOf(TitlesAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, pickList.title);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader = Objects.requireNonNull(reader, "reader");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        ArrayList districts = null;
        RegistrationFormPickListQuery.Title title = null;
        while (true) {
            // Index 0 is districtV2 and index 1 is title, following RESPONSE_KEYS. Any other index
            // leaves the loop.
            int n = reader.selectName(RESPONSE_KEYS);
            if (n != 0) {
                if (n != 1) break;
                // continue goes back to selectName without reaching the array code below, which
                // runs only for index 0.
                title = (RegistrationFormPickListQuery.Title) Adapters.adapterOf(TitlesAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                continue;
            }
            ResponseAdapter adapter = Adapters.adapterOf(ResidentialAdapter.INSTANCE, false);
                // The list comes from beginList and is filled until hasNext is false, after which
                // endArray closes the array. A repeated districtV2 key replaces the earlier list.
                districts = JsonListReader.beginList(reader);
                while (reader.hasNext()) {
                    districts.add(adapter.fromJson(reader, customScalarAdapters));
                }
                reader.endArray();
        }
        // If either key is missing, NullPointerException is thrown here.
        return new RegistrationFormPickListQuery.PickList( Objects.requireNonNull(districts),
                Objects.requireNonNull(title));

    }
}
