/*
 * Handles RedeemRewardByPointMutation.Data as a single ksRewardRedeem entry. Its nested value goes
 * through RedeemRewardByBonusPointAdapter, passed through i4.c_2.b with false on both sides. a
 * emits the name and then the nested value, and b builds Data once p0 returns a value other than
 * 0.
 */
package app.graphql.adapter2;

import app.graphql.RedeemRewardByPointMutation;
import java.io.IOException;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KsRewardRedeemAdapter implements i4.a_2 {
    public static final KsRewardRedeemAdapter INSTANCE = new KsRewardRedeemAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("ksRewardRedeem");

    /**
     * The string passed to E0 must stay equal to the FIELD_NAMES entry, because b only stores the
     * nested value when p0 returns index 0 for it.
     */
    @Override
    public final void a(l4.e_2 jsonWriter, i4.g_2 customScalarAdapters, Object obj) throws IOException {
        RedeemRewardByPointMutation.Data data = (RedeemRewardByPointMutation.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.E0("ksRewardRedeem");
        i4.c_2.b(RedeemRewardByBonusPointAdapter.INSTANCE, false).a(jsonWriter, customScalarAdapters, data.ksRewardRedeem);
    }

    /**
     * Repeated ksRewardRedeem keys leave the last one read. If none came, the local stays null and
     * checkNotNull throws, so Data is never built with a null ksRewardRedeem.
     */
    @Override
    public final Object b(l4.d_2 jsonReader, i4.g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RedeemRewardByPointMutation.KsRewardRedeem ksRewardRedeem = null;
        while (true) {
            if (jsonReader.p0(FIELD_NAMES) == 0) {
                // The cast requires the nested adapter to return a KsRewardRedeem, otherwise it
                // throws ClassCastException.
                ksRewardRedeem = (RedeemRewardByPointMutation.KsRewardRedeem) i4.c_2.b(RedeemRewardByBonusPointAdapter.INSTANCE, false).b(jsonReader, customScalarAdapters);
            } else {
                Intrinsics.checkNotNull(ksRewardRedeem);
                return new RedeemRewardByPointMutation.Data(ksRewardRedeem);
            }
        }
    }
}
