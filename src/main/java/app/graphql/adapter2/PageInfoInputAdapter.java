/*
 * Reads and writes the paging block of an inbox message query, InBoxMessageQuery.PageInfo: two
 * page flags, two cursors, a page size and an optional total count. fromJson keeps each value in a
 * local as its key turns up, in any order, and builds the result when the object ends; toJson
 * emits the six keys in FIELD_NAMES order.
 */
package app.graphql.adapter2;

import app.collections.Lists;
import app.graphql.InBoxMessageQuery;
import app.helpers.FieldWriters;
import app.util.HashUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PageInfoInputAdapter implements Adapter {
    public static final List<String> FIELD_NAMES;
    public static final PageInfoInputAdapter INSTANCE = new PageInfoInputAdapter();

    static {
        // The order here defines the case numbers in fromJson; reordering the list without
        // changing the switch would put values into the wrong fields.
        FIELD_NAMES = Lists.listOf("hasPreviousPage", "hasNextPage", "nextCursor", "prevCursor", "size", "totalCount");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        Boolean bool2 = null;
        String str = null;
        String str2 = null;
        Integer num = null;
        Integer num2 = null;
        while (true) {
            // The case number is the key's position in FIELD_NAMES: 0 hasPreviousPage, 1
            // hasNextPage, 2 nextCursor, 3 prevCursor, 4 size, 5 totalCount.
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    // Required fields use the plain Boolean and Int adapters; the Nullable
                    // adapters are used for the cursors and totalCount, which may be JSON null.
                    bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    bool2 = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    str = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    str2 = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    num2 = (Integer) Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Only the two flags and size are checked, so cursors and totalCount may be
                    // absent. For example, {"hasPreviousPage":false,"hasNextPage":true,"size":20}
                    // gives PageInfo(false, true, null, null, 20, null), while dropping "size"
                    // throws.
                    Intrinsics.checkNotNull(bool);
                    boolean booleanValue = bool.booleanValue();
                    Intrinsics.checkNotNull(bool2);
                    boolean booleanValue2 = bool2.booleanValue();
                    Intrinsics.checkNotNull(num);
                    return new InBoxMessageQuery.PageInfo(booleanValue, booleanValue2, str, str2, num.intValue(), num2);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        InBoxMessageQuery.PageInfo pageInfo = (InBoxMessageQuery.PageInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(obj, "value");
        jsonWriter.name("hasPreviousPage");
        // No name call precedes the hasNextPage or nextCursor values. Going by the order of these
        // calls, each helper's last argument is the key whose value the following call writes.
        HashUtils.writeField(pageInfo.getHasPreviousPage(), Adapters.BooleanAdapter, jsonWriter, customScalarAdapters, "hasNextPage");
        HashUtils.writeField(pageInfo.getHasNextPage(), Adapters.BooleanAdapter, jsonWriter, customScalarAdapters, "nextCursor");
        // Both cursors share one nullable string adapter, so either may be written as null.
        NullableAdapter<String> adapter = Adapters.NullableStringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, pageInfo.getNextCursor());
        jsonWriter.name("prevCursor");
        adapter.toJson(jsonWriter, customScalarAdapters, pageInfo.getPrevCursor());
        jsonWriter.name("size");
        // The same pattern applies here: "totalCount" is handed to the helper, and its value is
        // written on the next line.
        FieldWriters.writeField(pageInfo.getSize(), Adapters.IntAdapter, jsonWriter, customScalarAdapters, "totalCount");
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, pageInfo.getTotalCount());
    }
}
