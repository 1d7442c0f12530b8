/*
 * Converts the mutation's parking object, whose only field is manualCheckoutV2, to and from
 * ParkingManualCheckoutV2Mutation.Parking. The nested object goes through GracePeriodAdapter
 * wrapped by Adapters.obj, so the braces are handled around the field adapter. toJson writes the
 * single key. fromJson loops over names until selectName stops returning 0, then builds the
 * result.
 */
package app.graphql.adapter2;

import app.graphql.ParkingManualCheckoutV2Mutation;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ManualCheckoutAdapter implements Adapter {
    public static final ManualCheckoutAdapter INSTANCE = new ManualCheckoutAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("manualCheckoutV2");

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ParkingManualCheckoutV2Mutation.Parking value = (ParkingManualCheckoutV2Mutation.Parking) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("manualCheckoutV2");
        // The nested value is written through a non-nullable object adapter, matching the non-null
        // requirement fromJson places on the same field.
        Adapters.obj(GracePeriodAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.manualCheckoutV2);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ParkingManualCheckoutV2Mutation.ManualCheckoutV2 manualCheckoutV2 = null;
        while (true) {
            int p0 = reader.selectName(RESPONSE_NAMES);
            // When the object ends without manualCheckoutV2, the local is still null and
            // checkNotNull throws. If the key appears twice, the last object read is kept.
            if (p0 != 0) {
                Intrinsics.checkNotNull(manualCheckoutV2);
                return new ParkingManualCheckoutV2Mutation.Parking(manualCheckoutV2);
            }
            manualCheckoutV2 = (ParkingManualCheckoutV2Mutation.ManualCheckoutV2) Adapters.obj(GracePeriodAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
    }
}
