/*
 * Converts the Mall part of a GqlShopFragment to and from JSON: an integer id, a name and a logo
 * URL, all three required. fromJson collects keys until selectName gives an index other than 0 to
 * 2, then builds the Mall. toJson writes the keys in RESPONSE_NAMES order.
 */
package app.shop;

import df.n_2;

import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;

import java.io.IOException;
import java.util.List;

import l4.JsonReader;
import l4.JsonWriter;

import sf.Intrinsics;

import util.HashUtils;

public final class MallAdapter implements Adapter {
    public static final MallAdapter INSTANCE = new MallAdapter();
    /**
     * Index order here matches the branches in fromJson: 0 is id, 1 is name and 2 is logoUrl.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"id", "name", "logoUrl"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(jsonReader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String name = null;
        String logoUrl = null;
        while (true) {
            int field = jsonReader.selectName(RESPONSE_NAMES);
            if (field == 0) {
                id = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (field == 1) {
                name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Unlike the optional domains of a Phase, logoUrl is checked too, so a payload
                // without it throws instead of yielding a Mall with a null logo.
                if (field != 2) {
                    Intrinsics.checkNotNull(id);
                    int idValue = id.intValue();
                    Intrinsics.checkNotNull(name);
                    Intrinsics.checkNotNull(logoUrl);
                    return new GqlShopFragment.Mall(idValue, name, logoUrl);
                }
                logoUrl = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GqlShopFragment.Mall mall = (GqlShopFragment.Mall) obj;
        Intrinsics.f(jsonWriter, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(mall, "value");
        jsonWriter.E0("id");
        // Writes id and then the "name" key, leaving the next line to write only the name's value.
        HashUtils.writeIntAndName(mall.id, Adapters.IntAdapter, jsonWriter, customScalarAdapters, "name");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, mall.name);
        jsonWriter.E0("logoUrl");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, mall.logoUrl);
    }
}
