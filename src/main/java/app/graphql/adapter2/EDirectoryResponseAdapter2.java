/*
 * Reads and writes the eDirectory field of a YearRoundOfferQuery response as
 * YearRoundOfferQuery.Data. ExploreBrandQueryAdapter, wrapped by Adapters.obj, handles the nested
 * object in both directions; this adapter adds only the key.
 */
package app.graphql.adapter2;

import app.graphql.YearRoundOfferQuery;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class EDirectoryResponseAdapter2 implements Adapter {

    public static final EDirectoryResponseAdapter2 INSTANCE = new EDirectoryResponseAdapter2();

    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("eDirectory");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        YearRoundOfferQuery.EDirectory eDirectory = null;
        // The loop runs while selectName returns 0, the only listed key. A repeated key replaces
        // the earlier value, and any other result ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            eDirectory = (YearRoundOfferQuery.EDirectory) Adapters.obj(ExploreBrandQueryAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response lacking eDirectory leaves the local null, and this check fails before Data is
        // constructed.
        Intrinsics.checkNotNull(eDirectory);
        return new YearRoundOfferQuery.Data(eDirectory);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A null value passes the cast and is then rejected by the value check, while a value of
        // the wrong class fails at the cast itself.
        YearRoundOfferQuery.Data data = (YearRoundOfferQuery.Data) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        writer.name("eDirectory");
        Adapters.obj(ExploreBrandQueryAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, data.eDirectory);
    }
}
