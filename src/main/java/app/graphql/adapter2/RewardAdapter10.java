/*
 * Converts RedeemRewardByPointQueueMutation.QueuingList to and from three keyed fields: two
 * strings and a RewardType2 enum. Both strings use i4.c_2.a in each direction. The enum is written
 * as its rawValue and read back by matching the raw string against each constant. Reading ends on
 * the first index with no case, after sf.l_2.c has been applied to all three fields.
 */
package app.graphql.adapter2;

import app.gql.input.RewardType2;
import app.graphql.RedeemRewardByPointQueueMutation;
import collections.Lists;
import java.io.IOException;
import java.util.List;

public final class RewardAdapter10 implements i4.a_2 {
    public static final RewardAdapter10 instance = new RewardAdapter10();


    public static final List<String> fieldNames = Lists.listOf("rewardId", "rewardName", "rewardType");

    @Override
    public void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object valueObject) throws IOException {
        RedeemRewardByPointQueueMutation.QueuingList value = (RedeemRewardByPointQueueMutation.QueuingList) valueObject;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(value, "value");
        writer.E0("rewardId");
        // rewardId is a String, so it shares this adapter with rewardName.
        i4.a_2 stringAdapter = i4.c_2.a;
        stringAdapter.a(writer, customScalarAdapters, value.rewardId);
        writer.E0("rewardName");
        stringAdapter.a(writer, customScalarAdapters, value.rewardName);
        writer.E0("rewardType");
        // Throws NullPointerException when rewardType is null. A value read as UNKNOWN__ is
        // written with UNKNOWN__'s rawValue, not the original string.
        writer.a0(value.rewardType.rawValue);


    }

    @Override
    public Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        String rewardId = null;
        String rewardName = null;
        RewardType2 rewardType = null;
        while (true) {
            switch (reader.p0(fieldNames)) {
                case 0:
                    rewardId = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 1:
                    rewardName = (String) i4.c_2.a.b(reader, customScalarAdapters);
                    break;
                case 2:
                    String rewardTypeInString = reader.nextString();
                    sf.l_2.c(rewardTypeInString);
                    // Match by raw value; unmatched values become UNKNOWN__
                    rewardType = null;
                    // The scan stops at the first constant with an equal rawValue. If none
                    // matches, rewardType is still null after the loop, and the check below
                    // catches that case.
                    for (RewardType2 candidate : RewardType2.values()) {
                        if (candidate.rawValue.equals(rewardTypeInString)) {
                            rewardType = candidate;
                            break;
                        }
                    }
                    if (rewardType == null) {
                        rewardType = RewardType2.UNKNOWN__;
                    }
                    break;

                default:
                    // Fields whose keys never arrived are still null at this point.
                    sf.l_2.c(rewardId);
                    sf.l_2.c(rewardName);
                    sf.l_2.c(rewardType);
                    return new RedeemRewardByPointQueueMutation.QueuingList(rewardId, rewardName, rewardType);
            }
        }

    }
}
