/*
 * Wraps the single "exploreNews" field of MallNewsDetailQuery.EDirectory, and
 * MallNewsDetailAdapter converts the nested news object in both directions. toJson writes the key
 * and delegates the value. fromJson loops while selectName gives 0 and requires the news object at
 * the end.
 */
package app.graphql.adapter2;

import app.graphql.MallNewsDetailQuery;
import app.network.Adapters;
import app.network.CustomScalarAdapters;
import app.network.JsonReader;
import app.network.JsonWriter;
import app.network.ResponseAdapter;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class ExploreNewsAdapter implements ResponseAdapter {

    public static final ExploreNewsAdapter INSTANCE = new ExploreNewsAdapter();
    public static final List<String> RESPONSE_KEYS = AppUtils.singletonListOf("exploreNews");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        writer = Objects.requireNonNull(writer, "writer");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        // null throws NullPointerException "value", and a value of another type fails at the cast
        // first.
        MallNewsDetailQuery.EDirectory eDirectory      = Objects.requireNonNull((MallNewsDetailQuery.EDirectory) value, "value");
        writer.name("exploreNews");
        Adapters.adapterOf(MallNewsDetailAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, eDirectory.exploreNews);
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader = Objects.requireNonNull(reader, "reader");
        customScalarAdapters = Objects.requireNonNull(customScalarAdapters, "customScalarAdapters");
        MallNewsDetailQuery.ExploreNews exploreNews = null;


            while (true) {
                int n = reader.selectName(RESPONSE_KEYS);
                // Any index other than 0 ends the loop. A repeated "exploreNews" key overwrites
                // the value read earlier.
                if (n != 0) break;
                exploreNews = (MallNewsDetailQuery.ExploreNews)Adapters.adapterOf(MallNewsDetailAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response without "exploreNews" throws NullPointerException here.
        return new MallNewsDetailQuery.EDirectory(Objects.requireNonNull( exploreNews));
    }
}
