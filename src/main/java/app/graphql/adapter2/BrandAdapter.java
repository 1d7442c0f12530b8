/*
 * Maps a brand object with id, name and logoImgUrl to and from SearchSpecificShopQuery.Item.
 * fromJson gathers the three required fields in any order and builds the Item once no further
 * listed field is found. toJson writes them back in list order, using a helper for the id value
 * and the name that follows it.
 */
package app.graphql.adapter2;

import app.graphql.SearchSpecificShopQuery;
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

public final class BrandAdapter implements Adapter {
    public static final BrandAdapter INSTANCE = new BrandAdapter();
    /**
     * selectName matches against this list: 0 is id, 1 is name, 2 is logoImgUrl.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "logoImgUrl"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String name = null;
        String logoImgUrl = null;
        while (true) {
            int fieldIndex = jsonReader.selectName(RESPONSE_NAMES);
            if (fieldIndex == 0) {
                id = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 1) {
                // Any index other than 0, 1 or 2 ends reading. All three fields must have been
                // seen, otherwise checkNotNull throws NullPointerException; for example, a
                // response lacking logoImgUrl fails here.
                if (fieldIndex != 2) {
                    Intrinsics.checkNotNull(id);
                    int idValue = id.intValue();
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(logoImgUrl);
                    return new SearchSpecificShopQuery.Item(idValue, name, logoImgUrl);
                }
                logoImgUrl = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        SearchSpecificShopQuery.Item item = (SearchSpecificShopQuery.Item) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(item, "value");
        jsonWriter.name("id");
        Adapter<Integer> intAdapter = Adapters.IntAdapter;
        // Writes the id, then the name of the next field
        HashUtils.writeIntAndNextName(item.id, intAdapter, jsonWriter, customScalarAdapters, "name");
        Adapter<String> stringAdapter = Adapters.StringAdapter;
        // The helper has already written the "name" key, so only its value follows.
        stringAdapter.toJson(jsonWriter, customScalarAdapters, item.name);
        jsonWriter.name("logoImgUrl");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, item.logoImgUrl);
    }
}
