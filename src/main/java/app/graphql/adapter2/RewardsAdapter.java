/*
 * Converts between an object with one "rewards" array and RewardInQueueQuery.InQueue, with each
 * array element read and written by RewardAdapter.INSTANCE through i4.c_2.b(..., false). Reading
 * collects the elements into an ArrayList in input order, and writing walks inQueue.rewards in
 * iteration order.
 */
package app.graphql.adapter2;

import app.graphql.RewardInQueueQuery;
import app.util2.AppUtils;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import json.JsonListReader;
import kotlin.jvm.internal.Intrinsics;

public final class RewardsAdapter implements i4.a_2 {
    public static final RewardsAdapter INSTANCE;
    public static final List<String> RESPONSE_NAMES;
    
    static {
        INSTANCE = new RewardsAdapter();
        RESPONSE_NAMES = AppUtils.singletonListOf("rewards");
    }
    
    public RewardsAdapter() {
    }
    
    @Override
    public final Object b(final l4.d_2 jsonReader, final i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ArrayList list = null;
        // Each pass for "rewards" builds a fresh list, so if the member repeats, only the last
        // array survives.
        while (jsonReader.p0(RewardsAdapter.RESPONSE_NAMES) == 0) {
            final ArrayList startList = JsonListReader.startList(jsonReader);
            final i4.a_2 adapterOf = i4.c_2.b(RewardAdapter.INSTANCE, false);
            while (jsonReader.hasNext()) {
                startList.add(adapterOf.b(jsonReader, customScalarAdapters));
            }
            // s() runs once hasNext() is false, ending the element loop before the list is kept.
            jsonReader.s();
            list = startList;
        }
        // An empty array still yields a non-null list and passes; only a missing "rewards" member
        // fails here.
        Intrinsics.checkNotNull(list);
        return new RewardInQueueQuery.InQueue(list);
    }
    
    @Override
    public final void a(final l4.e_2 jsonWriter, final i4.g_2 customScalarAdapters, final Object value) throws IOException {
        final RewardInQueueQuery.InQueue inQueue = (RewardInQueueQuery.InQueue) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(inQueue, "value");
        jsonWriter.E0("rewards");
        final i4.a_2 list = i4.c_2.b(RewardAdapter.INSTANCE, false);
        final Iterable rewards = inQueue.rewards;
        // Elements are written between u() and s(), with one RewardAdapter call per entry.
        jsonWriter.u();
        final Iterator iterator = rewards.iterator();
        while (iterator.hasNext()) {
            list.a(jsonWriter, customScalarAdapters, iterator.next());
        }
        jsonWriter.s();
    }
}
