/*
 * Unwraps one level of the TelneRaListQuery response. SearchQueryAdapter reads and writes the
 * nested object under "telneRa" through Adapters.obj, and the result becomes the single field of
 * EDirectory. Reading and writing use the same key and the same delegate.
 */
package app.graphql.adapter2;

import api.Adapters;
import api.CustomScalarAdapters;
import api.ResponseAdapter;
import app.graphql.TelneRaListQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;
import app.util2.AppUtils;

/**
 * Builds TelneRaListQuery.EDirectory from "telneRa", which is parsed by
 * SearchQueryAdapter.
 */
public final class TelneRaAdapter implements ResponseAdapter {

    public static final TelneRaAdapter INSTANCE = new TelneRaAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("telneRa");

    private TelneRaAdapter() {
    }

    @Override
    public TelneRaListQuery.EDirectory fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        TelneRaListQuery.TelneRa telneRa = null;
        // Runs while selectName reports index 0, and any other result ends the loop. A repeated
        // "telneRa" overwrites the earlier value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            telneRa = (TelneRaListQuery.TelneRa) Adapters.obj(SearchQueryAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // An absent "telneRa" throws NullPointerException before the EDirectory is built.
        Objects.requireNonNull(telneRa);
        return new TelneRaListQuery.EDirectory(telneRa);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        TelneRaListQuery.EDirectory eDirectory = (TelneRaListQuery.EDirectory) value;
        jsonWriter.name("telneRa");
        // Only the one key is written, with its value taken from getTelneRa(); this method emits
        // no enclosing braces.
        Adapters.obj(SearchQueryAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, eDirectory.getTelneRa());
    }
}
