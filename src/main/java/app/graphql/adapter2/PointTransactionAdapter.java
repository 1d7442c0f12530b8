/*
 * Converts PaymentGatewayPaymentQuery.QueryPaymentV1 to and from six keys. amount is a Double
 * through c_2.c, bonusPoint and status are Integers through c_2.b, and channel, serviceType and
 * orderId are Strings through c_2.a. a handles them in FIELD_NAMES order. b accepts them in any
 * order and stores each in its own local. Once p0 returns an index outside 0 to 5, b requires all
 * six and builds the result with the numeric ones unboxed to primitives.
 */
package app.graphql.adapter2;

import app.graphql.PaymentGatewayPaymentQuery;
import app.util.HashUtils;
import app.util.Lists;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class PointTransactionAdapter implements a_2 {
    public static final PointTransactionAdapter INSTANCE;

    public static final List<String> FIELD_NAMES;

    static {
        PointTransactionAdapter pointTransactionAdapter = new PointTransactionAdapter();
        INSTANCE = pointTransactionAdapter;
        // Positions here fix the indices b dispatches on: 0 amount, 1 bonusPoint, 2 channel, 3
        // serviceType, 4 orderId, 5 status.
        FIELD_NAMES = Lists.listOf("amount", "bonusPoint", "channel", "serviceType", "orderId", "status");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        PaymentGatewayPaymentQuery.QueryPaymentV1 queryPaymentV1 = (PaymentGatewayPaymentQuery.QueryPaymentV1)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(queryPaymentV1, "value");
        writer.E0("amount");
        c_2.c.a(writer, customScalarAdapters, queryPaymentV1.amount);
        writer.E0("bonusPoint");
        // intAdapter is reused below for status, and stringAdapter for all three string fields, so
        // each value type uses one adapter throughout a.
        a_2 intAdapter = c_2.b;
        // HashUtils.writeField gets bonusPoint, intAdapter and the next key "channel". channel's
        // value follows with no separate key call in this method.
        HashUtils.writeField(queryPaymentV1.bonusPoint, intAdapter, writer, customScalarAdapters, "channel");
        a_2 stringAdapter = c_2.a;
        stringAdapter.a(writer, customScalarAdapters, queryPaymentV1.channel);
        writer.E0("serviceType");
        stringAdapter.a(writer, customScalarAdapters, queryPaymentV1.serviceType);
        writer.E0("orderId");
        stringAdapter.a(writer, customScalarAdapters, queryPaymentV1.orderId);
        writer.E0("status");
        intAdapter.a(writer, customScalarAdapters, queryPaymentV1.status);
    }
    
    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Double amount = null;
        Integer bonusPoint = null;
        Integer status = null;
        String channel = null;
        String serviceType = null;
        String orderId = null;
        while (true) {
            int index = reader.p0(FIELD_NAMES);
            
            // The nested tests run in index order. For example, index 4 passes the first four
            // tests, fails index != 4 and reads orderId. Any value other than 0 to 5 falls through
            // to the final checks.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                if (index != 5) {
                                    // Every field is required. The first missing one, in this
                                    // order starting with amount, fails its check. Each boxed
                                    // number is unboxed only after its own check passes.
                                    Intrinsics.checkNotNull(amount);
                                    double doubleValue = amount.doubleValue();
                                    Intrinsics.checkNotNull(bonusPoint);
                                    int intValue = bonusPoint.intValue();
                                    Intrinsics.checkNotNull(channel);
                                    Intrinsics.checkNotNull(serviceType);
                                    Intrinsics.checkNotNull(orderId);
                                    Intrinsics.checkNotNull(status);
                                    int intValue1 = status.intValue();
                                    return new PaymentGatewayPaymentQuery.QueryPaymentV1(doubleValue, intValue, channel, serviceType, orderId, intValue1);
                                }
                                status = (Integer)c_2.b.b(reader, customScalarAdapters);
                                continue;
                            }
                            orderId = (String)c_2.a.b(reader, customScalarAdapters);
                            continue;
                        }
                        serviceType = (String)c_2.a.b(reader, customScalarAdapters);
                        continue;
                    }
                    channel = (String)c_2.a.b(reader, customScalarAdapters);
                    continue;
                }
                bonusPoint = (Integer)c_2.b.b(reader, customScalarAdapters);
                continue;
            }
            amount = (Double)c_2.c.b(reader, customScalarAdapters);
        }
    }
}
