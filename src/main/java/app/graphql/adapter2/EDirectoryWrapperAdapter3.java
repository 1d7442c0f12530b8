/*
 * Converts a partner-news wrapper with one nested object, "eDirectory", to and from JSON.
 * ExploreNewsDataAdapter handles the nested object in both directions through Adapters.obj.
 */
package app.graphql.adapter2;

import app.graphql.PartnerNewsQuery;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class EDirectoryWrapperAdapter3 implements Adapter<PartnerNewsQuery.PartnerNewsData> {
    public static final EDirectoryWrapperAdapter3 INSTANCE = new EDirectoryWrapperAdapter3();
    /**
     * This is set in the static block to a one-element list, so only "eDirectory" gives index 0 in
     * fromJson.
     */
    public static final List<String> FIELD_NAMES;

    static {
        List<String> singletonListOf;
        singletonListOf = AppUtils.singletonListOf("eDirectory");
        FIELD_NAMES = singletonListOf;
    }

    @Override // i4.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PartnerNewsQuery.PartnerNewsData value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("eDirectory");
        Adapters.obj(ExploreNewsDataAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.eDirectory);
    }

    @Override // i4.Adapter
    public PartnerNewsQuery.PartnerNewsData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PartnerNewsQuery.PartnerNewsEDirectory partnerNewsEDirectory = null;
        // The loop reads while the name is "eDirectory", keeping the last value if the key
        // repeats. If the key never arrives, the null check below stops construction instead of
        // returning a wrapper with no content.
        while (reader.selectName(FIELD_NAMES) == 0) {
            partnerNewsEDirectory = (PartnerNewsQuery.PartnerNewsEDirectory) Adapters.obj(ExploreNewsDataAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(partnerNewsEDirectory);
        return new PartnerNewsQuery.PartnerNewsData(partnerNewsEDirectory);
    }
}
