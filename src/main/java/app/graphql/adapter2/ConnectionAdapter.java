/*
 * Converts PointHistoryV2 to and from JSON with an "items" list and a "pageInfo" object. In both a
 * and b, MallTransactionAdapter handles each list element and PageInfoAdapter15 handles pageInfo.
 * Reading accepts the two fields in any order and builds the object when p0 returns neither 0 nor
 * 1. Both fields must be present.
 */
package app.graphql.adapter2;

import app.graphql.MyProfilePointHistoryQuery.PageInfo;
import app.graphql.MyProfilePointHistoryQuery.PointHistoryV2;
import collect.Lists;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import json.JsonListReader;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class ConnectionAdapter implements a_2 {
    public static final ConnectionAdapter INSTANCE = new ConnectionAdapter();
    public static final List<String> RESPONSE_NAMES = Lists.of("items", "pageInfo");

    @Override
    public void a(e_2 jsonWriter, g_2 customScalarAdapters, Object value) throws IOException {
        PointHistoryV2 pointHistoryV2 = (PointHistoryV2) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(pointHistoryV2, "value");
        jsonWriter.E0("items");
        a_2 adapterOf = c_2.b(MallTransactionAdapter.INSTANCE, false);
        Iterable items = pointHistoryV2.items;
        // The items are passed one at a time to the element adapter between the writer's u and s
        // calls. An empty list still produces that pair of calls with nothing in between.
        jsonWriter.u();
        for (Object item : items) {
            adapterOf.a(jsonWriter, customScalarAdapters, item);
        }
        jsonWriter.s();
        jsonWriter.E0("pageInfo");
        c_2.b(PageInfoAdapter15.INSTANCE, false).a(jsonWriter, customScalarAdapters, pointHistoryV2.pageInfo);
    }

    @Override
    public Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList arrayList = null;
        PageInfo pageInfo = null;
        while (true) {
            int selectName = jsonReader.p0(RESPONSE_NAMES);
            if (selectName == 0) {
                a_2 adapterOf = c_2.b(MallTransactionAdapter.INSTANCE, false);
                // The list comes from JsonListReader.create and is filled while the reader's
                // hasNext is true, then s is called on the reader. A second "items" key replaces
                // the earlier list rather than appending to it.
                arrayList = JsonListReader.create(jsonReader);
                while (jsonReader.hasNext()) {
                    arrayList.add(adapterOf.b(jsonReader, customScalarAdapters));
                }
                jsonReader.s();
            } else if (selectName != 1) {
                Intrinsics.checkNotNull(arrayList);
                Intrinsics.checkNotNull(pageInfo);
                return new PointHistoryV2(arrayList, pageInfo);
            } else {
                pageInfo = (PageInfo) c_2.b(PageInfoAdapter15.INSTANCE, false).b(jsonReader, customScalarAdapters);
            }
        }
    }
}
