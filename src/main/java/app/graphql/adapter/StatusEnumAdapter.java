/*
 * Converts MallSortOrder enum values to and from their JSON string form. toJson writes the
 * constant's rawValue. fromJson reads a string and returns the first constant, in declaration
 * order, whose rawValue matches. It falls back to UNKNOWN__, so values this enum lacks still
 * decode.
 */
package app.graphql.adapter;

import app.gql.input.MallSortOrder;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.ValueReaders;

import java.io.IOException;

public final class StatusEnumAdapter implements Adapter {
    public static final StatusEnumAdapter INSTANCE = new StatusEnumAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        MallSortOrder mallSortOrder = (MallSortOrder) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(mallSortOrder, "value");
        // Writes a bare string value with no key; the caller supplies the field name.
        jsonWriter.value(mallSortOrder.rawValue);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        MallSortOrder mallSortOrder;
        String readString = ValueReaders.readString(jsonReader, "reader", customScalarAdapters, "customScalarAdapters");
        MallSortOrder.Companion.getClass();
        MallSortOrder[] values = MallSortOrder.values();
        int i = 0;
        while (true) {
            if (i < values.length) {
                mallSortOrder = values[i];
                // Intrinsics.areEqual handles null, so a null rawValue is compared without
                // throwing.
                if (Intrinsics.areEqual(mallSortOrder.rawValue, readString)) {
                    break;
                }
                i++;
            } else {
                mallSortOrder = null;
                break;
            }
        }
        // For example, a string matching no constant ends the loop with mallSortOrder null, so
        // UNKNOWN__ is returned.
        return mallSortOrder == null ? MallSortOrder.UNKNOWN__ : mallSortOrder;
    }
}
