/*
 * Converts PribeZaQuery.Floor1 to and from JSON in a fixed field order: id, name, imageUrl,
 * isShopCurrent, isPhaseDefault. toJson relies on two writeRequired helpers that write a value and
 * then the next label, so each call after them writes only a value. fromJson reads the fields in
 * any order, dispatching on the index that selectName returns. It checks every field before
 * unboxing and construction.
 */
package app.graphql.adapter2;

import app.fields.FieldAdapters;
import app.graphql.PribeZaQuery;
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

/**
 * Adapts PribeZaQuery.Floor1: a required id, name and imageUrl, plus two required booleans.
 */
public final class ShopPhaseAdapter implements Adapter {

    public static final ShopPhaseAdapter INSTANCE = new ShopPhaseAdapter();
    /**
     * Indices 0 to 4 map to id, name, imageUrl, isShopCurrent and isPhaseDefault in the fromJson
     * branches, so keep the list and the branches in step.
     */
    public static final List<String> RESPONSE_NAMES = Lists.asList(new String[]{"id", "name", "imageUrl", "isShopCurrent", "isPhaseDefault"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PribeZaQuery.Floor1 floor1 = (PribeZaQuery.Floor1) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(floor1, "value");
        jsonWriter.name("id");
        // writes the value, then the name of the next field
        HashUtils.writeRequired(Integer.valueOf(floor1.id), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "name");
        // The same non-null string adapter writes both name and imageUrl, so neither value may be
        // null.
        Adapter responseAdapter = Adapters.StringAdapter;
        // No label is written here because writeRequired already wrote name after the id value.
        responseAdapter.toJson(jsonWriter, customScalarAdapters, floor1.name);
        jsonWriter.name("imageUrl");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, floor1.imageUrl);
        jsonWriter.name("isShopCurrent");
        // writes the value, then the name of the next field
        FieldAdapters.writeRequired(Boolean.valueOf(floor1.isShopCurrent), Adapters.BooleanAdapter, jsonWriter, customScalarAdapters, "isPhaseDefault");
        // Only the value is written because the isPhaseDefault label came from the helper call
        // above.
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, Boolean.valueOf(floor1.isPhaseDefault));
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The locals are declared in a different order from RESPONSE_NAMES. Only the branch
        // indices decide which local receives a value.
        Integer id = null;
        Boolean isShopCurrent = null;
        Boolean isPhaseDefault = null;
        String name = null;
        String imageUrl = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            if (selectName != 4) {
                                // Reached when no listed field remains. A missing value for any of
                                // the five fields makes its check throw, and the booleans are
                                // unboxed only after their checks.
                                Intrinsics.checkNotNull(id);
                                int intValue = id.intValue();
                                Intrinsics.checkNotNull(name);
                                Intrinsics.checkNotNull(imageUrl);
                                Intrinsics.checkNotNull(isShopCurrent);
                                boolean booleanValue = isShopCurrent.booleanValue();
                                Intrinsics.checkNotNull(isPhaseDefault);
                                return new PribeZaQuery.Floor1(intValue, name, imageUrl, booleanValue, isPhaseDefault.booleanValue());
                            }
                            // A repeated field replaces the earlier value.
                            isPhaseDefault = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                        } else {
                            isShopCurrent = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                        }
                    } else {
                        imageUrl = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                id = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
