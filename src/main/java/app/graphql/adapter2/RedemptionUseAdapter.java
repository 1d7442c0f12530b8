/*
 * Converts a CollectRewardMyReward to and from one "redemptionUse" entry, delegating the nested
 * CollectRewardRedemptionUse value in both directions to CouponRedemptionAdapter wrapped by
 * c_2.b(..., false).
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.MyRewardCollectRewardMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class RedemptionUseAdapter implements a_2 {
    public static final RedemptionUseAdapter INSTANCE = new RedemptionUseAdapter();
    public static final List<String> RESPONSE_NAMES = b_2.f("redemptionUse");

    @Override
    public final void a(e_2 jsonWriter, g_2 customScalarAdapters, Object obj) throws IOException {
        MyRewardCollectRewardMutation.CollectRewardMyReward collectRewardMyReward = (MyRewardCollectRewardMutation.CollectRewardMyReward) obj;
        jsonWriter.E0("redemptionUse");
        // redemptionUse is passed along unchanged, so its written form comes entirely from the
        // wrapped CouponRedemptionAdapter.
        c_2.b(CouponRedemptionAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, collectRewardMyReward.redemptionUse);
    }

    @Override
    public final Object b(d_2 jsonReader, g_2 customScalarAdapters) throws IOException {
        MyRewardCollectRewardMutation.CollectRewardRedemptionUse collectRewardRedemptionUse = null;
        // The loop continues only on 0 from p0, reading and replacing the nested value each time;
        // it ends on the first other result, and the value then passes through l_2.c before
        // construction.
        while (jsonReader.p0(RESPONSE_NAMES) == 0) {
            collectRewardRedemptionUse = (MyRewardCollectRewardMutation.CollectRewardRedemptionUse) c_2.b(CouponRedemptionAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
        }
        l_2.c(collectRewardRedemptionUse);
        return new MyRewardCollectRewardMutation.CollectRewardMyReward(collectRewardRedemptionUse);
    }
}
