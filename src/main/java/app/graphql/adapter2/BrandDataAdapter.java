/*
 * Converts a CampaignDetailQuery.Owner to and from a JSON object holding an integer id and the
 * strings logoUrl and name. toJson writes the three pairs in a fixed order. fromJson reads the
 * keys in any order through RESPONSE_NAMES and builds the Owner once it meets an index outside
 * that list. The shared INSTANCE holds no mutable state.
 */
package app.graphql.adapter2;

import app.api.Adapters;
import app.api.CustomScalarAdapters;
import app.api.ResponseAdapter;
import app.graphql.CampaignDetailQuery;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.kotlin.Intrinsics;
import app.util3.Lists;
import app.util5.HashUtils;
import java.io.IOException;
import java.util.List;

public final class BrandDataAdapter implements ResponseAdapter {
    public static final BrandDataAdapter INSTANCE = new BrandDataAdapter();
    /**
     * The order of this list fixes the indices that fromJson branches on: "id" is 0, "logoUrl" 1
     * and "name" 2.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf(new String[]{"id", "logoUrl", "name"});

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        CampaignDetailQuery.Owner owner = (CampaignDetailQuery.Owner) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(owner, "value");
        writer.name("id");
        ResponseAdapter intAdapter = Adapters.IntAdapter;
        // The helper is given the id value, the Int adapter and the next key "logoUrl". No
        // separate name call for "logoUrl" follows, and the next line writes its value directly.
        HashUtils.writeValueThenName(owner.id, intAdapter, writer, customScalarAdapters, "logoUrl");
        ResponseAdapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, owner.logoUrl);
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, owner.name);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String logoUrl = null;
        String name = null;
        while (true) {
            // If a key repeats, the later value overwrites the earlier one, so the last one read
            // wins.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any index outside 0..2 ends the read, and each field must have been seen
                        // by then or its null check fails. Example:
                        // {"id":7,"logoUrl":"u","name":"n"} gives Owner(7, "u", "n").
                        Intrinsics.checkNotNull(id);
                        int idValue = id.intValue();
                        Intrinsics.checkNotNull(logoUrl);
                        Intrinsics.checkNotNull(name);
                        return new CampaignDetailQuery.Owner(idValue, logoUrl, name);
                    }
                    name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    logoUrl = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                id = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
