/*
 * Converts a CarParkOfferForSpendingQuery.Detail to and from a JSON object with four required
 * fields: int id, string name, boolean underLoyaltyProgram and string logoUrl. fromJson stores
 * each field by its FIELD_NAMES index and builds the Detail when selectName returns any other
 * index. toJson writes the fields in FIELD_NAMES order by chaining writeField helpers, each of
 * which writes one value and the next field's name.
 */
package app.graphql.adapter2;

import app.graphql.CarParkOfferForSpendingQuery;
import app.jsonfield.FieldWriters;
import app.jsonwrite.FieldWriter;
import app.util.Lists;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

public final class LoyaltyProgramAdapter implements Adapter {
    public static final LoyaltyProgramAdapter INSTANCE;
    static {
        INSTANCE = new LoyaltyProgramAdapter();
    }
    
    /**
     * Indices 0 to 3 follow this order and are the numbers the nested ifs in fromJson test.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf("id", "name", "underLoyaltyProgram", "logoUrl");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // num holds id, str holds name, bool holds underLoyaltyProgram and str2 holds logoUrl.
        Integer num = null;
        String str = null;
        Boolean bool = null;
        String str2 = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            // All four fields are required; a missing one makes checkNotNull throw
                            // before anything is built.
                            Intrinsics.checkNotNull(num);
                            int intValue = num.intValue();
                            Intrinsics.checkNotNull(str);
                            Intrinsics.checkNotNull(bool);
                            boolean booleanValue = bool.booleanValue();
                            Intrinsics.checkNotNull(str2);
                            // The constructor takes logoUrl before underLoyaltyProgram, which
                            // differs from FIELD_NAMES order, so str2 comes third and booleanValue
                            // comes last.
                            return new CarParkOfferForSpendingQuery.Detail(intValue, str, str2, booleanValue);
                        }
                        str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    } else {
                        bool = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CarParkOfferForSpendingQuery.Detail value = (CarParkOfferForSpendingQuery.Detail) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapter<Integer> adapter = Adapters.IntAdapter;
        // writes the value, then the name of the next field
        FieldWriter.writeField(value.id, adapter, writer, customScalarAdapters, "name");
        // One string adapter instance is shared by name and logoUrl.
        Adapter responseAdapter = Adapters.StringAdapter;
        responseAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("underLoyaltyProgram");
        Adapter<Boolean> adapter2 = Adapters.BooleanAdapter;
        // Like the id call above but through FieldWriters: it writes the boolean, then the
        // "logoUrl" name, whose value the next line supplies.
        FieldWriters.writeField(value.underLoyaltyProgram, adapter2, writer, customScalarAdapters, "logoUrl");
        responseAdapter.toJson(writer, customScalarAdapters, value.logoUrl);
    }
}
