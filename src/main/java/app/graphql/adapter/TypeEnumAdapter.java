/*
 * Converts CategoryDto enum values to and from their JSON string form. toJson writes rawValue.
 * fromJson reads a string and scans the constants in declaration order for a rawValue match. It
 * returns UNKNOWN__ when none matches, so a value unknown to this enum does not fail decoding.
 */
package app.graphql.adapter;

import app.gql.input.CategoryDto;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import util.ValueReaders;

import java.io.IOException;

public final class TypeEnumAdapter implements Adapter {
    public static final TypeEnumAdapter INSTANCE = new TypeEnumAdapter();

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        CategoryDto categoryDto = (CategoryDto) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(categoryDto, "value");
        // Only a string value is written; any key comes from the caller.
        jsonWriter.value(categoryDto.rawValue);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        CategoryDto categoryDto;
        String readString = ValueReaders.readString(jsonReader, "reader", customScalarAdapters, "customScalarAdapters");
        CategoryDto.Companion.getClass();
        CategoryDto[] values = CategoryDto.values();
        int i = 0;
        while (true) {
            // The first match wins, and the loop exits either on a match or after the last
            // constant with categoryDto null.
            if (i < values.length) {
                categoryDto = values[i];
                if (Intrinsics.areEqual(categoryDto.rawValue, readString)) {
                    break;
                }
                i++;
            } else {
                categoryDto = null;
                break;
            }
        }
        // For example, an unrecognised string yields UNKNOWN__ rather than null.
        return categoryDto == null ? CategoryDto.UNKNOWN__ : categoryDto;
    }
}
