/*
 * Forms the middle level of the receipt-history chain: EarnPointAdapter hands it the "earnPoint"
 * object. It passes the "uploadReceiptHistory" key to ListPageAdapter through Adapters.obj and
 * returns EarnPointUploadReceiptHistoryQuery.EarnPoint. toJson writes the same key with the same
 * delegate.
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

public final class UploadReceiptHistoryAdapter implements ResponseAdapter {

    public static final UploadReceiptHistoryAdapter INSTANCE = new UploadReceiptHistoryAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("uploadReceiptHistory");

    private UploadReceiptHistoryAdapter() {
    }

    @Override
    public EarnPointUploadReceiptHistoryQuery.EarnPoint fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        EarnPointUploadReceiptHistoryQuery.UploadReceiptHistory uploadReceiptHistory = null;
        // Ends at the first selectName result other than 0, and a repeated "uploadReceiptHistory"
        // replaces the earlier parsed value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            uploadReceiptHistory = (EarnPointUploadReceiptHistoryQuery.UploadReceiptHistory) Adapters.obj(ListPageAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // If the key never appears, NullPointerException is thrown before EarnPoint is built.
        Objects.requireNonNull(uploadReceiptHistory);
        return new EarnPointUploadReceiptHistoryQuery.EarnPoint(uploadReceiptHistory);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        EarnPointUploadReceiptHistoryQuery.EarnPoint earnPoint = (EarnPointUploadReceiptHistoryQuery.EarnPoint) value;
        jsonWriter.name("uploadReceiptHistory");
        // Only this key is written; this method emits no braces around the object.
        Adapters.obj(ListPageAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, earnPoint.getUploadReceiptHistory());
    }
}
