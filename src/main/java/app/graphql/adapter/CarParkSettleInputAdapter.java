/*
 * Writes a ManualCheckInputV2Input as four fields, carParkId, carPlate, cardId and settleAmt. For
 * each one, the name is passed to writer.E0 and then the value is written by a c_2 adapter.
 * Reading is refused, because b throws the error built by ErrorFactory, and the stateless INSTANCE
 * from the static block is shared.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.ManualCheckInputV2Input;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class CarParkSettleInputAdapter implements a_2 {
    public static final CarParkSettleInputAdapter INSTANCE;

    static {
        CarParkSettleInputAdapter instance = new CarParkSettleInputAdapter();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) {
        throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        ManualCheckInputV2Input value = (ManualCheckInputV2Input) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("carParkId");
        c_2.b.a(writer, customScalarAdapters, value.carParkId);
        writer.E0("carPlate");
        // carPlate is the one field written with c_2.a; carParkId, cardId and settleAmt share
        // c_2.b.
        c_2.a.a(writer, customScalarAdapters, value.carPlate);
        writer.E0("cardId");
        c_2.b.a(writer, customScalarAdapters, value.cardId);
        writer.E0("settleAmt");
        c_2.b.a(writer, customScalarAdapters, value.settleAmt);
    }
}
