/*
 * Converts a pick-list object whose single field, titles, is an array of title items, to and from
 * RegistrationFormPickListQuery.Title. Each item goes through TitleAdapter wrapped in
 * Adapters.obj. toJson writes the items in list order. fromJson collects them into an ArrayList
 * until selectName returns something other than 0.
 */
package app.graphql.adapter2;

import app.graphql.RegistrationFormPickListQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import jsonlists.JsonListReader;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TitlesAdapter implements Adapter {
    public static final TitlesAdapter INSTANCE = new TitlesAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("titles");

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RegistrationFormPickListQuery.Title value = (RegistrationFormPickListQuery.Title) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("titles");
        Adapter titleAdapter = Adapters.obj(TitleAdapter.INSTANCE, false);
        List<RegistrationFormPickListQuery.TitleItem> list = value.titles;
        writer.beginArray();
        // Items are written inside one array in list order, and an empty list writes an empty
        // array.
        for (RegistrationFormPickListQuery.TitleItem title1 : list) {
            titleAdapter.toJson(writer, customScalarAdapters, title1);
        }
        writer.endArray();
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList list = null;
        while (true) {
            int p0 = reader.selectName(RESPONSE_NAMES);
            if (p0 != 0) {
                // An empty titles array still gives a non-null list, but a missing titles key
                // leaves list null and checkNotNull throws.
                Intrinsics.checkNotNull(list);
                return new RegistrationFormPickListQuery.Title(list);
            } else {
                Adapter titleAdapter = Adapters.obj(TitleAdapter.INSTANCE, false);
                // Elements are appended while hasNext reports more, so the response order is kept.
                // A repeated titles key replaces the earlier list with a fresh one.
                list = JsonListReader.beginList(reader);
                while (reader.hasNext()) {
                    list.add((RegistrationFormPickListQuery.TitleItem) titleAdapter.fromJson(reader, customScalarAdapters));
                }
                // This closes the array just read, returning the reader to the enclosing object's
                // names.
                reader.endArray();
            }
        }
    }
}
