/*
 * Maps BrandDetailPartnerStateQuery.Detail to and from JSON. Detail holds an integer id that must
 * be present, plus an optional isLinkAccount flag and an optional accountBindingLink string.
 * toJson writes the fields in FIELD_NAMES order, and fromJson accepts them in any order and checks
 * only id before building the Detail.
 */
package app.graphql.adapter2;

import adapterutil.HashUtils;
import app.graphql.BrandDetailPartnerStateQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import listutil.Lists;

public final class AccountBindingLinkAdapter2 implements Adapter {
    public static final AccountBindingLinkAdapter2 INSTANCE = new AccountBindingLinkAdapter2();
    /**
     * Positions 0, 1 and 2 are the selectName results that fromJson handles, so the list order and
     * the branch order must stay in step.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"id", "isLinkAccount", "accountBindingLink"});

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        BrandDetailPartnerStateQuery.Detail detail = (BrandDetailPartnerStateQuery.Detail) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(detail, "value");
        jsonWriter.name("id");
        // The helper is given the id value and the next field name, isLinkAccount, and the line
        // after it supplies that field's value.
        HashUtils.writeValueThenName(detail.id, Adapters.IntAdapter, jsonWriter, customScalarAdapters, "isLinkAccount");
        Adapters.NullableBooleanAdapter.toJson(jsonWriter, customScalarAdapters, detail.isLinkAccount);
        jsonWriter.name("accountBindingLink");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, detail.accountBindingLink);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        Boolean bool = null;
        String str = null;
        // Fields absent from the JSON keep their null starting values, and for the two optional
        // fields that null reaches Detail unchanged. For example, {"id":7} yields Detail(7, null,
        // null).
        while (true) {
            int selectName = jsonReader.selectName(FIELD_NAMES);
            if (selectName == 0) {
                num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName == 1) {
                bool = Adapters.NullableBooleanAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (selectName != 2) {
                // Only id is enforced. A missing id throws NullPointerException here, before
                // num.intValue() could unbox null.
                Intrinsics.checkNotNull(num);
                return new BrandDetailPartnerStateQuery.Detail(num.intValue(), bool, str);
            } else {
                str = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
