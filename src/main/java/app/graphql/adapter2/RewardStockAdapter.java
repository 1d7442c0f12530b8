/*
 * Converts RewardThemeListQuery.RedeemLocation to and from JSON using four required fields: string
 * id and name, and int remainingStockCount and totalStockCount. The JSON names id and name map to
 * the object's locationId and locationName. fromJson reads the fields in any order and checks all
 * four before construction. The constructor takes the two counts before the two strings.
 */
package app.graphql.adapter2;

import app.graphql.RewardThemeListQuery;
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

public final class RewardStockAdapter implements Adapter {

    public static final RewardStockAdapter INSTANCE = new RewardStockAdapter();
    /**
     * Indices 0 to 3 pick the branches in fromJson, so this order and the branch order must change
     * together.
     */
    public static final List<String> RESPONSE_NAMES = Lists.asList(new String[]{"id", "name", "remainingStockCount", "totalStockCount"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RewardThemeListQuery.RedeemLocation redeemLocation = (RewardThemeListQuery.RedeemLocation) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(redeemLocation, "value");
        jsonWriter.name("id");
        // The JSON id holds locationId from the object, and the JSON name on the next pair holds
        // locationName.
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, redeemLocation.locationId);
        jsonWriter.name("name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, redeemLocation.locationName);
        jsonWriter.name("remainingStockCount");
        // writes the value, then the name of the next field
        HashUtils.writeRequired(redeemLocation.remainingStockCount, Adapters.IntAdapter, jsonWriter, customScalarAdapters, "totalStockCount");
        // Only the value follows because writeRequired already wrote the totalStockCount label.
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(redeemLocation.totalStockCount));
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String name = null;
        Integer remainingStockCount = null;
        Integer totalStockCount = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // All four fields must be present, and each missing one makes its
                            // check throw before any unboxing.
                            Intrinsics.checkNotNull(id);
                            Intrinsics.checkNotNull(name);
                            Intrinsics.checkNotNull(remainingStockCount);
                            int intValue = remainingStockCount.intValue();
                            Intrinsics.checkNotNull(totalStockCount);
                            // The constructor order is remaining, total, id, name. For
                            // remainingStockCount 3 and totalStockCount 10, the call is
                            // RedeemLocation(3, 10, id, name).
                            return new RewardThemeListQuery.RedeemLocation(intValue, totalStockCount.intValue(), id, name);
                        }
                        // Repeated count fields overwrite the earlier value.
                        totalStockCount = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    } else {
                        remainingStockCount = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
