/*
 * Maps a provider object of the reward recommendation query between JSON and
 * RewardRecommendListQuery.Provider. fromJson reads the four fields type, id, name and logoImgUrl
 * in any order, using their index in RESPONSE_NAMES. It turns the type string into a BrandType
 * constant and builds the Provider once selectName yields an index outside 0 to 3. toJson writes
 * the same fields in list order, with HashUtils.writeValue emitting the id and then the name key.
 */
package app.graphql.adapter2;

import app.gql.input.BrandType;
import app.graphql.RewardRecommendListQuery;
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

public final class BrandLogoAdapter2 implements Adapter {

    public static final BrandLogoAdapter2 INSTANCE = new BrandLogoAdapter2();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("type", "id", "name", "logoImgUrl");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        BrandType brandType = null;
        Integer id = null;
        String name = null;
        String logoImgUrl = null;
        while (true) {
            // selectName gives the position of the matched key in RESPONSE_NAMES: 0 is type, 1 is
            // id, 2 is name and 3 is logoImgUrl. Any other result ends the object.
            int index = jsonReader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                String rawValue = jsonReader.nextString();
                Intrinsics.checkNotNull(rawValue);
                // Raw values without a matching constant map to UNKNOWN__
                BrandType[] brandTypeValues = BrandType.values();
                int length = brandTypeValues.length;
                int i = 0;
                // Scans the constants in order and keeps the first one whose rawValue equals the
                // string. Running off the end leaves brandType null.
                while (true) {
                    if (i >= length) {
                        brandType = null;
                        break;
                    }
                    brandType = brandTypeValues[i];
                    if (brandType.rawValue.equals(rawValue)) {
                        break;
                    }
                    i++;
                }
                if (brandType == null) {
                    brandType = BrandType.UNKNOWN__;
                }
            } else if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        // Every field is required, so a missing or null one throws here instead of
                        // building a partial Provider. The Integer id is unboxed to int only after
                        // its check.
                        Intrinsics.checkNotNull(brandType);
                        Intrinsics.checkNotNull(id);
                        int idValue = id;
                        Intrinsics.checkNotNull(name);
                        Intrinsics.checkNotNull(logoImgUrl);
                        return new RewardRecommendListQuery.Provider(idValue, brandType, name, logoImgUrl);
                    }
                    logoImgUrl = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                } else {
                    name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                id = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RewardRecommendListQuery.Provider provider = (RewardRecommendListQuery.Provider) obj;
        jsonWriter.name("type");
        // The enum is written as its rawValue string. A provider that was read as UNKNOWN__ writes
        // UNKNOWN__'s own rawValue, not the unrecognised string that was received.
        jsonWriter.value(provider.type.rawValue);
        jsonWriter.name("id");
        Adapter intAdapter = Adapters.IntAdapter;
        // Writes the value, then the next field name
        HashUtils.writeValue(provider.id, intAdapter, jsonWriter, customScalarAdapters, "name");
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(jsonWriter, customScalarAdapters, provider.name);
        jsonWriter.name("logoImgUrl");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, provider.logoImgUrl);
    }
}
