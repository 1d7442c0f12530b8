/*
 * Maps paging details (two flags, offset, size and a nullable totalCount) to
 * EStampMissionQuery.EStampMissionPageInfo. toJson writes the five fields in RESPONSE_NAMES order,
 * passing each following key name into the field-writer helpers. fromJson reads the fields in any
 * order into locals, then requires all but totalCount when selectName returns an index outside 0
 * to 4.
 */
package app.graphql.adapter2;

import app.graphql.EStampMissionQuery;
import boolfields.BooleanFieldWriter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import intfields.IntFieldWriter;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PagedInfoAdapter implements Adapter {
    public static final PagedInfoAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;

    static {
        PagedInfoAdapter pagedInfoAdapter = new PagedInfoAdapter();
        INSTANCE = pagedInfoAdapter;
        RESPONSE_NAMES = CollectionsKt.listOf("hasNextPage", "hasPreviousPage", "offset", "size", "totalCount");
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        EStampMissionQuery.EStampMissionPageInfo eStampMissionPageInfo = (EStampMissionQuery.EStampMissionPageInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(eStampMissionPageInfo, "value");
        jsonWriter.name("hasNextPage");
        Adapter responseAdapter = Adapters.BooleanAdapter;
        // These calls are chained by name: each writer is given the key of the next field. The
        // sequence hasPreviousPage, offset, size, totalCount must keep this order so every value
        // lands under the right key.
        BooleanFieldWriter.writeField(eStampMissionPageInfo.hasNextPage, responseAdapter, jsonWriter, customScalarAdapters, "hasPreviousPage");
        BooleanFieldWriter.writeField(eStampMissionPageInfo.hasPreviousPage, responseAdapter, jsonWriter, customScalarAdapters, "offset");
        Adapter responseAdapter2 = Adapters.IntAdapter;
        IntFieldWriter.writeField(eStampMissionPageInfo.offset, responseAdapter2, jsonWriter, customScalarAdapters, "size");
        IntFieldWriter.writeField(eStampMissionPageInfo.size, responseAdapter2, jsonWriter, customScalarAdapters, "totalCount");
        // totalCount alone is written through NullableIntAdapter, so null is a valid value here.
        Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, eStampMissionPageInfo.totalCount);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        Boolean bool2 = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        while (true) {
            int p0 = jsonReader.selectName(RESPONSE_NAMES);
            if (p0 == 0) {
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (p0 == 1) {
                bool2 = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (p0 == 2) {
                num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (p0 == 3) {
                num2 = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (p0 != 4) {
                // The flags, offset and size are mandatory and checkNotNull throws on a missing
                // one. The constructor starts with offset and size and ends with the flags. For
                // example, hasNextPage true, hasPreviousPage false, offset 20 and size 10 with no
                // totalCount give EStampMissionPageInfo(20, 10, null, true, false).
                Intrinsics.checkNotNull(bool);
                boolean booleanValue = bool.booleanValue();
                Intrinsics.checkNotNull(bool2);
                boolean booleanValue2 = bool2.booleanValue();
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                Intrinsics.checkNotNull(num2);
                return new EStampMissionQuery.EStampMissionPageInfo(intValue, num2.intValue(), num3, booleanValue, booleanValue2);
            } else {
                // This reads totalCount, where an explicit null or an absent key both leave num3
                // null.
                num3 = Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }
}
