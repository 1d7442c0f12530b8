/*
 * Converts AutoPayStatusQuery.Payment to and from a JSON object whose only key, "myPaymentMean",
 * holds an array. Each element is written and read by DefaultStatusAdapter2, wrapped through
 * Adapters.obj. Reading collects the elements into a list and wraps it in a new Payment.
 */
package app.graphql.adapter2;

import app.api.Adapters;
import app.api.CustomScalarAdapters;
import app.api.ResponseAdapter;
import app.graphql.AutoPayStatusQuery;
import app.json.JsonReader;
import app.json.JsonWriter;
import app.kotlin.Intrinsics;
import app.util2.AppUtils;
import app.util4.JsonListReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MyPaymentMeanDataAdapter implements ResponseAdapter {
    public static final MyPaymentMeanDataAdapter INSTANCE = new MyPaymentMeanDataAdapter();
    public static final List<String> RESPONSE_NAMES = AppUtils.singletonListOf("myPaymentMean");

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        AutoPayStatusQuery.Payment payment = (AutoPayStatusQuery.Payment) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(payment, "value");
        writer.name("myPaymentMean");
        ResponseAdapter paymentMeanAdapter = Adapters.obj(DefaultStatusAdapter2.INSTANCE, false);
        Iterable myPaymentMean = payment.myPaymentMean;
        // The array framing surrounds one adapter call per element, so an empty list is written as
        // [].
        writer.beginArray();
        for (Object paymentMean : myPaymentMean) {
            paymentMeanAdapter.toJson(writer, customScalarAdapters, paymentMean);
        }
        writer.endArray();
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList myPaymentMean = null;
        // If "myPaymentMean" appears twice, the second array replaces the first list rather than
        // adding to it.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ResponseAdapter paymentMeanAdapter = Adapters.obj(DefaultStatusAdapter2.INSTANCE, false);
            // newList supplies the list. Elements are read while hasNext() holds, then endArray()
            // closes the array. An empty array gives an empty list, which passes the check below.
            myPaymentMean = JsonListReader.newList(reader);
            while (reader.hasNext()) {
                myPaymentMean.add(paymentMeanAdapter.fromJson(reader, customScalarAdapters));
            }
            reader.endArray();
        }
        // Only a missing key fails here; the size of the list is not checked.
        Intrinsics.checkNotNull(myPaymentMean);
        return new AutoPayStatusQuery.Payment(myPaymentMean);
    }
}
