package app.graphql.adapter2;

import app.graphql.EnableBiometricLoginMutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the single "registration" field of EnableBiometricLoginMutation into its Data.
 */
public final class RegistrationAdapter4 implements Adapter {
    public static final RegistrationAdapter4 INSTANCE = new RegistrationAdapter4();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("registration");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        EnableBiometricLoginMutation.Registration registration = null;
        // Reading continues only while the next name is "registration". A repeated field replaces
        // the earlier value.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            registration = (EnableBiometricLoginMutation.Registration) Adapters.obj(RegisterBiometricAdapter.instance, false).fromJson(jsonReader, customScalarAdapters);
        }
        // A missing "registration" throws NullPointerException instead of producing Data with a
        // null field.
        Intrinsics.checkNotNull(registration);
        return new EnableBiometricLoginMutation.Data(registration);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        EnableBiometricLoginMutation.Data data = (EnableBiometricLoginMutation.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.name("registration");
        // Uses the same RegisterBiometricAdapter.instance as fromJson, so the written output can
        // be read back.
        Adapters.obj(RegisterBiometricAdapter.instance, false).toJson(jsonWriter, customScalarAdapters, data.registration);
    }
}
