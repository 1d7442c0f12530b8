/*
 * Converts CategoryType enum values to and from their JSON string form. toJson writes the
 * constant's rawValue. fromJson reads a string and scans the constants in declaration order for
 * the first whose rawValue equals it. When none match it returns UNKNOWN__, so unrecognised
 * strings do not fail decoding.
 */
package app.graphql.adapter;

import app.gql.input.CategoryType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.ValueReaders;

import java.io.IOException;

public final class ResultEnumAdapter implements Adapter {
    public static final ResultEnumAdapter INSTANCE = new ResultEnumAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CategoryType categoryType = (CategoryType) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(categoryType, "value");
        // Writes only a bare string value; the caller supplies any key.
        jsonWriter.value(categoryType.rawValue);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CategoryType categoryType;
        String readString = ValueReaders.readString(jsonReader, "reader", customScalarAdapters, "customScalarAdapters");
        CategoryType.Companion.getClass();
        CategoryType[] values = CategoryType.values();
        int i = 0;
        while (true) {
            // This is a linear search and the first match wins, so a duplicate rawValue would
            // always resolve to the earlier constant.
            if (i < values.length) {
                categoryType = values[i];
                if (categoryType.rawValue.equals(readString)) {
                    break;
                }
                i++;
            } else {
                categoryType = null;
                break;
            }
        }
        // For example, a string that no constant carries leaves categoryType null after the loop
        // and yields UNKNOWN__.
        return categoryType == null ? CategoryType.UNKNOWN__ : categoryType;
    }
}
