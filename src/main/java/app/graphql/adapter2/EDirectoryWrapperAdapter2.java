/*
 * Turns the JSON object holding one required "eDirectory" field into MyBookmarkShopListQuery.Data
 * and writes it back. Both directions hand the nested object to ExploreShopAdapter4 through an
 * Adapters.obj wrapper.
 */
package app.graphql.adapter2;

import app.graphql.MyBookmarkShopListQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class EDirectoryWrapperAdapter2 implements Adapter {
    public static final EDirectoryWrapperAdapter2 INSTANCE;
    static {
        INSTANCE = new EDirectoryWrapperAdapter2();
    }
    
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("eDirectory");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyBookmarkShopListQuery.EDirectory eDirectory = null;
        // Keeps decoding while selectName reports index 0 ("eDirectory"); a repeated key
        // overwrites the earlier result, and any other result ends the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            eDirectory = (MyBookmarkShopListQuery.EDirectory) Adapters.obj(ExploreShopAdapter4.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response without "eDirectory" throws here rather than producing Data with a null
        // field.
        Intrinsics.checkNotNull(eDirectory);
        return new MyBookmarkShopListQuery.Data(eDirectory);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyBookmarkShopListQuery.Data value = (MyBookmarkShopListQuery.Data) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("eDirectory");
        // The writer emits the name first, then lets the wrapped ExploreShopAdapter4 write the
        // nested object as its value.
        Adapters.obj(ExploreShopAdapter4.INSTANCE, false).toJson(writer, customScalarAdapters, value.eDirectory);
    }
}
