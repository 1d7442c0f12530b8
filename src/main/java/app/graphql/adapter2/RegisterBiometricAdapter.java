/*
 * Reads and writes the biometric-login registration result,
 * EnableBiometricLoginMutation.Registration, which wraps one registerBiometric object handled by
 * BiometricTokenAdapter. fromJson reads that field until selectName stops matching and then
 * requires it. toJson writes the key followed by the nested object through the same wrapped
 * adapter.
 */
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

public final class RegisterBiometricAdapter implements Adapter {

    public static final RegisterBiometricAdapter INSTANCE = new RegisterBiometricAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("registerBiometric");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        EnableBiometricLoginMutation.RegisterBiometric registerBiometric = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            // Adapters.obj wraps BiometricTokenAdapter so that it reads the nested JSON object. If
            // the key appears twice, the later value replaces the earlier one.
            registerBiometric = (EnableBiometricLoginMutation.RegisterBiometric) Adapters.obj(BiometricTokenAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // Throws when registerBiometric was absent or null, so a built Registration always holds a
        // value.
        Intrinsics.checkNotNull(registerBiometric);
        return new EnableBiometricLoginMutation.Registration(registerBiometric);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        EnableBiometricLoginMutation.Registration registration = (EnableBiometricLoginMutation.Registration) obj;
        jsonWriter.name("registerBiometric");
        Adapters.obj(BiometricTokenAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, registration.registerBiometric);
    }
}
