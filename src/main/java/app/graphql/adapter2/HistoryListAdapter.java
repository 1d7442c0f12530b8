/*
 * Maps MyRewardHistoryListQuery.MyReward to and from the historyList key. The nested HistoryList
 * is always handled by ItemsAndPageInfoListAdapter after passing through i4.c_2.b with false.
 * Writing emits one name and one nested value. Reading loops until p0 returns a value other than
 * 0, then requires that historyList was seen.
 */
package app.graphql.adapter2;

import app.graphql.MyRewardHistoryListQuery;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryListAdapter implements i4.a_2 {
    public static final HistoryListAdapter INSTANCE = new HistoryListAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("historyList");

    /**
     * The ItemsAndPageInfoListAdapter call through i4.c_2.b is made anew on each call rather than
     * kept in a field, and b does the same on its side.
     */
    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        MyRewardHistoryListQuery.MyReward myReward = (MyRewardHistoryListQuery.MyReward) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(myReward, "value");
        jsonWriter.E0("historyList");
        i4.c_2.b(ItemsAndPageInfoListAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, myReward.historyList);
    }

    /**
     * Index 0 replaces itemsAndPageInfoList with the value just read, so a duplicate key keeps the
     * later one. Any other index returns, and a value never set makes checkNotNull throw.
     */
    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MyRewardHistoryListQuery.HistoryList itemsAndPageInfoList = null;
        while (true) {
            if (jsonReader.p0(FIELD_NAMES) == 0) {
                itemsAndPageInfoList = (MyRewardHistoryListQuery.HistoryList) i4.c_2.b(ItemsAndPageInfoListAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
            } else {
                Intrinsics.checkNotNull(itemsAndPageInfoList);
                return new MyRewardHistoryListQuery.MyReward(itemsAndPageInfoList);
            }
        }
    }
}
