/*
 * Converts a RewardListQuery.Reward to and from its single rewardList key, whose contents
 * ItemsPageAdapter5 handles. b keeps the last value read while reader.p0 returns 0 and requires
 * one before building the Reward. a writes the key and then the value using the same wrapping.
 */
package app.graphql.adapter2;

import app.graphql.RewardListQuery;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RewardListAdapter implements i4.a_2 {
    public static final RewardListAdapter INSTANCE = new RewardListAdapter();
    public static final List<String> RESPONSE_KEYS = E6.b_2.f("rewardList");

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RewardListQuery.RewardList rewardList = null;
        // A return other than 0 stops the loop; duplicate keys simply replace the stored value.
        while (reader.p0(RESPONSE_KEYS) == 0) {
            rewardList = (RewardListQuery.RewardList) i4.c_2.b(ItemsPageAdapter5.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // rewardList is mandatory, so a response without it throws instead of yielding a Reward
        // around null.
        Intrinsics.checkNotNull(rewardList);
        return new RewardListQuery.Reward(rewardList);
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        RewardListQuery.Reward reward = (RewardListQuery.Reward) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(reward, "value");
        writer.E0("rewardList");
        // Same wrapping as in b, keeping the write and read forms of the field aligned.
        i4.c_2.b(ItemsPageAdapter5.INSTANCE, false).a(writer, customScalarAdapters, reward.rewardList);
    }
}
