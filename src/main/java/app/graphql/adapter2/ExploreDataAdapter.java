/*
 * Parses and writes the three-part explore object of a PribeZaQuery response as
 * PribeZaQuery.EDirectory. fromJson takes the keys in whatever order they arrive and stores each
 * nested result in a local. It builds the result only once selectName reports no further listed
 * key. toJson always writes the three keys in list order.
 */
package app.graphql.adapter2;

import app.graphql.PribeZaQuery;
import df.n_2;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

/**
 * Builds PribeZaQuery.EDirectory from three required objects, each with its own nested adapter.
 * exploreNews goes to MallNewsAdapter, exploreShop to SearchV2Adapter4 and exploreMall to
 * PribeZaAdapter.
 */
public final class ExploreDataAdapter implements Adapter {

    public static final ExploreDataAdapter INSTANCE = new ExploreDataAdapter();

    /**
     * The positions in this list are the indices fromJson branches on: 0 is exploreNews, 1 is
     * exploreShop and 2 is exploreMall.
     */
    public static final List<String> RESPONSE_NAMES = n_2.m(new String[]{"exploreNews", "exploreShop", "exploreMall"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PribeZaQuery.ExploreNews exploreNews = null;
        PribeZaQuery.ExploreShop exploreShop = null;
        PribeZaQuery.ExploreMall exploreMall = null;
        // Keys may come in any order, and the last occurrence of a repeated key wins. Example:
        // exploreMall, exploreNews, exploreShop gives indices 2, 0, 1; the next result, not 0, 1
        // or 2, returns the object.
        while (true) {
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                exploreNews = (PribeZaQuery.ExploreNews) Adapters.obj(MallNewsAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else if (selectName == 1) {
                exploreShop = (PribeZaQuery.ExploreShop) Adapters.obj(SearchV2Adapter4.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else if (selectName != 2) {
                // All three parts are required. A response missing any of them fails one of these
                // checks before the constructor runs.
                Intrinsics.checkNotNull(exploreNews);
                Intrinsics.checkNotNull(exploreShop);
                Intrinsics.checkNotNull(exploreMall);
                return new PribeZaQuery.EDirectory(exploreNews, exploreShop, exploreMall);
            } else {
                exploreMall = (PribeZaQuery.ExploreMall) Adapters.obj(PribeZaAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PribeZaQuery.EDirectory eDirectory = (PribeZaQuery.EDirectory) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(eDirectory, "value");
        // The keys are written in fixed list order, whatever order the parsed input had.
        writer.name("exploreNews");
        Adapters.obj(MallNewsAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, eDirectory.exploreNews);
        writer.name("exploreShop");
        Adapters.obj(SearchV2Adapter4.INSTANCE, false).toJson(writer, customScalarAdapters, eDirectory.exploreShop);
        writer.name("exploreMall");
        Adapters.obj(PribeZaAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, eDirectory.exploreMall);
    }
}
