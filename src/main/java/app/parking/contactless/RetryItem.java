/*
 * Renders one lazy item: a DebouncedClickableText inset by AppDimens.contentPadding. Its label is
 * read from a string resource, and its click runs a BooleanActionDispatcher built with 1 and
 * viewModel. The dispatcher is kept through the composer and replaced only when n(viewModel)
 * returns true or nothing has been stored yet.
 */
package app.parking.contactless;

import app.shop.ticket.BooleanActionDispatcher;
import app.theme.AppDimens;
import app.ui.base.ButtonsKt;
import parking.ParkingOverviewViewModel;

public final class RetryItem implements rf.q_2 {

    public final ParkingOverviewViewModel viewModel;

    public RetryItem(ParkingOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        d0.c_2 lazyItemScope = (d0.c_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(lazyItemScope, "$this$item");
        // When the 17-masked flags equal 16 and C() returns true, only f() runs, so no label is
        // read and no button is drawn.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            String label = C0.m_2.q(2131951665, composer);
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.ui.e_2.a_2.g, AppDimens.contentPadding, 0.0f, 2);
            composer.L(5004770);
            boolean viewModelChanged = composer.n(this.viewModel);
            Object onClick = composer.i();
            // Example: on the first call, i() yields j_2.a_2.a and a dispatcher is created and
            // handed to A(). A later call with the same viewModel, where n returns false, reuses
            // it.
            if (viewModelChanged || onClick == androidx.compose.runtime.j_2.a_2.a) {
                onClick = new BooleanActionDispatcher(1, this.viewModel);
                composer.A(onClick);
            }
            composer.z();
            ButtonsKt.DebouncedClickableText(modifier, (rf.a_2) onClick, label, 0L, null, composer, 6, 24);
        }
        return cf.E_2.a;
    }
}
