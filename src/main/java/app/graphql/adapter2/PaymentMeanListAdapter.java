/*
 * Converts the tutorial query's Payment to and from JSON. Its only field, "myPaymentMean", is an
 * array, and DefaultStatusAdapter handles its elements one at a time. Reading builds the list
 * element by element, and the field must be present.
 */
package app.graphql.adapter2;

import app.graphql.SuperChargeTutorialQuery.Payment;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import app.util2.AppUtils;
import jsonutil.JsonListReader;
import kotlin.jvm.internal.Intrinsics;
import l4.JsonReader;
import l4.JsonWriter;

public final class PaymentMeanListAdapter implements Adapter {

    public static final PaymentMeanListAdapter INSTANCE = new PaymentMeanListAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("myPaymentMean");

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Payment payment = (Payment) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(payment, "value");
        writer.name("myPaymentMean");
        // One wrapped adapter is created before the loop and reused for each element.
        Adapter nullSafe = Adapters.obj(DefaultStatusAdapter.INSTANCE, false);
        Iterable iterable = payment.myPaymentMean;
        writer.beginArray();
        // Elements are written in iteration order; an empty list becomes [] in the output.
        for (Object item : iterable) {
            nullSafe.toJson(writer, customScalarAdapters, item);
        }
        writer.endArray();
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList arrayList = null;
        // If "myPaymentMean" appears twice, a new list replaces the first, so only the last array
        // is kept.
        while (reader.selectName(FIELD_NAMES) == 0) {
            Adapter nullSafe = Adapters.obj(DefaultStatusAdapter.INSTANCE, false);
            // opens the JSON array and hands back an empty list to fill
            arrayList = JsonListReader.readList(reader);
            while (reader.hasNext()) {
                arrayList.add(nullSafe.fromJson(reader, customScalarAdapters));
            }
            // Closes the array before the next selectName, so the reader is back among the
            // object's field names.
            reader.endArray();
        }

        // An empty array passes this check; only a missing field throws.
        Intrinsics.checkNotNull(arrayList);
        return new Payment(arrayList);
    }
}
