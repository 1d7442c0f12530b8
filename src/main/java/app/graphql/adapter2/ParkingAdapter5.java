/*
 * Carries StartWeChatPaymentMutation.Data as a single parking entry. The nested Parking goes to
 * StartWeChatPaymentAdapter, passed through i4.c_2.b with false, both in a and in b. The name
 * given to E0 in a is the same string that FIELD_NAMES holds for b.
 */
package app.graphql.adapter2;

import app.graphql.StartWeChatPaymentMutation;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ParkingAdapter5 implements i4.a_2 {
    public static final ParkingAdapter5 INSTANCE = new ParkingAdapter5();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("parking");

    /**
     * a takes data.parking and passes it, after the name, to the nested adapter with the same
     * jsonWriter and customScalarAdapters.
     */
    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        StartWeChatPaymentMutation.Data data = (StartWeChatPaymentMutation.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.E0("parking");
        i4.c_2.b(StartWeChatPaymentAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.parking);
    }

    /**
     * b keeps the latest parking read at index 0 and returns at any other index. Without a parking
     * entry checkNotNull throws, so a Data built here always holds a non-null parking.
     */
    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        StartWeChatPaymentMutation.Parking parking = null;
        while (true) {
            if (jsonReader.p0(FIELD_NAMES) == 0) {
                parking = (StartWeChatPaymentMutation.Parking) i4.c_2.b(StartWeChatPaymentAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
            } else {
                Intrinsics.checkNotNull(parking);
                return new StartWeChatPaymentMutation.Data(parking);
            }
        }
    }
}
