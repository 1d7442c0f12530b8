/*
 * Writes a MemberSpecifiedRewardInfoInput as one rewardType field whose value is the literal
 * string MEMBER_TIER. No field of the input is consulted, so every input gives the same output.
 * Reading throws.
 */
package app.graphql.adapter;

import app.curves.ErrorFactory;
import app.gql.input.MemberSpecifiedRewardInfoInput;
import app.gql.input.RewardType3;
import i4.a_2;
import i4.g_2;
import l4.d_2;
import l4.e_2;
import sf.l_2;

import java.io.IOException;

public final class RewardTypeInputAdapter implements a_2 {
    public static final RewardTypeInputAdapter INSTANCE;

    static {
        RewardTypeInputAdapter instance = new RewardTypeInputAdapter();
        INSTANCE = instance;
    }

    @Override
    public Object b(d_2 reader, g_2 customScalarAdapters) {
        throw ErrorFactory.create(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position");
    }

    @Override
    public void a(e_2 writer, g_2 customScalarAdapters, Object object) throws IOException {
        MemberSpecifiedRewardInfoInput value = (MemberSpecifiedRewardInfoInput) object;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        // The reward type is always written as a fixed value.
        writer.E0("rewardType");
        // The output comes from the string literal passed to writer.a0, not from this RewardType3
        // constant, so editing either one leaves the other unchanged.
        RewardType3 rewardType = RewardType3.MEMBER_TIER;
        writer.a0("MEMBER_TIER");
    }
}
