/*
 * Maps a JSON object holding "checkWeChatPaymentStatus" to CheckParkingWeChatPaymentQuery.CarPark
 * and back. The nested object goes to CheckWeChatPaymentStatusDetailAdapter in both directions. b
 * reads until p0 stops returning 0, then wraps the last value read. a writes the key and hands the
 * nested value to the same wrapped adapter.
 */
package app.graphql.adapter2;

import app.graphql.CheckParkingWeChatPaymentQuery;
import java.io.IOException;
import java.util.List;

public final class CheckWeChatPaymentStatusAdapter implements i4.a_2 {
    public static final CheckWeChatPaymentStatusAdapter INSTANCE = new CheckWeChatPaymentStatusAdapter();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("checkWeChatPaymentStatus");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        CheckParkingWeChatPaymentQuery.CheckWeChatPaymentStatusDETAIL status = null;
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            // The wrapper i4.c_2.b(..., false) is built anew for every match rather than kept. A
            // repeated key overwrites status, so only the last one reaches CarPark.
            status = (CheckParkingWeChatPaymentQuery.CheckWeChatPaymentStatusDETAIL) i4.c_2.b(CheckWeChatPaymentStatusDetailAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(status);
        return new CheckParkingWeChatPaymentQuery.CarPark(status);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        CheckParkingWeChatPaymentQuery.CarPark carPark = (CheckParkingWeChatPaymentQuery.CarPark) obj;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(carPark, "value");
        jsonWriter.E0("checkWeChatPaymentStatus");
        i4.c_2.b(CheckWeChatPaymentStatusDetailAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, carPark.checkWeChatPaymentStatus);
    }
}
