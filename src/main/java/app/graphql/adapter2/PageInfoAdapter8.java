/*
 * Converts RewardRecommendListQuery.PageInfo, the paging block with offset, size, totalCount,
 * hasNextPage and hasPreviousPage. toJson writes them in that order, using HashUtils.writeField
 * and FieldWriter.writeField to emit each value together with the following field's name. fromJson
 * reads names in any order by their index in FIELD_NAMES. totalCount is the only nullable field:
 * it is written and read with NullableIntAdapter and passed through unchecked, while the other
 * four are required.
 */
package app.graphql.adapter2;

import app.collections.Lists;
import app.fields.FieldWriter;
import app.graphql.RewardRecommendListQuery;
import app.support.HashUtils;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PageInfoAdapter8 implements Adapter {

    public static final PageInfoAdapter8 INSTANCE;
    public static final List<String> FIELD_NAMES;
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(o, "value");
        RewardRecommendListQuery.PageInfo pageInfo = (RewardRecommendListQuery.PageInfo) o;

        // offset's name is written by hand; the names after it come from the chained writeField
        // calls.
        writer.name("offset");
        // Writes the value, then the name of the next field
        HashUtils.writeField(pageInfo.offset, Adapters.IntAdapter, writer, customScalarAdapters, "size");
        // Chains size's value with the "totalCount" name, so no separate name call comes before
        // the nullable write below.
        HashUtils.writeField(pageInfo.size, Adapters.IntAdapter, writer, customScalarAdapters, "totalCount");
        // NullableIntAdapter writes a JSON null when totalCount is absent.
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, pageInfo.totalCount);
        writer.name("hasNextPage");
        FieldWriter.writeField(pageInfo.hasNextPage, Adapters.BooleanAdapter, writer, customScalarAdapters, "hasPreviousPage");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, pageInfo.hasPreviousPage);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer offset = null;
        Integer size = null;
        Boolean hasNextPage = null;
        Boolean hasPreviousPage = null;
        Integer totalCount = null;
        while (true) {
            // 0 is offset, 1 size, 2 totalCount, 3 hasNextPage and 4 hasPreviousPage; any other
            // result builds the result.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            if (index != 4) {
                                // For example,
                                // {"offset":0,"size":20,"totalCount":null,"hasNextPage":true,"hasPreviousPage":false}
                                // passes every check and yields PageInfo(0, 20, null, true,
                                // false); dropping hasNextPage would throw NullPointerException
                                // here instead.
                                Intrinsics.checkNotNull(offset);
                                int offsetValue = offset.intValue();
                                Intrinsics.checkNotNull(size);
                                int sizeValue = size.intValue();
                                Intrinsics.checkNotNull(hasNextPage);
                                boolean hasNextPageValue = hasNextPage.booleanValue();
                                Intrinsics.checkNotNull(hasPreviousPage);
                                boolean hasPreviousPageValue = hasPreviousPage.booleanValue();
                                // totalCount goes in as the boxed Integer, so a missing or null
                                // key becomes null rather than failing.
                                return new RewardRecommendListQuery.PageInfo(offsetValue, sizeValue, totalCount, hasNextPageValue, hasPreviousPageValue);
                            }

                            hasPreviousPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                        } else {
                            hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        totalCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    size = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                offset = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    static {
        PageInfoAdapter8 adapter = new PageInfoAdapter8();
        INSTANCE = adapter;
        // The positions in this list are the indexes fromJson branches on.
        FIELD_NAMES = Lists.listOf(new String[]{"offset", "size", "totalCount", "hasNextPage", "hasPreviousPage"});
    }
}
