/*
 * Maps an owner object with id, name, type and icon to MyCampaignQuery.Owner and back. fromJson
 * reads the four keys in any order, turns the type string into an ApiProviderType constant, and
 * builds the Owner once no further listed key is reported; all four values are required. toJson
 * writes the keys in list order and emits the enum as its raw string.
 */
package app.graphql.adapter2;

import app.common.HashUtils;
import app.gql.input.ApiProviderType;
import app.graphql.MyCampaignQuery;
import df.n_2;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class MenuItemAdapter implements Adapter {

    public static final MenuItemAdapter INSTANCE = new MenuItemAdapter();

    /**
     * fromJson branches on these positions: 0 is id, 1 is name, 2 is type and 3 is icon.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"id", "name", "type", "icon"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        ApiProviderType apiProviderType = null;
        String str = null;
        String str2 = null;
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (selectName == 2) {
                // The type is read directly as a string rather than through an adapter, and it
                // must be non-null before the enum lookup.
                String nextString = reader.nextString();
                Intrinsics.checkNotNull(nextString);
                // Look up the enum constant by its raw value; unknown values map to UNKNOWN__
                apiProviderType = null;
                // The scan is linear over all constants and compares with String.equals, so
                // matching is exact and case-sensitive. A raw value that differs only in letter
                // case does not match.
                for (ApiProviderType candidate : ApiProviderType.values()) {
                    if (candidate.rawValue.equals(nextString)) {
                        apiProviderType = candidate;
                        break;
                    }
                }
                if (apiProviderType == null) {
                    apiProviderType = ApiProviderType.UNKNOWN__;
                }
            } else if (selectName != 3) {
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                Intrinsics.checkNotNull(str);
                Intrinsics.checkNotNull(apiProviderType);
                Intrinsics.checkNotNull(str2);
                // The constructor takes id, type, name, icon, an order unlike the key list, so the
                // locals are passed by role rather than by index.
                return new MyCampaignQuery.Owner(intValue, apiProviderType, str, str2);
            } else {
                str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MyCampaignQuery.Owner owner = (MyCampaignQuery.Owner) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(owner, "value");
        writer.name("id");
        // This method makes no separate writer.name call for name. The key "name" is handed to
        // HashUtils.writeField together with the id and IntAdapter, and the name value is written
        // directly after.
        HashUtils.writeField(owner.id, Adapters.IntAdapter, writer, customScalarAdapters, "name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, owner.name);
        writer.name("type");
        // The enum is written as its rawValue string, the same form the fromJson lookup compares
        // against.
        writer.value(owner.type.rawValue);
        writer.name("icon");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, owner.icon);
    }
}
