/*
 * Converts BrandCategoryListExploreBrand to and from JSON. Its one field, brandCategories, is an
 * array, and each element is handled by IdNameAdapter7 as its own JSON object. fromJson scans the
 * object's names and keeps the last brandCategories array it finds. toJson writes the field name
 * and the array into an object that its caller has already opened. INSTANCE is the shared
 * instance, and RESPONSE_NAMES is the list that fromJson matches names against.
 */
package app.graphql.adapter2;

import app.graphql.BrandCategoryListQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import json.JsonListReader;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BrandCategoriesAdapter implements Adapter<BrandCategoryListQuery.BrandCategoryListExploreBrand> {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("brandCategories");

    public static final BrandCategoriesAdapter INSTANCE = new BrandCategoriesAdapter();

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BrandCategoryListQuery.BrandCategoryListExploreBrand value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("brandCategories");
        // Adapters.obj wraps IdNameAdapter7 so that each element is written between its own object
        // braces. An empty list produces [].
        Adapter responseAdapter = Adapters.obj(IdNameAdapter7.INSTANCE, false);
        List list = value.brandCategories;
        writer.beginArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            responseAdapter.toJson(writer, customScalarAdapters, it.next());
        }
        writer.endArray();
    }

    @Override
    public BrandCategoryListQuery.BrandCategoryListExploreBrand fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList arrayList = null;
        // selectName returns 0 only for brandCategories. It skips names that are not in the list
        // and returns -1 once the object has no names left, which ends the loop. If the key
        // appears twice, the second array replaces the first.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter adapterOf = Adapters.obj(IdNameAdapter7.INSTANCE, false);
            // Each element is appended to the list that readList supplies. The inner loop stops at
            // the end of the array, and endArray then closes it before the next name is selected.
            arrayList = JsonListReader.readList(reader);
            while (reader.hasNext()) {
                arrayList.add(adapterOf.fromJson(reader, customScalarAdapters));
            }
            reader.endArray();
        }
        // If brandCategories is absent, the list is still null here, and this check throws
        // NullPointerException instead of building the model.
        Intrinsics.checkNotNull(arrayList);
        return new BrandCategoryListQuery.BrandCategoryListExploreBrand(arrayList);
    }
}
