/*
 * Draws a lazy list inside a box scope through d0.b_2.a. It fills i_2.c, receives listState, and
 * uses AppDimens.sectionSpacing for both a top-only inset and the item spacing. Its content is a
 * LazyListBuilder over pages, pagerState and viewModel. The builder is kept through the composer
 * and rebuilt only when one of those three inputs reports a change or nothing has been stored yet.
 */
package app.parking.contactless;

import androidx.compose.foundation.layout.FillElement;

import app.theme.AppDimens;

import app.layout.box.N0_2;

import parking.ParkingOverviewViewModel;

import java.util.ArrayList;

public final class FullPageLoadingItem implements rf.q_2 {

    public final d0.E_2 listState;
    public final ArrayList<Integer> pages;
    public final ParkingOverviewViewModel viewModel;
    public final f0.b_2 pagerState;

    /**
     * The constructor takes its parameters in the order listState, pages, pagerState, viewModel,
     * which differs from the field order, so match call sites by type.
     */
    public FullPageLoadingItem(d0.E_2 listState, ArrayList pages, f0.b_2 pagerState, ParkingOverviewViewModel viewModel) {
        this.listState = listState;
        this.pages = pages;
        this.pagerState = pagerState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        b0.j_2 boxScope = (b0.j_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(boxScope, "$this$FullPageBlockLoadingBox");
        if ((changed & 17) != 16 || !composer.C()) {
            FillElement fillElement = androidx.compose.foundation.layout.i_2.c;
            N0_2 contentPadding = androidx.compose.foundation.layout.g_2.b(0.0f, AppDimens.sectionSpacing, 0.0f, 0.0f, 13);
            b0.d_2.i_2 spacing = b0.d_2.g(AppDimens.sectionSpacing);
            composer.L(-1746271574);

            boolean pagesChanged = composer.n(this.pages);
            f0.b_2 state = this.pagerState;

            // The non-short-circuit | makes n and K run for every input on every call, even after
            // an earlier one has already returned true.
            boolean stateChanged = composer.K(state) | pagesChanged;
            ParkingOverviewViewModel vm = this.viewModel;
            boolean viewModelChanged = composer.n(vm) | stateChanged;
            Object content = composer.i();
            // Example: on the first call, i() returns j_2.a_2.a, so a builder is created and
            // handed to A(). Later, if only n(pages) returns true, a new builder replaces the
            // stored one.
            if (viewModelChanged || content == androidx.compose.runtime.j_2.a_2.a) {
                content = new LazyListBuilder(this.pages, state, vm, 0);
                composer.A(content);
            }

            rf.l_2 lazyContent = (rf.l_2) content;
            composer.z();

            d0.b_2.a(fillElement, this.listState, contentPadding, false, spacing, null, null, false, null, lazyContent, composer, 24966, 488);
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
