/*
 * Converts the shop detail of ShopRestaurantDetailQuery between JSON and its Detail model.
 * fromJson maps id, name, logoImgUrl, jdShopId and mall by their index in RESPONSE_NAMES, reading
 * mall as a nested object through NameIdAdapter. It builds the Detail when selectName returns an
 * index other than 0 to 4. toJson writes the same keys in list order, with HashUtils.writeValue
 * writing the id and then the name key.
 */
package app.graphql.adapter2;

import app.graphql.ShopRestaurantDetailQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class ShopAdapter4 implements Adapter {

    public static final ShopAdapter4 INSTANCE = new ShopAdapter4();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id", "name", "logoImgUrl", "jdShopId", "mall");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer id = null;
        String name = null;
        String logoImgUrl = null;
        String jdShopId = null;
        ShopRestaurantDetailQuery.Mall mall = null;
        while (true) {
            // Index 0 is id, 1 is name, 2 is logoImgUrl, 3 is jdShopId and 4 is mall. The nested
            // if chain tests these, and any other index finishes the object.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                if (index == 2) {
                    logoImgUrl = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                } else if (index != 3) {
                    if (index != 4) {
                        // id, name, logoImgUrl and mall are required and throw if missing or null;
                        // only jdShopId may be null.
                        Intrinsics.checkNotNull(id);
                        // Unboxing comes after the null check, so it cannot fail on a null id.
                        int idValue = id;
                        Intrinsics.checkNotNull(name);
                        Intrinsics.checkNotNull(logoImgUrl);
                        Intrinsics.checkNotNull(mall);
                        return new ShopRestaurantDetailQuery.Detail(idValue, name, logoImgUrl, jdShopId, mall);
                    }
                    // A repeated mall key replaces the earlier nested object.
                    mall = (ShopRestaurantDetailQuery.Mall) Adapters.obj(NameIdAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
                } else {
                    // Read through the nullable string adapter, which yields null for a JSON null
                    // instead of failing.
                    jdShopId = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ShopRestaurantDetailQuery.Detail detail = (ShopRestaurantDetailQuery.Detail) obj;
        jsonWriter.name("id");
        Adapter intAdapter = Adapters.IntAdapter;
        // Writes the value, then the next field name
        HashUtils.writeValue(detail.id, intAdapter, jsonWriter, customScalarAdapters, "name");
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(jsonWriter, customScalarAdapters, detail.name);
        jsonWriter.name("logoImgUrl");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, detail.logoImgUrl);
        jsonWriter.name("jdShopId");
        // A null jdShopId is written as JSON null, matching how fromJson accepts it.
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, detail.jdShopId);
        jsonWriter.name("mall");
        Adapters.obj(NameIdAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, detail.mall);
    }
}
