/*
 * Converts CheckParkingWeChatPaymentQuery.CheckWeChatPaymentStatus to and from the keys
 * gracePeriod and success. gracePeriod goes through the adapter in c_2.h and may stay null.
 * success goes through c_2.e and must be present. b collects both in any order and builds the
 * status once p0 returns an index other than 0 or 1.
 */
package app.graphql.adapter2;

import app.graphql.CheckParkingWeChatPaymentQuery;
import app.util.Lists;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class GracePeriodAdapter3 implements a_2 {
    public static final GracePeriodAdapter3 INSTANCE;

    public static final List<String> FIELD_NAMES;

    static {
        GracePeriodAdapter3 gracePeriodAdapter3 = new GracePeriodAdapter3();
        INSTANCE = gracePeriodAdapter3;
        FIELD_NAMES = Lists.listOf("gracePeriod", "success");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        CheckParkingWeChatPaymentQuery.CheckWeChatPaymentStatus checkWeChatPaymentStatus = (CheckParkingWeChatPaymentQuery.CheckWeChatPaymentStatus)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(checkWeChatPaymentStatus, "value");
        writer.E0("gracePeriod");
        c_2.h.a(writer, customScalarAdapters, checkWeChatPaymentStatus.gracePeriod);
        writer.E0("success");
        c_2.e.a(writer, customScalarAdapters, checkWeChatPaymentStatus.success);
    }
    
    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer gracePeriod = null;
        Boolean success = null;
        while (true) {
            int index = reader.p0(FIELD_NAMES);
            
            // Index 0 is gracePeriod, 1 is success, and any other value ends the object.
            if (index != 0) {
                if (index != 1) {
                    // Only success is checked. An object containing just success true yields a
                    // status with gracePeriod null, while one lacking success fails here.
                    Intrinsics.checkNotNull(success);
                    boolean booleanValue = success.booleanValue();
                    return new CheckParkingWeChatPaymentQuery.CheckWeChatPaymentStatus(gracePeriod, booleanValue);
                }
                success = (Boolean)c_2.e.b(reader, customScalarAdapters);
                continue;
            }
            // gracePeriod keeps whatever c_2.h yields, null included, because nothing later checks
            // it.
            gracePeriod = c_2.h.b(reader, customScalarAdapters);
        }
    }
}
