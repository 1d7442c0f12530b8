/*
 * Converts RedeemRewardByPointQueueMutation.KsRewardRedeem to and from its single key
 * "enqueueByBonusPoint". Both directions hand the nested EnqueueByBonusPoint object to the adapter
 * that c_2.b returns for QueuingResultAdapter.INSTANCE and false, so writing and reading use the
 * same nested adapter.
 */
package app.graphql.adapter2;

import app.graphql.RedeemRewardByPointQueueMutation;
import app.util2.AppUtils;
import i4.a_2;
import i4.c_2;
import i4.g_2;
import kotlin.jvm.internal.Intrinsics;
import l4.d_2;
import l4.e_2;

import java.io.IOException;
import java.util.List;

public final class EnqueueByBonusPointAdapter implements a_2 {
    /**
     * Shared instance, created once in the static initializer together with FIELD_NAMES. The
     * list's one entry must match the key written in a, or b would not see it at index 0.
     */
    public static final EnqueueByBonusPointAdapter INSTANCE;

    public static final List<String> FIELD_NAMES;

    static {
        EnqueueByBonusPointAdapter enqueueByBonusPointAdapter = new EnqueueByBonusPointAdapter();
        INSTANCE = enqueueByBonusPointAdapter;
        FIELD_NAMES = AppUtils.singletonListOf("enqueueByBonusPoint");
    }
    
    @Override
    public final void a(e_2 writer, g_2 customScalarAdapters, Object value) throws IOException {
        RedeemRewardByPointQueueMutation.KsRewardRedeem ksRewardRedeem = (RedeemRewardByPointQueueMutation.KsRewardRedeem)value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(ksRewardRedeem, "value");
        writer.E0("enqueueByBonusPoint");
        c_2.b(QueuingResultAdapter.INSTANCE, false).a(writer, customScalarAdapters, ksRewardRedeem.enqueueByBonusPoint);
    }
    
    @Override
    public final Object b(d_2 reader, g_2 customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        RedeemRewardByPointQueueMutation.EnqueueByBonusPoint enqueueByBonusPoint = null;
        // Repeats the nested read each time index 0 comes back, and the first other result ends
        // the loop.
        while (reader.p0(FIELD_NAMES) == 0) {
            enqueueByBonusPoint = (RedeemRewardByPointQueueMutation.EnqueueByBonusPoint)c_2.b(QueuingResultAdapter.INSTANCE, false).b(reader, customScalarAdapters);
        }
        // An absent key leaves enqueueByBonusPoint null, and this check fails rather than
        // returning a KsRewardRedeem with a null field.
        Intrinsics.checkNotNull(enqueueByBonusPoint);
        return new RedeemRewardByPointQueueMutation.KsRewardRedeem(enqueueByBonusPoint);
    }
}
