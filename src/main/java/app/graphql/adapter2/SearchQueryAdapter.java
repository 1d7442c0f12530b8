/*
 * Converts TelneRaListQuery.TelneRa to and from JSON. In both directions, the nested "search"
 * object is delegated to ItemsPageAdapter6 through Adapters.obj.
 */
package app.graphql.adapter2;

import app.graphql.TelneRaListQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the single "search" field of TelneRaListQuery into a TelneRa.
 */
public final class SearchQueryAdapter implements Adapter {
    public static final SearchQueryAdapter INSTANCE = new SearchQueryAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("search");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        TelneRaListQuery.Search search = null;
        // The loop reads the nested object each time the reader reports index 0 and stops at the
        // first other index. If "search" appears twice, the last parsed value is kept.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            search = (TelneRaListQuery.Search) Adapters.obj(ItemsPageAdapter6.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // Throws NullPointerException when "search" was absent, so every TelneRa built
        // here holds a search.
        Intrinsics.checkNotNull(search);
        return new TelneRaListQuery.TelneRa(search);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        TelneRaListQuery.TelneRa telneRa = (TelneRaListQuery.TelneRa) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(telneRa, "value");
        jsonWriter.name("search");
        // The search is written with the same wrapped ItemsPageAdapter6 that fromJson reads with,
        // so output written here can be read back by fromJson.
        Adapters.obj(ItemsPageAdapter6.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, telneRa.search);
    }
}
