/*
 * Forms the top of the receipt-history chain: the "earnPoint" key goes to
 * UploadReceiptHistoryAdapter, which passes "uploadReceiptHistory" on to ListPageAdapter. The
 * result is wrapped in EarnPointUploadReceiptHistoryQuery.Data. toJson walks the same chain,
 * writing one key per level.
 */
package app.graphql.adapter2;

import api.Adapters;
import api.CustomScalarAdapters;
import api.ResponseAdapter;
import app.graphql.EarnPointUploadReceiptHistoryQuery;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import json.JsonReader;
import json.JsonWriter;
import app.util2.AppUtils;

public final class EarnPointAdapter implements ResponseAdapter {

    public static final EarnPointAdapter INSTANCE = new EarnPointAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("earnPoint");

    private EarnPointAdapter() {
    }

    @Override
    public EarnPointUploadReceiptHistoryQuery.Data fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        EarnPointUploadReceiptHistoryQuery.EarnPoint earnPoint = null;
        // The loop ends at the first key that selectName does not report as index 0. A repeated
        // "earnPoint" overwrites the previous value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            earnPoint = (EarnPointUploadReceiptHistoryQuery.EarnPoint) Adapters.obj(UploadReceiptHistoryAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // A missing "earnPoint" throws NullPointerException, so Data is never built around null.
        Objects.requireNonNull(earnPoint);
        return new EarnPointUploadReceiptHistoryQuery.Data(earnPoint);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        EarnPointUploadReceiptHistoryQuery.Data data = (EarnPointUploadReceiptHistoryQuery.Data) value;
        jsonWriter.name("earnPoint");
        Adapters.obj(UploadReceiptHistoryAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, data.getEarnPoint());
    }
}
