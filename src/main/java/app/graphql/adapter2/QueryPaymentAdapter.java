/*
 * Maps the top-level JSON data of PaymentGatewayPaymentQuery, holding "queryPaymentV1", to
 * PaymentGatewayPaymentQuery.Data and back. The nested payment result goes through
 * QueryPaymentAdapter2, wrapped by i4.c_2.b with false, in both directions.
 */
package app.graphql.adapter2;

import app.graphql.PaymentGatewayPaymentQuery;
import java.io.IOException;
import java.util.List;

public final class QueryPaymentAdapter implements i4.a_2 {
    public static final QueryPaymentAdapter INSTANCE = new QueryPaymentAdapter();
    public static final List<String> RESPONSE_NAMES = E6.b_2.f("queryPaymentV1");

    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(jsonReader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        PaymentGatewayPaymentQuery.QueryPaymentV1DETAIL queryPaymentV1 = null;
        // Reading repeats only while p0 returns 0, so a duplicated "queryPaymentV1" key leaves the
        // last value. Data is built after any other result.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            queryPaymentV1 = (PaymentGatewayPaymentQuery.QueryPaymentV1DETAIL) i4.c_2.b(QueryPaymentAdapter2.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        sf.l_2.c(queryPaymentV1);
        return new PaymentGatewayPaymentQuery.Data(queryPaymentV1);
    }

    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        PaymentGatewayPaymentQuery.Data data = (PaymentGatewayPaymentQuery.Data) obj;
        sf.l_2.f(jsonWriter, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(data, "value");
        jsonWriter.E0("queryPaymentV1");
        i4.c_2.b(QueryPaymentAdapter2.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.queryPaymentV1);
    }
}
