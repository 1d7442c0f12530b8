/*
 * Maps MemberSpecifiedRewardQuery.MemberSpecifiedRewardData to and from an object with the single
 * key reward. The nested reward goes through MemberSpecifiedRewardInfoAdapter.INSTANCE wrapped by
 * c_2.b with false, in both directions.
 */
package app.graphql.adapter2;

import app.graphql.MemberSpecifiedRewardQuery;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class RewardWrapperAdapter implements a_2 {

    public static final RewardWrapperAdapter INSTANCE = new RewardWrapperAdapter();

    public static final List<String> FIELD_NAMES = AppUtils.singletonListOf("reward");

    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        MemberSpecifiedRewardQuery.Reward reward = null;
        // Each index-0 result reads a reward, a later one replacing an earlier one. The first
        // other index ends the loop, and the wrapper is built from the last reward after l_2.c.
        while (reader.p0(FIELD_NAMES) == 0) {
            reward = (MemberSpecifiedRewardQuery.Reward) c_2.b(MemberSpecifiedRewardInfoAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        l_2.c(reward);
        return new MemberSpecifiedRewardQuery.MemberSpecifiedRewardData(reward);
    }

    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        MemberSpecifiedRewardQuery.MemberSpecifiedRewardData value = (MemberSpecifiedRewardQuery.MemberSpecifiedRewardData) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("reward");
        // Writes with the same wrapped MemberSpecifiedRewardInfoAdapter adapter as b.
        c_2.b(MemberSpecifiedRewardInfoAdapter.INSTANCE, false).a(writer, customScalarAdapters, value.reward);
    }
}
