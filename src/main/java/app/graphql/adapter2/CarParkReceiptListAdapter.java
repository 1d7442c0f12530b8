/*
 * Converts a car-park wrapper that holds one object, carParkSpendingReceiptList, to and from JSON.
 * In both directions the inner value is delegated to GiftDataAdapter through Adapters.obj.
 * fromJson keeps reading while the next name is that key and builds the CarPark once selectName
 * returns anything else.
 */
package app.graphql.adapter2;

import app.graphql.SpendingReceiptListQuery;
import app.util2.AppUtils;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class CarParkReceiptListAdapter implements Adapter<SpendingReceiptListQuery.CarPark> {
    public static final CarParkReceiptListAdapter INSTANCE = new CarParkReceiptListAdapter();
    /**
     * The list has a single name, so selectName can return 0 only for
     * "carParkSpendingReceiptList".
     */
    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("carParkSpendingReceiptList");

    @Override // i4.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SpendingReceiptListQuery.CarPark value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("carParkSpendingReceiptList");
        Adapters.obj(GiftDataAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.carParkSpendingReceiptList);
    }

    @Override // i4.Adapter
    public SpendingReceiptListQuery.CarPark fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        SpendingReceiptListQuery.CarParkSpendingReceiptList carParkSpendingReceiptList = null;
        // A repeated key overwrites the earlier value. If the key never appears the local stays
        // null, and the check below stops construction instead of building a CarPark with no
        // receipt list.
        while (reader.selectName(FIELD_NAMES) == 0) {
            carParkSpendingReceiptList = (SpendingReceiptListQuery.CarParkSpendingReceiptList) Adapters.obj(GiftDataAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        Intrinsics.checkNotNull(carParkSpendingReceiptList);
        return new SpendingReceiptListQuery.CarPark(carParkSpendingReceiptList);
    }
}
