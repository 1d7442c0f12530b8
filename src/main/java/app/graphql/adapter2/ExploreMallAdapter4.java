/*
 * Forms the middle of the home page query chain: EDirectory holds ExploreMall, which
 * SearchAdapter2 builds from "search" through SearchPageAdapter. Reading and writing mirror each
 * other with one key per level. This class calls neither beginObject nor endObject.
 */
package app.graphql.adapter2;

import api.Adapters;
import api.CustomScalarAdapters;
import api.ResponseAdapter;
import app.graphql.HomePageCyviTiaQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;
import app.util2.AppUtils;

/**
 * Builds HomePageCyviTiaQuery.EDirectory from its one field, "exploreMall". That field is
 * parsed by SearchAdapter2.
 */
public final class ExploreMallAdapter4 implements ResponseAdapter {

    public static final ExploreMallAdapter4 INSTANCE = new ExploreMallAdapter4();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("exploreMall");

    private ExploreMallAdapter4() {
    }

    @Override
    public HomePageCyviTiaQuery.EDirectory fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        HomePageCyviTiaQuery.ExploreMall exploreMall = null;
        // Any selectName result other than 0 ends the loop, and a second "exploreMall" key
        // replaces the first parsed value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            exploreMall = (HomePageCyviTiaQuery.ExploreMall) Adapters.obj(SearchAdapter2.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // If the key is absent, NullPointerException is thrown rather than an EDirectory with a
        // null field being returned.
        Objects.requireNonNull(exploreMall);
        return new HomePageCyviTiaQuery.EDirectory(exploreMall);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        HomePageCyviTiaQuery.EDirectory eDirectory = (HomePageCyviTiaQuery.EDirectory) value;
        jsonWriter.name("exploreMall");
        // Only "exploreMall" is written back, since it is the sole value EDirectory keeps.
        Adapters.obj(SearchAdapter2.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, eDirectory.getExploreMall());
    }
}
