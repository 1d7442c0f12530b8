/*
 * Decodes the JSON object with a single required "earnPoint" field into IPEResultQuery.Data and
 * encodes it back. The nested object passes in both directions through GetIpeResultAdapter,
 * wrapped by Adapters.obj.
 */
package app.graphql.adapter2;

import app.graphql.IPEResultQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class EarnPointWrapperAdapter implements Adapter {
    public static final EarnPointWrapperAdapter INSTANCE;
    static {
        INSTANCE = new EarnPointWrapperAdapter();
    }
    
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("earnPoint");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        IPEResultQuery.EarnPoint earnPoint = null;
        // Loops while the next name is "earnPoint"; the last occurrence wins, and any name outside
        // the list stops reading.
        while (reader.selectName(FIELD_NAMES) == 0) {
            earnPoint = (IPEResultQuery.EarnPoint) Adapters.obj(GetIpeResultAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // Reading fails with an exception when "earnPoint" was missing, since Data needs a
        // non-null value.
        Intrinsics.checkNotNull(earnPoint);
        return new IPEResultQuery.Data(earnPoint);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        IPEResultQuery.Data value = (IPEResultQuery.Data) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("earnPoint");
        // Mirrors fromJson: writes the field name, then the nested object through the same wrapped
        // adapter.
        Adapters.obj(GetIpeResultAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.earnPoint);
    }
}
