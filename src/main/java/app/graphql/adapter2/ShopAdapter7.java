/*
 * Converts FloorPlanByShopQuery.Floor between JSON and the object. The JSON names id and name map
 * to the Floor fields floorId and floorName, while imageUrl, isShopCurrent and isPhaseDefault keep
 * their names. toJson writes the five fields in FIELD_NAMES order, and fromJson reads them in any
 * order and requires all five before building the Floor.
 */
package app.graphql.adapter2;

import adapterutil.HashUtils;
import app.graphql.FloorPlanByShopQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import fieldutil.FieldWriters;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import listutil.Lists;

public final class ShopAdapter7 implements Adapter {
    public static final ShopAdapter7 INSTANCE = new ShopAdapter7();
    /**
     * Indices 0 to 4 in this list are the branches in fromJson; id is 0 and isPhaseDefault is 4.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"id", "name", "imageUrl", "isShopCurrent", "isPhaseDefault"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        FloorPlanByShopQuery.Floor floor = (FloorPlanByShopQuery.Floor) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(floor, "value");
        jsonWriter.name("id");
        // floorId is handed over with the next name, "name", and the following line writes
        // floorName as its value.
        HashUtils.writeValueThenName(floor.floorId, Adapters.IntAdapter, jsonWriter, customScalarAdapters, "name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, floor.floorName);
        jsonWriter.name("imageUrl");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, floor.imageUrl);
        jsonWriter.name("isShopCurrent");
        // The two booleans are paired the same way: isShopCurrent's value goes in with the name
        // isPhaseDefault, and the next line writes that name's value.
        FieldWriters.writeValueThenName(floor.isShopCurrent, Adapters.BooleanAdapter, jsonWriter, customScalarAdapters, "isPhaseDefault");
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, floor.isPhaseDefault);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The locals are declared in a different order from the constructor's arguments: bool
        // holds isShopCurrent, bool2 holds isPhaseDefault, str holds name and str2 holds imageUrl.
        Integer num = null;
        Boolean bool = null;
        Boolean bool2 = null;
        String str = null;
        String str2 = null;
        while (true) {
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 2) {
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 3) {
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 4) {
                // All five fields are checked, so if any key is missing, a NullPointerException is
                // thrown.
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(str2);
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                Intrinsics.checkNotNull(bool2);
                // The argument order is floorId, name, imageUrl, isShopCurrent, isPhaseDefault.
                // Swapping bool and bool2 would still compile but would exchange the two flags.
                return new FloorPlanByShopQuery.Floor(intValue, str, str2, booleanValue, bool2.booleanValue());
            } else {
                bool2 = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
