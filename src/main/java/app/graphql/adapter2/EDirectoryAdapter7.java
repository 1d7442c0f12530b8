/*
 * Maps the top-level ShopDetailQuery.Data to and from its one key, "eDirectory".
 * ExploreShopAdapter2 reads and writes the nested object through Adapters.obj.
 */
package app.graphql.adapter2;

import api.Adapters;
import api.CustomScalarAdapters;
import api.ResponseAdapter;
import app.graphql.ShopDetailQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;
import app.util2.AppUtils;

public final class EDirectoryAdapter7 implements ResponseAdapter {

    public static final EDirectoryAdapter7 INSTANCE = new EDirectoryAdapter7();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("eDirectory");

    private EDirectoryAdapter7() {
    }

    @Override
    public ShopDetailQuery.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ShopDetailQuery.EDirectory eDirectory = null;
        // Stops at the first selectName result other than 0, and if the key repeats, the last
        // parsed object is kept.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            eDirectory = (ShopDetailQuery.EDirectory) Adapters.obj(ExploreShopAdapter2.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // Data cannot be built without "eDirectory", so a missing key throws NullPointerException
        // here.
        Objects.requireNonNull(eDirectory);
        return new ShopDetailQuery.Data(eDirectory);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ShopDetailQuery.Data data = (ShopDetailQuery.Data) value;
        jsonWriter.name("eDirectory");
        // Only the key and the nested value are written; this method emits no enclosing braces.
        Adapters.obj(ExploreShopAdapter2.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, data.getEDirectory());
    }
}
