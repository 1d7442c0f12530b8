/*
 * Converts MemberSpecifiedRewardQuery.Reward to and from an object with one field,
 * "memberSpecifiedRewardInfo". The nested MemberSpecifiedRewardInfo is handled by the adapter in
 * TagIdAdapter.instance, wrapped by c_2.b(…, false) in both methods.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.MemberSpecifiedRewardQuery;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

public final class MemberSpecifiedRewardInfoAdapter implements a_2 {
    public static final MemberSpecifiedRewardInfoAdapter INSTANCE = new MemberSpecifiedRewardInfoAdapter();
    public static final List<String> MEMBER_REWARD_NAMES = b_2.f("memberSpecifiedRewardInfo");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        MemberSpecifiedRewardQuery.Reward reward = (MemberSpecifiedRewardQuery.Reward) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(reward, "value");
        jsonWriter.E0("memberSpecifiedRewardInfo");
        // This call goes through TagIdAdapter's instance field, not an INSTANCE constant; b uses
        // the same field.
        c_2.b(TagIdAdapter.instance, false).a(jsonWriter, customScalarAdapters, reward.memberSpecifiedRewardInfo);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        MemberSpecifiedRewardQuery.MemberSpecifiedRewardInfo memberSpecifiedRewardInfo = null;
        // While the index is 0 another value is read and replaces the previous one. The first
        // other index ends the loop.
        while (jsonReader.p0(MEMBER_REWARD_NAMES) == 0) {
            memberSpecifiedRewardInfo = (MemberSpecifiedRewardQuery.MemberSpecifiedRewardInfo) c_2.b(TagIdAdapter.instance, false).b(jsonReader, customScalarAdapters);
        }
        // The reward cannot be built without this nested info. A missing field surfaces as a
        // NullPointerException from checkNotNull.
        Intrinsics.checkNotNull(memberSpecifiedRewardInfo);
        return new MemberSpecifiedRewardQuery.Reward(memberSpecifiedRewardInfo);
    }
}
