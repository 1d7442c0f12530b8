/*
 * Converts a mall-search result that wraps one nested "pageInfo" object to and from JSON.
 * TotalCountAdapter2 reads and writes that object in both directions through Adapters.obj.
 */
package app.graphql.adapter2;

import app.graphql.ExploreMallByDistrictCountQuery;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class PageInfoWrapperAdapter implements Adapter<ExploreMallByDistrictCountQuery.Search> {
    public static final PageInfoWrapperAdapter INSTANCE = new PageInfoWrapperAdapter();
    /**
     * This is set in the static block to a one-element list, so only "pageInfo" makes selectName
     * return 0.
     */
    public static final List<String> FIELD_NAMES;

    static {
        List<String> singletonListOf;
        singletonListOf = AppUtils.singletonListOf("pageInfo");
        FIELD_NAMES = singletonListOf;
    }

    @Override // i4.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ExploreMallByDistrictCountQuery.Search value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("pageInfo");
        Adapters.obj(TotalCountAdapter2.INSTANCE, false).toJson(writer, customScalarAdapters, value.pageInfo);
    }

    @Override // i4.Adapter
    public ExploreMallByDistrictCountQuery.Search fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ExploreMallByDistrictCountQuery.PageInfo pageInfo = null;
        // The loop reads while the name is "pageInfo", keeping the last value if it repeats. An
        // absent key leaves pageInfo null, and the check below stops construction.
        while (reader.selectName(FIELD_NAMES) == 0) {
            pageInfo = (ExploreMallByDistrictCountQuery.PageInfo) Adapters.obj(TotalCountAdapter2.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(pageInfo);
        return new ExploreMallByDistrictCountQuery.Search(pageInfo);
    }
}
