/*
 * Maps a JSON object with a filterOption object and a shopIds integer array to
 * CampaignProcessQuery.SpecifiedShop and back. filterOption goes through MallsByCategoryAdapter
 * via Adapters.obj, and each shop id goes through IntAdapter. Keys are matched by their position
 * in RESPONSE_NAMES and written in that order.
 */
package app.graphql.adapter2;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.CampaignProcessQuery;
import collections.Lists;
import json.JsonReader;
import json.JsonWriter;
import jsonlist.JsonListReader;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShopFilterAdapter implements Adapter {
    public static final ShopFilterAdapter INSTANCE = new ShopFilterAdapter();
    public static final List<String> RESPONSE_NAMES = Lists.listOf("filterOption", "shopIds");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CampaignProcessQuery.FilterOption filterOption = null;
        ArrayList arrayListReadList = null;
        while (true) {
            int iSelectName = reader.selectName(RESPONSE_NAMES);
            // Index 0 is filterOption, and a repeated key overwrites the earlier object.
            if (iSelectName == 0) {
                filterOption = (CampaignProcessQuery.FilterOption)Adapters.obj(MallsByCategoryAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                // Any index other than 0 or 1 ends reading. Both filterOption and shopIds are
                // required, so a missing one makes checkNotNull throw.
                if (iSelectName != 1) {
                    Intrinsics.checkNotNull(filterOption);
                    Intrinsics.checkNotNull(arrayListReadList);
                    return new CampaignProcessQuery.SpecifiedShop(filterOption, arrayListReadList);
                }
                Adapter responseAdapterAdapterOf = Adapters.IntAdapter;
                // readList returns the list that collects one IntAdapter value per array element,
                // and endArray runs after hasNext turns false. An empty array yields an empty
                // list, which passes the null check, and a second shopIds key replaces the first
                // list.
                arrayListReadList = JsonListReader.readList(reader);
                while (reader.hasNext()) {
                    arrayListReadList.add(responseAdapterAdapterOf.fromJson(reader, customScalarAdapters));
                }
                reader.endArray();
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CampaignProcessQuery.SpecifiedShop specifiedShop = (CampaignProcessQuery.SpecifiedShop)obj;
        Iterable shopIds;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(specifiedShop, "value");
        writer.name("filterOption");
        Adapters.obj(MallsByCategoryAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, specifiedShop.filterOption);
        writer.name("shopIds");
        // Each id in shopIds is written in iteration order between beginArray and endArray, so an
        // empty list is written as an empty array.
        Adapter responseAdapterAdapterOf = Adapters.IntAdapter;
        shopIds = specifiedShop.shopIds;
        writer.beginArray();
        Iterator it = shopIds.iterator();
        while (it.hasNext()) {
            responseAdapterAdapterOf.toJson(writer, customScalarAdapters, it.next());
        }
        writer.endArray();
    }
}
