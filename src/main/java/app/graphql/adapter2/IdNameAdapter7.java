/*
 * Converts BrandCategoryListQuery.BrandCategory, an int id and a string name, to and from JSON.
 * Both fields are required in both directions: toJson uses non-null adapters, and fromJson checks
 * each field before calling the constructor.
 */
package app.graphql.adapter2;

import app.graphql.BrandCategoryListQuery;
import app.helpers.HashUtils;
import app.lists.Lists;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IdNameAdapter7 implements Adapter {

    public static final IdNameAdapter7 INSTANCE = new IdNameAdapter7();
    /**
     * Index 0 selects id and index 1 selects name in fromJson, so reordering this list swaps where
     * the values land.
     */
    public static final List<String> RESPONSE_NAMES = Lists.asList(new String[]{"id", "name"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        BrandCategoryListQuery.BrandCategory brandCategory = (BrandCategoryListQuery.BrandCategory) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(brandCategory, "value");
        jsonWriter.name("id");
        // writes the value, then the name of the next field
        HashUtils.writeRequired(Integer.valueOf(brandCategory.id), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "name");
        // Only the value is written because the name label came from writeRequired just above.
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, brandCategory.name);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String name = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                // With only two names listed, any result other than 0 or 1 ends the object.
                if (selectName != 1) {
                    // id is unboxed after this check, so a missing id throws here rather than at
                    // intValue.
                    Intrinsics.checkNotNull(id);
                    int intValue = id.intValue();
                    Intrinsics.checkNotNull(name);
                    return new BrandCategoryListQuery.BrandCategory(intValue, name);
                }
                // A repeated name replaces the earlier one.
                name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                id = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
