/*
 * Converts a RedeemRewardByPointMutation.KsRewardRedeem value, whose only field
 * "redeemRewardByBonusPoint" holds a RedeemRewardByBonusPoint. RewardRedemptionAdapter4 handles
 * the nested object in both directions. Method a writes the name and passes the nested value to
 * that adapter. Method b loops while p0 returns 0 and then wraps the collected value.
 */
package app.graphql.adapter2;

import E6.b_2;
import app.graphql.RedeemRewardByPointMutation;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import java.io.IOException;
import java.util.List;
import l4.d_2;
import l4.e_2;
import sf.l_2;

public final class RedeemRewardByBonusPointAdapter implements a_2 {
    public static final RedeemRewardByBonusPointAdapter INSTANCE = new RedeemRewardByBonusPointAdapter();
    /**
     * With a single name in the list, b treats 0 as the only result that keeps the loop running.
     */
    public static final List<String> RESPONSE_NAMES = b_2.f("redeemRewardByBonusPoint");

    @Override public final void a(e_2 writer, g_2 customScalarAdapters, Object obj) throws IOException {
        RedeemRewardByPointMutation.KsRewardRedeem value = (RedeemRewardByPointMutation.KsRewardRedeem) obj;
        l_2.f(writer, "writer");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        l_2.f(value, "value");
        writer.E0("redeemRewardByBonusPoint");
        c_2.b(RewardRedemptionAdapter4.INSTANCE, false).a(writer, customScalarAdapters, value.redeemRewardByBonusPoint);
    }

    @Override public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        l_2.f(reader, "reader");
        l_2.f(customScalarAdapters, "customScalarAdapters");
        RedeemRewardByPointMutation.RedeemRewardByBonusPoint redeemRewardByBonusPoint = null;
        // Repeated occurrences overwrite redeemRewardByBonusPoint, so the last one is kept. If the
        // field is missing, the variable stays null and is handed to l_2.c unchanged before
        // KsRewardRedeem is built.
        while (reader.p0(RESPONSE_NAMES) == 0) {
            redeemRewardByBonusPoint = (RedeemRewardByPointMutation.RedeemRewardByBonusPoint)
                    c_2.b(RewardRedemptionAdapter4.INSTANCE, false).b(reader, customScalarAdapters);
        }
        l_2.c(redeemRewardByBonusPoint);
        return new RedeemRewardByPointMutation.KsRewardRedeem(redeemRewardByBonusPoint);
    }
}
