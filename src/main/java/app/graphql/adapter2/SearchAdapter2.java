/*
 * Sits between ExploreMallAdapter4 and SearchPageAdapter in the home page query chain, unwrapping
 * one "search" level in each direction. It keeps no state beyond the shared INSTANCE and
 * RESPONSE_NAMES.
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
 * Builds HomePageCyviTiaQuery.ExploreMall from "search", whose object is parsed by
 * SearchPageAdapter.
 */
public final class SearchAdapter2 implements ResponseAdapter {

    public static final SearchAdapter2 INSTANCE = new SearchAdapter2();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("search");

    private SearchAdapter2() {
    }

    @Override
    public HomePageCyviTiaQuery.ExploreMall fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        HomePageCyviTiaQuery.Search search = null;
        // Stops at the first selectName result other than 0, and a repeated "search" key keeps the
        // last parsed object.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            search = (HomePageCyviTiaQuery.Search) Adapters.obj(SearchPageAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // A missing "search" throws NullPointerException, so ExploreMall is never built around
        // null.
        Objects.requireNonNull(search);
        return new HomePageCyviTiaQuery.ExploreMall(search);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        HomePageCyviTiaQuery.ExploreMall exploreMall = (HomePageCyviTiaQuery.ExploreMall) value;
        jsonWriter.name("search");
        // Writes the key and hands the value to the delegate; no beginObject or endObject is
        // called here.
        Adapters.obj(SearchPageAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, exploreMall.getSearch());
    }
}
