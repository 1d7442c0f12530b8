/*
 * Converts StaticContentPopupAdsQuery.Data, which holds a single required general object, between
 * JSON and the object. PopupAdsAdapter reads and writes the nested object, and fromJson checks
 * that general was present before wrapping it in Data.
 */
package app.graphql.adapter2;

import app.graphql.StaticContentPopupAdsQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralAdapter7 implements Adapter {
    public static final GeneralAdapter7 INSTANCE = new GeneralAdapter7();
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("general");

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        StaticContentPopupAdsQuery.Data data = (StaticContentPopupAdsQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.name("general");
        // Only the general name and its nested object are written; no braces for the outer object
        // are opened or closed here.
        Adapters.obj(PopupAdsAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, data.general);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        StaticContentPopupAdsQuery.General general = null;
        // selectName can only return 0 for general, so the loop ends at the first other result,
        // and a duplicate key keeps the later object.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            general = (StaticContentPopupAdsQuery.General) Adapters.obj(PopupAdsAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // A response without general throws NullPointerException instead of yielding Data with a
        // null field.
        Intrinsics.checkNotNull(general);
        return new StaticContentPopupAdsQuery.Data(general);
    }
}
