/*
 * Converts between a JSON object with the keys accountBindingLink and logoImgUrl and a
 * MyProfileQuery.Detail. Reading goes through the shared INSTANCE, and toJson writes the two
 * fields back in RESPONSE_NAMES order.
 */
package app.graphql.adapter2;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.MyProfileQuery;
import collections.Lists;
import json.JsonReader;
import json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class AccountBindingAdapter2 implements Adapter {
    public static final AccountBindingAdapter2 INSTANCE = new AccountBindingAdapter2();
    /**
     * The order matters because selectName reports each key as its index in this list, so index 0
     * is accountBindingLink and 1 is logoImgUrl; toJson writes them in the same order.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf("accountBindingLink", "logoImgUrl");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName != 0) {
                // Any index other than 0 or 1 ends the loop. logoImgUrl must have been read by
                // then or checkNotNull throws, while accountBindingLink may still be null.
                if (iSelectName != 1) {
                    Intrinsics.checkNotNull(str2);
                    return new MyProfileQuery.Detail(str, str2);
                }
                // A repeated key simply overwrites the earlier value.
                str2 = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                str = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyProfileQuery.Detail detail = (MyProfileQuery.Detail)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(detail, "value");
        writer.name("accountBindingLink");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, detail.accountBindingLink);
        writer.name("logoImgUrl");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, detail.logoImgUrl);
    }
}
