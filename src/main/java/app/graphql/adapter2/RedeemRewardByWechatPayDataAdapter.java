/*
 * Writes and reads RedeemRewardByWechatPayMutation.KsRewardRedeem, which carries one
 * redeemRewardByWechatPay value delegated to PaymentParamsAdapter wrapped by i4.c_2.b(..., false).
 * Writing emits the redeemRewardByWechatPay name and then the delegated value. Reading repeats
 * while reader.p0 returns 0, keeping the latest value, and wraps it in KsRewardRedeem when any
 * other result comes.
 */
package app.graphql.adapter2;

import app.graphql.RedeemRewardByWechatPayMutation;
import java.io.IOException;
import java.util.List;

public final class RedeemRewardByWechatPayDataAdapter implements i4.a_2 {
    public static final RedeemRewardByWechatPayDataAdapter INSTANCE = new RedeemRewardByWechatPayDataAdapter();
    public static final List<String> RESPONSE_FIELDS;

    static {
        List<String> listOf = E6.b_2.f("redeemRewardByWechatPay");
        RESPONSE_FIELDS = listOf;
    }

    @Override
    public final void a(l4.e_2 writer, i4.g_2 customScalarAdapters, Object value) throws IOException {
        RedeemRewardByWechatPayMutation.KsRewardRedeem kSRewardRedeem = (RedeemRewardByWechatPayMutation.KsRewardRedeem) value;
        sf.l_2.f(writer, "writer");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        sf.l_2.f(kSRewardRedeem, "value");
        writer.E0("redeemRewardByWechatPay");
        i4.c_2.b(PaymentParamsAdapter.INSTANCE, false).a(writer, customScalarAdapters, kSRewardRedeem.redeemRewardByWechatPay);
    }

    @Override
    public final Object b(l4.d_2 reader, i4.g_2 customScalarAdapters) throws IOException {
        sf.l_2.f(reader, "reader");
        sf.l_2.f(customScalarAdapters, "customScalarAdapters");
        RedeemRewardByWechatPayMutation.RedeemRewardByWechatPay redeemRewardByWechatPay = null;
        while (reader.p0(RESPONSE_FIELDS) == 0) {
            redeemRewardByWechatPay = (RedeemRewardByWechatPayMutation.RedeemRewardByWechatPay) i4.c_2.b(PaymentParamsAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // If the loop exited on its first check, redeemRewardByWechatPay is still null when
        // sf.l_2.c and the constructor receive it.
        sf.l_2.c(redeemRewardByWechatPay);
        return new RedeemRewardByWechatPayMutation.KsRewardRedeem(redeemRewardByWechatPay);
    }
}
