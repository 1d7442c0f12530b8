/*
 * Converts PartnerNewsQuery.PartnerNewsEDirectory to and from a one-key JSON object. In both
 * directions the "exploreNews" value is passed to PartnerNewsAdapter through Adapters.obj. Reading
 * loops over the keys and wraps the last parsed PartnerNewsExploreNews in a new
 * PartnerNewsEDirectory.
 */
package app.graphql.adapter2;

import app.api.Adapters;
import app.api.CustomScalarAdapters;
import app.api.ResponseAdapter;
import app.graphql.PartnerNewsQuery;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.kotlin.Intrinsics;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class ExploreNewsDataAdapter implements ResponseAdapter {
    public static final ExploreNewsDataAdapter INSTANCE = new ExploreNewsDataAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("exploreNews");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PartnerNewsQuery.PartnerNewsEDirectory partnerNewsEDirectory = (PartnerNewsQuery.PartnerNewsEDirectory) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(partnerNewsEDirectory, "value");
        // The caller must already have an object open, since this writes only the key and its
        // nested value.
        writer.name("exploreNews");
        Adapters.obj(PartnerNewsAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, partnerNewsEDirectory.exploreNews);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PartnerNewsQuery.PartnerNewsExploreNews partnerNewsExploreNews = null;
        // The loop runs while the next key is "exploreNews" (index 0). If that key repeats, the
        // later value replaces the earlier one, and any other index ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            partnerNewsExploreNews = (PartnerNewsQuery.PartnerNewsExploreNews) Adapters.obj(PartnerNewsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // An absent "exploreNews" key leaves the variable null, so this check fails instead of
        // returning a partial object.
        Intrinsics.checkNotNull(partnerNewsExploreNews);
        return new PartnerNewsQuery.PartnerNewsEDirectory(partnerNewsExploreNews);
    }
}
