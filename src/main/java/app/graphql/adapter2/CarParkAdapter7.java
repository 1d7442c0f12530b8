/*
 * Converts CheckParkingWeChatPaymentQuery.Data, whose single carPark field goes in both directions
 * through the adapter that i4.c_2.b builds from CheckWeChatPaymentStatusAdapter.INSTANCE and
 * false. Reading loops until the reader returns an index other than 0, then builds Data.
 */
package app.graphql.adapter2;

import app.graphql.CheckParkingWeChatPaymentQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.List;

public final class CarParkAdapter7 implements i4.a_2 {
    public static final CarParkAdapter7 instance = new CarParkAdapter7();
    public static final List<String> fieldNames = AppUtils.singletonListOf("carPark");

    @Override
    public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object valueObject) throws IOException {
        CheckParkingWeChatPaymentQuery.Data value = (CheckParkingWeChatPaymentQuery.Data) valueObject;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("carPark");

        // Java lets a method share a field's name, so this call i4.c_2.b(...) is distinct from the
        // field i4.c_2.b read in other adapters. b builds it with the same arguments.
        i4.c_2.b(CheckWeChatPaymentStatusAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.carPark);

    }

    @Override
    public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        CheckParkingWeChatPaymentQuery.CarPark carPark = null;
        while (true) {
            switch (reader.p0(fieldNames)) {
                case 0:
                    carPark = (CheckParkingWeChatPaymentQuery.CarPark) i4.c_2.b(CheckWeChatPaymentStatusAdapter.INSTANCE, false).b(reader, customScalarAdapters);
                    break;

                default:
                    // carPark is still null here if its key never appeared.
                    sf.l_2.c(carPark);
                    return new CheckParkingWeChatPaymentQuery.Data(carPark);
            }
        }

    }
}
