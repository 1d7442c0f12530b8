/*
 * Unwraps the single "detail" key into MallPhaseQuery.ExploreMall. In both directions it hands the
 * nested object to PhasesAdapter through Adapters.obj.
 */
package app.graphql.adapter2;

import api.Adapters;
import api.CustomScalarAdapters;
import api.ResponseAdapter;
import app.graphql.MallPhaseQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;
import app.util2.AppUtils;

public final class DetailAdapter4 implements ResponseAdapter {

    public static final DetailAdapter4 INSTANCE = new DetailAdapter4();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("detail");

    private DetailAdapter4() {
    }

    @Override
    public MallPhaseQuery.ExploreMall fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        MallPhaseQuery.Detail detail = null;
        // Each "detail" key is parsed in turn and the last one wins. The loop stops at the first
        // selectName result other than 0.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            detail = (MallPhaseQuery.Detail) Adapters.obj(PhasesAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // A response without "detail" fails here with NullPointerException instead of building an
        // ExploreMall with a null detail.
        Objects.requireNonNull(detail);
        return new MallPhaseQuery.ExploreMall(detail);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        MallPhaseQuery.ExploreMall exploreMall = (MallPhaseQuery.ExploreMall) value;
        jsonWriter.name("detail");
        Adapters.obj(PhasesAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, exploreMall.getDetail());
    }
}
