/*
 * Header content for the search list. Inside a layout node with a white background it draws a
 * close icon, a title, the search text field and a final J0.L_2.a call sized by sectionSpacing.
 * The close icon's click is a ParkingNavActions of kind 5 over viewModel. The field reads its text
 * through a StringStateProvider over queryState and reports edits through a SliderLambda over
 * viewModel and queryState. scope and focusState are passed to SearchTextField unchanged.
 */
package app.reward.search;

import E0.Alignment;

import J0.B_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.e_2;

import app.mall.ui.MallIntrinsicMeasure;

import app.parking.ParkingNavActions;

import app.reward3.RewardDetailViewModel;

import app.search.SearchTextFieldKt;

import app.settings.ui.TextComposables;

import app.slider2.SliderLambda;

import app.theme.AppDimens;
import app.theme.ThemeColors;

import cf.Unit;

import d0.LazyItemScope;

import d1.B_2$a;
import d1.g_2$a_2$a;

import rf.Function0;
import rf.Function1;
import rf.Function4;

import sf.Intrinsics;

public final class SearchBarHeader implements Function4 {
    public final RewardDetailViewModel viewModel;
    public final Z.i_2 scope;
    public final B_2 focusState;
    public final MutableState<String> queryState;

    public SearchBarHeader(RewardDetailViewModel viewModel, Z.i_2 scope, B_2 focusState, MutableState<String> queryState) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.focusState = focusState;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyItemScope $this$stickyHeader = (LazyItemScope) p1;
        ((Number) p2).intValue();
        j_2 $composer2 = (j_2) p3;
        int changed = ((Number) p4).intValue();
        Intrinsics.f($this$stickyHeader, "$this$stickyHeader");
        // This four-argument form masks changed with 129 and compares with 128: changed = 128 with
        // composer.C() true only runs composer.f(), while changed = 129 always draws.
        if ((changed & 129) != 128 || !$composer2.C()) {
            e_2.a_2 companion = e_2.a_2.g;
            FillElement fillMaxSize = i_2.a;
            e_2 boxModifier = androidx.compose.foundation.a_2.b(fillMaxSize, ThemeColors.White, L0.W0_2.a);
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, Alignment.Companion.m, $composer2, 0);
            int compositeKeyHash = $composer2.D();
            x0_2 localMap = $composer2.r();
            e_2 materializedModifier = androidx.compose.ui.c_2.c($composer2, boxModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // The node is started only when composer.I() is an androidx.compose.runtime.d_2;
            // otherwise Df.d_2.i() is called, and if it returns, throw null raises a
            // NullPointerException.
            if (!($composer2.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            $composer2.B();
            // When composer.q() is true the nodeFactory is passed to composer.N, otherwise
            // composer.s() is called; the same q() test below also forces the key hash write.
            if ($composer2.q()) {
                $composer2.N(nodeFactory);
            } else {
                $composer2.s();
            }
            K5.B_2.c($composer2, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c($composer2, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a keyHashSetter = d1.g_2.a_2.j;
            // The key hash is written when q() is true or the value from composer.i() differs; for
            // example, a stored 42 against compositeKeyHash 42 with q() false skips the write.
            if ($composer2.q() || !Intrinsics.a($composer2.i(), Integer.valueOf(compositeKeyHash))) {
                C.f0_2.e(compositeKeyHash, $composer2, compositeKeyHash, keyHashSetter);
            }
            // The materialized modifier is set last, after measure policy, local map and key hash,
            // each with its own setter from d1.g_2.a_2.
            K5.B_2.c($composer2, materializedModifier, d1.g_2.a_2.d_4);
            Q0.c_2 painter = j1.b_2.a(R.drawable.icon_close, $composer2, 6);
            float padding = AppDimens.contentPadding;
            float spacing = AppDimens.sectionSpacing;
            e_2 modifier = i_2.p(g_2.g(fillMaxSize, padding, spacing), Alignment.Companion.f, 2);
            $composer2.L(5004770);
            RewardDetailViewModel viewModel = this.viewModel;
            boolean viewModelChanged = $composer2.n(viewModel);
            Object closeAction = $composer2.i();
            j_2$a_2$a empty = j_2.a_2.a;
            // The close action is rebuilt only when viewModel changed or the slot still holds the
            // sentinel, so a stable viewModel keeps one ParkingNavActions across draws.
            if (viewModelChanged || closeAction == empty) {
                closeAction = new ParkingNavActions(5, viewModel);
                $composer2.A(closeAction);
            }
            Function0 onCloseClick = (Function0) closeAction;
            $composer2.z();
            // The icon gets the content description "close_button", and onCloseClick is attached
            // through androidx.compose.foundation.d_2.b on the padded modifier.
            V.U_2.a(painter, "close_button", androidx.compose.foundation.d_2.b(7, modifier, null, onCloseClick, false), null, null, 0.0f, null, $composer2, 48, 120);
            TextComposables.TitleText(g_2.h(fillMaxSize, padding, 0.0f, 2), C0.m_2.q(R.string.search_keywords_title, $composer2), 0, 0, 0L, null, false, $composer2, 6, 124);
            // The hint string returned here is passed to SearchTextField as its fifth argument.
            String searchHint = MallIntrinsicMeasure.spacerThenString(companion, spacing, $composer2, R.string.search_text_hint, $composer2);
            e_2 modifier2 = g_2.f(fillMaxSize, padding);
            $composer2.L(5004770);
            Object queryProvider = $composer2.i();
            MutableState<String> queryState = this.queryState;
            // Unlike the other callbacks, this provider has no input test: it is built only when
            // the slot holds the sentinel, so a different queryState object passed later keeps
            // reading the first one.
            if (queryProvider == empty) {
                queryProvider = new StringStateProvider(0, queryState);
                $composer2.A(queryProvider);
            }
            Function0 queryValue = (Function0) queryProvider;
            $composer2.z();
            $composer2.L(-1633490746);
            boolean viewModelChanged2 = $composer2.n(viewModel);
            Object queryChange = $composer2.i();
            if (viewModelChanged2 || queryChange == empty) {
                // Rebuilt when viewModel changes, but not when queryState alone changes, matching
                // the provider above.
                queryChange = new SliderLambda(viewModel, 1, queryState);
                $composer2.A(queryChange);
            }
            Function1 onQueryChange = (Function1) queryChange;
            $composer2.z();
            SearchTextFieldKt.SearchTextField(modifier2, queryValue, onQueryChange, false, searchHint, false, 1, null, null, null, this.scope, this.focusState, $composer2, 1572918, 54);
            J0.L_2.a($composer2, i_2.i(companion, spacing));
            // Closes the node opened by composer.B() above; both branches of the q() test reach
            // this call.
            $composer2.H();
        } else {
            $composer2.f();
        }
        return Unit.INSTANCE;
    }
}
