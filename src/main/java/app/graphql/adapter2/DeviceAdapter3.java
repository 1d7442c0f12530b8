/*
 * Converts RegisterMemberPushTokenMutation.Data to and from a JSON object with one required key,
 * device. Its nested value is read and written by RegisterMemberPushTokenAdapter through
 * Adapters.obj.
 */
package app.graphql.adapter2;

import api.Adapter;
import api.Adapters;
import api.CustomScalarAdapters;
import app.graphql.RegisterMemberPushTokenMutation;
import app.util2.AppUtils;
import json.JsonReader;
import json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class DeviceAdapter3 implements Adapter {
    public static final DeviceAdapter3 INSTANCE = new DeviceAdapter3();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("device");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RegisterMemberPushTokenMutation.Device device = null;
        // Only index 0, device, keeps the loop going, and the first other result exits. A device
        // key seen twice leaves the later value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            device = (RegisterMemberPushTokenMutation.Device)Adapters.obj(RegisterMemberPushTokenAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        // A response with no device key leaves device null, so checkNotNull throws rather than
        // returning Data with a null device.
        Intrinsics.checkNotNull(device);
        return new RegisterMemberPushTokenMutation.Data(device);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        RegisterMemberPushTokenMutation.Data data = (RegisterMemberPushTokenMutation.Data)obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        // The key is written before delegating, so the nested adapter writes only the value.
        writer.name("device");
        Adapters.obj(RegisterMemberPushTokenAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, data.device);
    }
}
