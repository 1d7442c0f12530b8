/*
 * Converts the single-field carPark response object between JSON and CarParkDetailQuery.Data. The
 * nested car park object goes through CarParkDetailAdapter wrapped by Adapters.obj, which writes
 * and consumes the object braces around it. fromJson calls selectName straight away, so it expects
 * the reader to already be inside the enclosing object.
 */
package app.graphql.adapter2;

import app.graphql.CarParkDetailQuery;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CarParkAdapter2 implements Adapter {
    public static final CarParkAdapter2 INSTANCE = new CarParkAdapter2();
    /**
     * fromJson compares the selectName result against index 0 of this list, so reordering or
     * extending the list changes which branch reads carPark.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("carPark");

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CarParkDetailQuery.Data value = (CarParkDetailQuery.Data) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("carPark");
        Adapters.obj(CarParkDetailAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.carPark);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        CarParkDetailQuery.CarPark carPark = null;
        while (true) {
            int p0 = reader.selectName(RESPONSE_NAMES);
            // Any selectName result other than 0 ends the object. If carPark never appeared,
            // checkNotNull throws rather than building Data with a null field. A repeated carPark
            // key overwrites the earlier value.
            if (p0 != 0) {
                Intrinsics.checkNotNull(carPark);
                return new CarParkDetailQuery.Data(carPark);
            }
            carPark = (CarParkDetailQuery.CarPark) Adapters.obj(CarParkDetailAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
    }
}
