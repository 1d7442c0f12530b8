/*
 * Converts one item of BrandRewardListQuery between JSON and BrandRewardListQuery.Item. fromJson
 * reads the four fields named in RESPONSE_NAMES in whatever order they arrive. toJson writes them
 * back in that fixed list order. INSTANCE is a shared instance, and RESPONSE_NAMES is the lookup
 * fromJson uses to turn each incoming name into a branch index.
 */
package app.graphql.adapter2;

import app.common.HashUtils;
import app.graphql.BrandRewardListQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountBindingAdapter implements Adapter {
    public static final AccountBindingAdapter INSTANCE = new AccountBindingAdapter();
    /**
     * The position in this list picks the branch in fromJson: 0 is accountBindingLink, 1 is id, 2
     * is logoImgUrl and 3 is name. Reordering the list without changing the branches would put
     * values into the wrong fields.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"accountBindingLink", "id", "logoImgUrl", "name"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Each local stays null until its name is read. If a name appears twice, the later value
        // overwrites the earlier one.
        String str = null;
        Integer num = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            int selectName = jsonReader.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // This branch is reached for any index outside 0 to 3, which ends the
                            // object. id, logoImgUrl and name must have been read, or checkNotNull
                            // throws NullPointerException. accountBindingLink may stay null
                            // because it is read with the nullable string adapter.
                            Intrinsics.checkNotNull(num);
                            int intValue = num.intValue();
                            Intrinsics.checkNotNull(str2);
                            String str4 = str2;
                            Intrinsics.checkNotNull(str3);
                            return new BrandRewardListQuery.Item(str, intValue, str4, str3);
                        }
                        str3 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    } else {
                        str2 = Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    }
                } else {
                    num = Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                }
            } else {
                str = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        BrandRewardListQuery.Item item = (BrandRewardListQuery.Item) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(item, "value");
        jsonWriter.name("accountBindingLink");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, item.accountBindingLink);
        jsonWriter.name("id");
        // The id is passed to HashUtils.writeNullable together with the next field name,
        // "logoImgUrl". No jsonWriter.name call for that name follows here, and the next adapter
        // call writes the logoImgUrl value.
        HashUtils.writeNullable(item.id, Adapters.IntAdapter, jsonWriter, customScalarAdapters, "logoImgUrl");
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(jsonWriter, customScalarAdapters, item.logoImgUrl);
        jsonWriter.name("name");
        responseAdapter.toJson(jsonWriter, customScalarAdapters, item.name);
    }
}
