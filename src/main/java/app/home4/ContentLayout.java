/*
 * Builds a modifier from padding, i_2.a and a background, then attaches a position callback that
 * wraps scrollState. It passes that modifier, a shape from i0.e_2.b(8) and a HistoryContent
 * wrapped by A0.e_2.c to o0.D0_2.a. The HistoryContent gets the same state holders and view model
 * this class was built with. The whole body is skipped when the change flags and composer.C()
 * allow it.
 */
package app.home4;

import app.calendar.CampaignDate;
import app.campaign2.RewardViewModel;
import app.parking.autopay.StateCallbackLambda;
import app.theme.AppDimens;

import java.util.List;

public final class ContentLayout implements rf.p_2 {
    public final androidx.compose.runtime.m0_2 scrollState;
    public final androidx.compose.runtime.p0_2<Long> timestamp;
    public final RewardViewModel repository;
    public final androidx.compose.runtime.p0_2<List<CampaignDate>> items;
    public final androidx.compose.runtime.p0_2<String> query;
    public final androidx.compose.runtime.p0_2<Boolean> showDialog;

    public ContentLayout(
            androidx.compose.runtime.m0_2 scrollState,
            androidx.compose.runtime.p0_2<Long> timestamp,
            RewardViewModel repository,
            androidx.compose.runtime.p0_2<List<CampaignDate>> items,
            androidx.compose.runtime.p0_2<String> query,
            androidx.compose.runtime.p0_2<Boolean> showDialog) {
        this.scrollState = scrollState;
        this.timestamp = timestamp;
        this.repository = repository;
        this.items = items;
        this.query = query;
        this.showDialog = showDialog;
    }

    @Override
    public final Object k(Object composer, Object changedFlags) {
        androidx.compose.runtime.j_2 composer2 = (androidx.compose.runtime.j_2) composer;
        // Example: flags of 2 give 2 & 3 = 2, so if C() is also true only f() runs. Flags of 0, 1
        // or 3 always build the content.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.C()) {
            composer2.f();
        } else {
            // g_2.h applies horizontal contentPadding, i_2.a is chained next, and the background
            // uses colour L0.h0_2.c with the shape from i0.e_2.b(16).
            androidx.compose.ui.e_2 background = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.e_2.a_2.g, AppDimens.contentPadding,
                            0.0F, 2).g(androidx.compose.foundation.layout.i_2.a),
                    L0.h0_2.c, i0.e_2.b(16));
            composer2.L(5004770);
            // The StateCallbackLambda is built only when i() returns the empty sentinel. No input
            // is compared, so the stored callback keeps the scrollState it was first built with.
            Object remembered = composer2.i();
            if (remembered == androidx.compose.runtime.j_2.a_2.a) {
                androidx.compose.runtime.m0_2 scrollState = this.scrollState;
                remembered = new StateCallbackLambda(5, scrollState);
                composer2.A(remembered);
            }
            rf.l_2 onPositioned = (rf.l_2) remembered;
            // This z() closes the L(5004770) group on both paths, whether the callback was built
            // or reused.
            composer2.z();
            androidx.compose.ui.e_2 positioned = androidx.compose.ui.layout.d_2.a(background, onPositioned);
            i0.d_2 shape = i0.e_2.b(8);
            RewardViewModel repository = this.repository;
            androidx.compose.runtime.p0_2<String> query = this.query;
            androidx.compose.runtime.p0_2<Boolean> showDialog = this.showDialog;
            androidx.compose.runtime.p0_2<Long> timestamp = this.timestamp;
            androidx.compose.runtime.p0_2<List<CampaignDate>> items = this.items;
            // HistoryContent takes timestamp, repository, items, query and showDialog in that
            // order, which differs from this class's field order.
            o0.D0_2.a(positioned, shape, 0L, 0L, null, 0.0F,
                    A0.e_2.c(-845623681, new HistoryContent(timestamp, repository, items, query, showDialog),
                            composer2),
                    composer2, 1572864, 60);
        }
        return cf.E_2.a;
    }
}
