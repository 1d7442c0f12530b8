/*
 * Fills a loading box with RewardSelectionList on a white background, shaped by i0.e_2.b and inset
 * by the given padding. Each call reads the items, selection and loading flag from three state
 * holders. It passes them, together with colors and an item click handler, to the list. The
 * handler wraps the SearchViewModel and is reused until the composer reports that view model as
 * changed.
 */
package app.home4;

import app.campaign.ui.RewardSelectionKt;
import app.campaign2.SearchViewModel;
import app.home3.ItemClickHandler;
import app.theme.AppDimens;
import app.theme.ThemeColors;

import java.util.List;
import java.util.Set;

public final class FullPageLoadingContent implements rf.q_2 {

    public final app.layout.box.M0_2 padding;

    public final d0.E_2 colors;

    public final SearchViewModel callbacks;

    public final androidx.compose.runtime.p0_2 itemsState;

    public final androidx.compose.runtime.p0_2 selectionState;

    public final androidx.compose.runtime.p0_2 loadingState;

    public FullPageLoadingContent(app.layout.box.M0_2 padding, d0.E_2 colors, SearchViewModel callbacks,
            androidx.compose.runtime.p0_2 itemsState, androidx.compose.runtime.p0_2 selectionState,
            androidx.compose.runtime.p0_2 loadingState) {
        this.padding = padding;
        this.colors = colors;
        this.callbacks = callbacks;
        this.itemsState = itemsState;
        this.selectionState = selectionState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object g(Object p0, Object p1, Object p2) {
        b0.j_2 scope = (b0.j_2) p0;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) p1;
        int changed = ((Number) p2).intValue();
        sf.l_2.f(scope, "$this$FullPageBlockLoadingBox");
        // Here the mask is 0x11, and drawing is skipped only when those bits equal 16 and C() is
        // true. For example, 16 skips and 17 draws.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.e(
                    androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.i_2.c, ThemeColors.White,
                            i0.e_2.b(AppDimens.contentPadding)),
                    this.padding);
            List list = (List) this.itemsState.getValue();
            Set selection = (Set) this.selectionState.getValue();
            // loadingState must hold a non-null Boolean, because the value is unboxed into a
            // primitive.
            boolean loading = (Boolean) this.loadingState.getValue();
            composer.L(5004770);
            SearchViewModel callbacks = this.callbacks;
            boolean callbacksChanged = composer.n(callbacks);
            Object remembered = composer.i();
            // A new ItemClickHandler(callbacks, 1) replaces the stored one when n(callbacks) is
            // true or nothing is stored yet.
            if (callbacksChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                remembered = new ItemClickHandler(callbacks, 1);
                composer.A(remembered);
            }
            rf.l_2 onItemClick = (rf.l_2) remembered;
            composer.z();
            RewardSelectionKt.RewardSelectionList(modifier, list, selection, loading, this.colors, onItemClick,
                    composer, 0);
        }
        return cf.E_2.a;
    }
}
