/*
 * Converts a JSON object whose single key, countryCode, holds an array of strings into
 * CountryCodeQuery.PickList and back. Reading collects each element with StringAdapter. Writing
 * iterates the stored list and emits each string inside an array.
 */
package app.graphql.adapter2;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.CountryCodeQuery;
import app.util2.AppUtils;
import json.JsonReader;
import json.JsonWriter;
import jsonlist.JsonListReader;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CountryCodeAdapter implements Adapter {
    public static final CountryCodeAdapter INSTANCE = new CountryCodeAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("countryCode");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList arrayListReadList = null;
        // The loop runs only while the key found is countryCode (index 0), and the first other
        // result stops it. If countryCode never appears, the list stays null and checkNotNull
        // throws. If it appears twice, the second array replaces the first.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter responseAdapterAdapterOf = Adapters.StringAdapter;
            // readList yields the list that the inner loop fills element by element. endArray is
            // called once hasNext reports the array is exhausted, so an empty array gives an
            // empty, non-null list.
            arrayListReadList = JsonListReader.readList(reader);
            while (reader.hasNext()) {
                arrayListReadList.add(responseAdapterAdapterOf.fromJson(reader, customScalarAdapters));
            }
            reader.endArray();
        }
        Intrinsics.checkNotNull(arrayListReadList);
        return new CountryCodeQuery.PickList(arrayListReadList);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CountryCodeQuery.PickList pickList = (CountryCodeQuery.PickList)obj;
        Iterable countryCode;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(pickList, "value");
        writer.name("countryCode");
        Adapter responseAdapterAdapterOf = Adapters.StringAdapter;
        countryCode = pickList.countryCode;
        writer.beginArray();
        Iterator it = countryCode.iterator();
        while (it.hasNext()) {
            responseAdapterAdapterOf.toJson(writer, customScalarAdapters, it.next());
        }
        writer.endArray();
    }
}
