/*
 * Converts paging metadata for the bookmarked-shop list to and from JSON: two boolean flags,
 * offset, size and an optional total count. toJson writes them in FIELD_NAMES order using helper
 * calls that write a value and then the next key. fromJson collects them in any order and passes
 * them to PageInfo in a different order from the JSON.
 */
package app.graphql.adapter2;

import D5.HashUtils;
import app.graphql.MyBookmarkShopListQuery;
import df.Lists;
import i4.Adapter;
import i4.Adapters;
import i4.CustomScalarAdapters;
import java.io.IOException;
import java.util.List;
import l4.JsonReader;
import l4.JsonWriter;
import sf.Intrinsics;

public final class PageInfoAdapter12 implements Adapter<MyBookmarkShopListQuery.PageInfo> {
    public static final PageInfoAdapter12 INSTANCE = new PageInfoAdapter12();
    /**
     * The index order drives fromJson, running from 0 for hasNextPage to 4 for totalCount.
     */
    public static final List<String> FIELD_NAMES = Lists.listOf(new String[]{"hasNextPage", "hasPreviousPage", "offset", "size", "totalCount"});

    @Override // i4.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MyBookmarkShopListQuery.PageInfo value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("hasNextPage");
        o0.Adapter.writeThenName(value.hasNextPage, Adapters.BooleanAdapter, writer, customScalarAdapters, "hasPreviousPage");
        o0.Adapter.writeThenName(value.hasPreviousPage, Adapters.BooleanAdapter, writer, customScalarAdapters, "offset");
        // offset and size are required ints written with IntAdapter. Only totalCount goes through
        // NullableIntAdapter.
        HashUtils.writeThenName(value.offset, Adapters.IntAdapter, writer, customScalarAdapters, "size");
        HashUtils.writeThenName(value.size, Adapters.IntAdapter, writer, customScalarAdapters, "totalCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount);
    }

    @Override // i4.Adapter
    public MyBookmarkShopListQuery.PageInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        Boolean bool2 = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        while (true) {
            // The nested ifs test the index from 0 upward, and any result outside 0 to 4 breaks
            // out.
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            if (selectName != 4) {
                                break;
                            }
                            // totalCount is never null-checked, so if its key is absent the
                            // PageInfo is still built with a null total.
                            num3 = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                        } else {
                            num2 = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        num = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    bool2 = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                bool = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // The two flags, offset and size are required; totalCount is passed through as read.
        Intrinsics.checkNotNull(bool);
        boolean booleanValue = bool.booleanValue();
        Intrinsics.checkNotNull(bool2);
        boolean booleanValue2 = bool2.booleanValue();
        Intrinsics.checkNotNull(num);
        int intValue = num.intValue();
        Intrinsics.checkNotNull(num2);
        // The constructor order is offset, size, totalCount, hasNextPage, hasPreviousPage. For
        // example, hasNextPage true, hasPreviousPage false, offset 20, size 10 and no totalCount
        // give PageInfo(20, 10, null, true, false).
        return new MyBookmarkShopListQuery.PageInfo(intValue, num2.intValue(), num3, booleanValue, booleanValue2);
    }
}
