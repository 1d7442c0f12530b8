/*
 * Maps a TelneRaListQuery.Partner to the JSON fields name, logoImgUrl and id, written in that
 * order, and back again. fromJson matches each name to its index in FIELD_NAMES, so the JSON may
 * list them in any order, and builds the Partner once the reader reports no further matching name.
 */
package app.graphql.adapter2;

import app.collections.Lists;
import app.graphql.TelneRaListQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts TelneRaListQuery.Partner: two strings and an int id, all required when reading.
 */
public final class ShopBrandAdapter implements Adapter {
    public static final ShopBrandAdapter INSTANCE;
    public static final List<String> FIELD_NAMES;
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(o, "value");
        TelneRaListQuery.Partner partner = (TelneRaListQuery.Partner) o;
        writer.name("name");
        // Each field here gets its own name call; no chained writeField helper is used.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, partner.name);
        writer.name("logoImgUrl");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, partner.logoImgUrl);
        writer.name("id");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, partner.id);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String name = null;
        String logoImgUrl = null;
        Integer id = null;
        while (true) {
            // 0 is name, 1 logoImgUrl and 2 id; other results go to the branch that builds the
            // Partner.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Each check throws NullPointerException for a missing field; for example,
                        // {"name":"n","id":3} fails on logoImgUrl.
                        Intrinsics.checkNotNull(name);
                        Intrinsics.checkNotNull(logoImgUrl);
                        Intrinsics.checkNotNull(id);
                        int idValue = id.intValue();
                        // Constructor order matches FIELD_NAMES: name, logoImgUrl, id.
                        return new TelneRaListQuery.Partner(name, logoImgUrl, idValue);
                    }

                    // A repeated key overwrites the earlier value, so the last one wins.
                    id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    logoImgUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    static {
        ShopBrandAdapter adapter = new ShopBrandAdapter();
        INSTANCE = adapter;
        // The branches in fromJson rely on these positions.
        FIELD_NAMES = Lists.listOf(new String[]{"name", "logoImgUrl", "id"});
    }
}
