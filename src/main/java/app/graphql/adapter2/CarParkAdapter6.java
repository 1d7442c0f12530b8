/*
 * Converts the single "carPark" key of a receipt-list response to and from
 * SpendingReceiptListQuery.Data. The nested object goes to CarParkReceiptListAdapter, wrapped by
 * Adapters.obj, which opens and closes that inner JSON object around the inner read or write. The
 * shared INSTANCE holds no state, so one object serves every call.
 */
package app.graphql.adapter2;

import app.graphql.SpendingReceiptListQuery;
import app.util2.AppUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CarParkAdapter6 implements Adapter {
    public static final List<String> FIELD_NAMES;
    public static final CarParkAdapter6 INSTANCE = new CarParkAdapter6();

    static {
        FIELD_NAMES = AppUtils.singletonListOf("carPark");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        SpendingReceiptListQuery.CarPark carPark = null;
        // selectName gives the position of the next key in FIELD_NAMES, so 0 means "carPark" and
        // any other result ends the loop; a repeated "carPark" key overwrites the earlier value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            carPark = (SpendingReceiptListQuery.CarPark) Adapters.obj(CarParkReceiptListAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // The field is required: if "carPark" never appeared, this throws instead of building Data
        // around a null.
        Intrinsics.checkNotNull(carPark);
        return new SpendingReceiptListQuery.Data(carPark);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        jsonWriter.name("carPark");
        Adapters.obj(CarParkReceiptListAdapter.INSTANCE, false).toJson(jsonWriter, customScalarAdapters, ((SpendingReceiptListQuery.Data) obj).getCarPark());
    }
}
