/*
 * Reads and writes a MyRewardAvailableListQuery.RedeemLocation as a JSON object with a required
 * int "id" and a required string "name". fromJson dispatches on the index selectName returns and
 * builds the result when the index is neither 0 nor 1. toJson writes both fields in that same
 * order.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardAvailableListQuery;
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

public final class IdNameAdapter3 implements Adapter {
    public static final IdNameAdapter3 INSTANCE;
    static {
        INSTANCE = new IdNameAdapter3();
    }
    
    public static final List<String> FIELD_NAMES = Lists.listOf("id", "name");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        String str = null;
        while (true) {
            // Index 0 is "id" and index 1 is "name", following FIELD_NAMES; the nested ifs are the
            // two-case form of a switch.
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Both fields are required: reaching the end of the object without either one
                    // makes checkNotNull throw instead of returning a half-filled location.
                    Intrinsics.checkNotNull(num);
                    int intValue = num.intValue();
                    Intrinsics.checkNotNull(str);
                    return new MyRewardAvailableListQuery.RedeemLocation(intValue, str);
                }
                // A repeated "name" simply overwrites the earlier string.
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                num = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MyRewardAvailableListQuery.RedeemLocation value = (MyRewardAvailableListQuery.RedeemLocation) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapter<Integer> adapter = Adapters.IntAdapter;
        // writes the value, then the name of the next field
        FieldWriter.writeField(value.id, adapter, writer, customScalarAdapters, "name");
        // The "name" key was already written by writeField above, so only the value is written
        // here, which finishes the object's fields.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
    }
}
