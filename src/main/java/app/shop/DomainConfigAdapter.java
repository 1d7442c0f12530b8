/*
 * Converts the Phase part of a GqlShopFragment to and from JSON: an integer id, a name and three
 * optional API domain strings. fromJson reads keys one at a time until selectName gives an index
 * other than 0 to 4, then builds the Phase. toJson writes the same five keys in the same order.
 * One INSTANCE serves every call, since the adapter keeps no state.
 */
package app.shop;

import df.n_2;

import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import i4.NullableAdapter;

import java.io.IOException;
import java.util.List;

import l4.JsonReader;
import l4.JsonWriter;

import sf.Intrinsics;

import util.HashUtils;

public final class DomainConfigAdapter implements Adapter {
    public static final DomainConfigAdapter INSTANCE = new DomainConfigAdapter();
    /**
     * The position of each name here is the index that fromJson branches on, so reordering this
     * list means reordering those branches.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"id", "name", "eatEasyApiDomain", "maximsApiDomain", "foodGuruApiDomain"});

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.f(jsonReader, "reader");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String name = null;
        String eatEasyApiDomain = null;
        String maximsApiDomain = null;
        String foodGuruApiDomain = null;
        while (true) {
            // Each pass consumes one matched key and its value, and a later duplicate of a key
            // overwrites the earlier value.
            int field = jsonReader.selectName(RESPONSE_NAMES);
            if (field == 0) {
                id = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (field == 1) {
                name = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (field == 2) {
                eatEasyApiDomain = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (field == 3) {
                maximsApiDomain = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                // Any index outside 0 to 4 ends reading. id and name must have been seen or
                // checkNotNull throws, while a missing domain is passed on as null.
                if (field != 4) {
                    Intrinsics.checkNotNull(id);
                    int idValue = id.intValue();
                    Intrinsics.checkNotNull(name);
                    return new GqlShopFragment.Phase(idValue, name, eatEasyApiDomain, maximsApiDomain, foodGuruApiDomain);
                }
                foodGuruApiDomain = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        GqlShopFragment.Phase phase = (GqlShopFragment.Phase) obj;
        Intrinsics.f(jsonWriter, "writer");
        Intrinsics.f(customScalarAdapters, "customScalarAdapters");
        Intrinsics.f(phase, "value");
        jsonWriter.E0("id");
        // Writes the id value followed by the "name" key, so the next line writes only the name's
        // value.
        HashUtils.writeIntAndName(phase.id, Adapters.IntAdapter, jsonWriter, customScalarAdapters, "name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, phase.name);
        jsonWriter.E0("eatEasyApiDomain");
        NullableAdapter<String> nullableStringAdapter = Adapters.NullableStringAdapter;
        nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, phase.eatEasyApiDomain);
        jsonWriter.E0("maximsApiDomain");
        nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, phase.maximsApiDomain);
        jsonWriter.E0("foodGuruApiDomain");
        nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, phase.foodGuruApiDomain);
    }
}
