/*
 * Reads a JSON object into StaticContentPopupAdsQuery.PopupAd and writes one back, matching the
 * four keys in RESPONSE_NAMES by index. id, name and imageUrl are required and redirectLink may be
 * null. toJson emits the keys in the same order they are listed.
 */
package app.graphql.adapter2;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.StaticContentPopupAdsQuery;
import collections.Lists;
import json.JsonReader;
import json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import writing.FieldWriter;
import java.io.IOException;
import java.util.List;

public final class CategoryAdapter implements Adapter {
    public static final CategoryAdapter INSTANCE = new CategoryAdapter();
    /**
     * The index selectName returns for a key is its position here: 0 is id, 1 is name, 2 is
     * imageUrl and 3 is redirectLink.
     */
    public static final List<String> RESPONSE_NAMES = Lists.listOf("id", "name", "imageUrl", "redirectLink");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            if (iSelectName == 0) {
                num = (Integer)Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (iSelectName != 1) {
                    if (iSelectName != 2) {
                        // An index outside 0..3 ends the object. The checks that follow throw if
                        // id, name or imageUrl was never read, and the Integer id is unboxed only
                        // after its check.
                        if (iSelectName != 3) {
                            Intrinsics.checkNotNull(num);
                            int iIntValue = num.intValue();
                            Intrinsics.checkNotNull(str2);
                            Intrinsics.checkNotNull(str3);
                            return new StaticContentPopupAdsQuery.PopupAd(iIntValue, str2, str3, str4);
                        }
                        // NullableStringAdapter is used only for redirectLink, so it is the one
                        // field that can reach the constructor as null.
                        str4 = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    } else {
                        str3 = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    str2 = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        StaticContentPopupAdsQuery.PopupAd popupAd = (StaticContentPopupAdsQuery.PopupAd)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(popupAd, "value");
        writer.name("id");
        // writeValueAndName takes the id and the following key "name", and the next line supplies
        // only the name value.
        FieldWriter.writeValueAndName(popupAd.id, Adapters.IntAdapter, writer, customScalarAdapters, "name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, popupAd.name);
        writer.name("imageUrl");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, popupAd.imageUrl);
        writer.name("redirectLink");
        // Writing redirectLink through the nullable adapter keeps a null link writable.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, popupAd.redirectLink);
    }
}
