package app.graphql.adapter2;

import app.graphql.VehicleRegistrationMutation;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

/**
 * Wraps the "memberProfile" object in VehicleRegistrationMutation.VehicleRegistrationData, and
 * VehicleRegisterAdapter handles the inner object. The JSON key stays "memberProfile" even though
 * the types are named after vehicle registration.
 */
public final class MemberProfileWrapperAdapter implements Adapter {
    public static final MemberProfileWrapperAdapter INSTANCE;
    static {
        INSTANCE = new MemberProfileWrapperAdapter();
    }
    
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("memberProfile");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        VehicleRegistrationMutation.VehicleRegistrationProfile vehicleRegistrationProfile = null;
        // The loop runs while the next key is "memberProfile" (index 0), and any other result ends
        // the object. If the key repeats, the last value is kept.
        while (reader.selectName(FIELD_NAMES) == 0) {
            vehicleRegistrationProfile = (VehicleRegistrationMutation.VehicleRegistrationProfile) Adapters.obj(VehicleRegisterAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // The profile is required, so a missing key throws NullPointerException.
        Intrinsics.checkNotNull(vehicleRegistrationProfile);
        return new VehicleRegistrationMutation.VehicleRegistrationData(vehicleRegistrationProfile);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        VehicleRegistrationMutation.VehicleRegistrationData value = (VehicleRegistrationMutation.VehicleRegistrationData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("memberProfile");
        // The same inner adapter is used in fromJson, so JSON written here reads back through it.
        Adapters.obj(VehicleRegisterAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.memberProfile);
    }
}
