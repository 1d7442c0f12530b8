/*
 * Converts the "registration" key of a change-password mutation result to and from
 * ChangePasswordMutation.ChangePasswordData. The nested object goes to ChangePasswordAdapter
 * inside Adapters.obj, which opens and closes it.
 */
package app.graphql.adapter2;

import app.graphql.ChangePasswordMutation;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationAdapter5 implements Adapter {
    public static final List<String> FIELD_NAMES;
    public static final RegistrationAdapter5 INSTANCE = new RegistrationAdapter5();

    static {
        FIELD_NAMES = AppUtils.singletonListOf("registration");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ChangePasswordMutation.Registration registration = null;
        // Index 0 is "registration"; any other selectName result ends the loop, and a later
        // duplicate replaces the earlier value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            registration = (ChangePasswordMutation.Registration) Adapters.obj(ChangePasswordAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // A result without "registration" throws here instead of yielding data with a null
        // registration.
        Intrinsics.checkNotNull(registration);
        return new ChangePasswordMutation.ChangePasswordData(registration);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        // The written name matches FIELD_NAMES, so fromJson reads this output back.
        jsonWriter.name("registration");
        Adapters.obj(ChangePasswordAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, ((ChangePasswordMutation.ChangePasswordData) obj).getRegistration());
    }
}
