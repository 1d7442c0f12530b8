/*
 * Reads and writes AutoPayStatusQuery.VehicleList, a single required boolean under
 * "validationStatus". It uses the library's built-in BooleanAdapter directly, without a nested
 * object adapter.
 */
package app.graphql.adapter2;

import app.graphql.AutoPayStatusQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationStatusAdapter2 implements Adapter {
    public static final List<String> FIELD_NAMES;
    public static final ValidationStatusAdapter2 INSTANCE = new ValidationStatusAdapter2();

    static {
        FIELD_NAMES = AppUtils.singletonListOf("validationStatus");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The boxed Boolean stays null until the key is seen, which lets the check below tell a
        // missing key from false.
        Boolean bool = null;
        // Index 0 is "validationStatus"; any other selectName result ends the loop, and a repeated
        // key keeps the last value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        // A missing key throws here; otherwise the value is unboxed, so {"validationStatus":true}
        // gives VehicleList(true).
        Intrinsics.checkNotNull(bool);
        return new AutoPayStatusQuery.VehicleList(bool.booleanValue());
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        jsonWriter.name("validationStatus");
        // The boolean is written under the same name fromJson looks for, so the value round-trips.
        Adapters.BooleanAdapter.toJson(jsonWriter, customScalarAdapters, ((AutoPayStatusQuery.VehicleList) obj).getValidationStatus());
    }
}
