/*
 * Serializes and parses DeregisterMemberPushTokenData, which holds one required "device" field.
 * Writing emits the field name and passes the Device to DeregisterMemberPushTokenAdapter. Reading
 * loops over field names, gives the value to the same nested adapter, and builds the data object
 * only after a non-null Device has been read.
 */
package app.graphql.adapter2;

import app.graphql.DeregisterMemberPushTokenMutation.Device;
import app.graphql.DeregisterMemberPushTokenMutation.DeregisterMemberPushTokenData;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import l4.JsonReader;
import l4.JsonWriter;

public final class DeviceAdapter implements Adapter {

    public static final DeviceAdapter INSTANCE = new DeviceAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("device");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast runs before the null checks, so an object of another type fails with
        // ClassCastException, while a null value reaches the parameter check below.
        DeregisterMemberPushTokenData deregisterMemberPushTokenData = (DeregisterMemberPushTokenData) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(deregisterMemberPushTokenData, "value");
        writer.name("device");
        Adapters.obj(DeregisterMemberPushTokenAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, deregisterMemberPushTokenData.device);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Device device = null;
        // The loop ends at the first name that is not "device", and the reader stays at that point
        // for the caller.
        while (reader.selectName(FIELD_NAMES) == 0) {
            device = (Device) Adapters.obj(DeregisterMemberPushTokenAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }

        // Throws if "device" was missing or null, so a DeregisterMemberPushTokenData is never
        // built with a null Device.
        Intrinsics.checkNotNull(device);
        return new DeregisterMemberPushTokenData(device);
    }
}
