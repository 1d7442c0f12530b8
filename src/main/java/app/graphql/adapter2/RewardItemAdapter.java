/*
 * Converts CampaignProcessQuery.Requirement between JSON and the object. It holds a required type
 * string mapped onto ApiCampaignType, a required fulfilled flag, optional displayOverride and
 * currentValue strings, an optional requiredSpendingAmount integer and an optional specifiedShop
 * object handled by ShopFilterAdapter. toJson writes the enum's rawValue and the other fields in
 * FIELD_NAMES order. fromJson reads names in any order, turns the type string into a constant by a
 * linear scan, and checks type and fulfilled before construction.
 */
package app.graphql.adapter2;

import app.gql.input.ApiCampaignType;
import app.graphql.CampaignProcessQuery;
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

public final class RewardItemAdapter implements Adapter {
    public static final RewardItemAdapter INSTANCE = new RewardItemAdapter();
    /**
     * fromJson branches on a field's index in this list, from 0 for type up to 5 for
     * specifiedShop.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"type", "fulfilled", "displayOverride", "currentValue", "requiredSpendingAmount", "specifiedShop"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CampaignProcessQuery.Requirement requirement = (CampaignProcessQuery.Requirement) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(requirement, "value");
        jsonWriter.name("type");
        // The enum is written directly as its rawValue string, without an adapter, which matches
        // how fromJson reads it back with nextString.
        jsonWriter.value(requirement.type.rawValue);
        jsonWriter.name("fulfilled");
        // The fulfilled value goes to the helper together with the next name, displayOverride, and
        // the following line writes that name's value.
        FieldWriters.writeValueThenName(requirement.fulfilled, Adapters.BooleanAdapter, jsonWriter, customScalarAdapters, "displayOverride");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, requirement.displayOverride);
        jsonWriter.name("currentValue");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, requirement.currentValue);
        jsonWriter.name("requiredSpendingAmount");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, requirement.requiredSpendingAmount);
        jsonWriter.name("specifiedShop");
        Adapters.nullable(Adapters.obj(ShopFilterAdapter.INSTANCE, false)).toJson(jsonWriter, customScalarAdapters, requirement.specifiedShop);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ApiCampaignType apiCampaignType = null;
        Boolean bool = null;
        String str = null;
        String str2 = null;
        Integer num = null;
        CampaignProcessQuery.SpecifiedShop specifiedShop = null;
        while (true) {
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                String nextString = jsonReader.nextString();
                // A null result from nextString throws NullPointerException here, before the enum
                // scan starts.
                Intrinsics.checkNotNull(nextString);
                // Map the raw value to its enum constant, falling back to UNKNOWN__.
                ApiCampaignType[] values = ApiCampaignType.values();
                int length = values.length;
                ApiCampaignType apiCampaignType2 = null;
                int i = 0;
                // The scan stops at the first constant whose rawValue equals the string. If none
                // matches, i reaches length and apiCampaignType2 stays null, which the check below
                // turns into UNKNOWN__ instead of an error.
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    ApiCampaignType apiCampaignType3 = values[i];
                    if (apiCampaignType3.rawValue.equals(nextString)) {
                        apiCampaignType2 = apiCampaignType3;
                        break;
                    }
                    i++;
                }
                if (apiCampaignType2 == null) {
                    apiCampaignType2 = ApiCampaignType.UNKNOWN__;
                }
                apiCampaignType = apiCampaignType2;
            } else if (selectName == 1) {
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 2) {
                str = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 3) {
                str2 = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 4) {
                num = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 5) {
                // type and fulfilled are the only required fields. A missing displayOverride,
                // currentValue, requiredSpendingAmount or specifiedShop stays null in the
                // Requirement.
                Intrinsics.checkNotNull(apiCampaignType);
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                return new CampaignProcessQuery.Requirement(apiCampaignType, booleanValue, str, str2, num, specifiedShop);
            } else {
                // Because of nullable, a JSON null specifiedShop comes through as null instead of
                // reaching ShopFilterAdapter.
                specifiedShop = (CampaignProcessQuery.SpecifiedShop) Adapters.nullable(Adapters.obj(ShopFilterAdapter.INSTANCE, false)).fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
