/*
 * Converts PartnerListQuery.EDirectory to and from JSON through its single exploreBrand field,
 * delegating the nested object to PartnerListAdapter in both directions. fromJson keeps the last
 * exploreBrand value seen and requires it to be present. toJson writes the key and then the
 * delegated object.
 */
package app.graphql.adapter2;

import app.graphql.PartnerListQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExploreBrandAdapter3 implements Adapter {

    public static final ExploreBrandAdapter3 INSTANCE = new ExploreBrandAdapter3();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("exploreBrand");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PartnerListQuery.ExploreBrand exploreBrand = null;
        // Adapters.obj wraps PartnerListAdapter so that the nested JSON object is opened and
        // closed around its fields.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            exploreBrand = (PartnerListQuery.ExploreBrand) Adapters.obj(PartnerListAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // A missing or null exploreBrand throws here rather than producing an EDirectory without
        // one.
        Intrinsics.checkNotNull(exploreBrand);
        return new PartnerListQuery.EDirectory(exploreBrand);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PartnerListQuery.EDirectory eDirectory = (PartnerListQuery.EDirectory) obj;
        jsonWriter.name("exploreBrand");
        Adapters.obj(PartnerListAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, eDirectory.exploreBrand);
    }
}
