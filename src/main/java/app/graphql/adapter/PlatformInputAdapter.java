/*
 * Writes an app-config input with a required platform enum and an optional version string.
 * platform is always emitted as the enum's rawValue, and version appears only when its Optional is
 * Present. Reading is refused.
 */
package app.graphql.adapter;

import app.gql.input.AppConfigInput;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.AdapterErrors;

import java.io.IOException;

public final class PlatformInputAdapter implements Adapter {
    public static final PlatformInputAdapter INSTANCE = new PlatformInputAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // fromJson throws on every call, so this input type is never decoded.
        throw AdapterErrors.unsupported(jsonReader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // A value of any other class fails at this cast with ClassCastException.
        AppConfigInput appConfigInput = (AppConfigInput) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(appConfigInput, "value");
        jsonWriter.name("platform");
        // The enum is written as its rawValue string.
        jsonWriter.value(appConfigInput.platform.rawValue);
        Optional optionalInput = appConfigInput.version;
        // An Absent version leaves out the key, while Present(null) writes "version": null through
        // the nullable string adapter.
        if (optionalInput instanceof Optional.Present) {
            jsonWriter.name("version");
            Adapters.present(Adapters.NullableStringAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present) optionalInput);
        }
    }
}
