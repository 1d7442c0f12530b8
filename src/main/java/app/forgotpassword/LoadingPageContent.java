/*
 * Fills a full-page loading box with a centered column: a spacer, an image, several texts from
 * string resources, the message held in messageState, another text and a retry button. The
 * button's action is a ViewModelAction bound to retryAction, kept in the composition and rebuilt
 * only when that view model instance changes. The column node is emitted by hand in a fixed order:
 * check the applier, start the node, create or reuse it, set measure policy, locals, key hash and
 * modifier, add the children, then end the node.
 */
package app.forgotpassword;

import C.f0_2;

import J0.L_2;

import K5.B_2;

import V.U_2;
import V.x0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;

import app.common.ViewModelAction;
import app.mall.ui.MallIntrinsicMeasure;
import app.passwordforgot.RetryableViewModel;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.ui.base.ButtonsKt;

import app.layout.box.r_2;

import cf.E_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import rf.q_2;

public final class LoadingPageContent implements q_2 {
    public final x0_2 modifier;
    public final RetryableViewModel retryAction;
    public final MutableState messageState;

    public LoadingPageContent(x0_2 modifier, RetryableViewModel retryAction, MutableState messageState) {
        this.modifier = modifier;
        this.retryAction = retryAction;
        this.messageState = messageState;
    }

    @Override
    public final Object g(Object boxScope, Object composer, Object intValueObj) {
        b0.j_2 boxScope1 = (b0.j_2) boxScope;
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        int intValue = ((Number) intValueObj).intValue();
        sf.l_2.f(boxScope1, "$this$FullPageBlockLoadingBox");
        // Only when the changed bits masked with 0x11 read 16 and the composer check passes does
        // f() run in place of the whole body.
        if ((intValue & 0x11) == 16 && composer1.C()) {
            composer1.f();
        } else {
            androidx.compose.ui.Modifier.a_2 companion = androidx.compose.ui.Modifier.a_2.g;
            // The caller's modifier is combined with a FillElement, then padded by
            // AppDimens.Medium horizontally only, with vertical padding 0 and mask 2.
            androidx.compose.ui.Modifier paddedModifier = C0.m_2.s(androidx.compose.foundation.layout.i_2.c, modifier);
            float medium = AppDimens.Medium;
            androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.g_2.h(paddedModifier, medium, 0.0F, 2);
            E0.g_2.a_2 centerAlignment = E0.e_2.a_2.n;
            r_2 measurePolicy = b0.q_2.a(b0.d_2.c, centerAlignment, composer1, 48);
            // Emits the layout node that holds the page content
            int i = composer1.D();
            // The key i and this locals map are read before the node starts, because both are
            // written into it below.
            androidx.compose.runtime.x0_2 localMap = composer1.r();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.c_2.c(composer1, contentModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // Without an Applier the code throws here, before any node is started.
            if (!(composer1.I() instanceof androidx.compose.runtime.Applier)) {
                Df.d_2.i();
                throw null;
            }
            composer1.B();
            // The q() branch hands nodeFactory to N to make a node; the other branch calls s() and
            // uses no factory.
            if (composer1.q()) {
                composer1.N(nodeFactory);
            } else {
                composer1.s();
            }
            B_2.c(composer1, measurePolicy, d1.g_2.a_2.g_4);
            B_2.c(composer1, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            // The key hash is written again only on the q() branch or when the value remembered in
            // the slot differs from i, so an unchanged key is not rewritten each pass.
            if (composer1.q() || !sf.l_2.a(composer1.i(), i)) {
                f0_2.e(i, composer1, i, setKeyHash);
            }
            B_2.c(composer1, materialized, d1.g_2.a_2.d_4);
            L_2.a(composer1, androidx.compose.foundation.layout.i_2.i(companion, 38));
            U_2.a(j1.b_2.a(2131231224, composer1, 6), "", null, null, null, 0.0F, null, composer1, 48, 124);
            float spacing = 12;
            // mallTitle receives the modifier companion, a spacing and a string resource and
            // returns the text shown next; spacing is 12 here, Medium and Large for the later
            // texts.
            String s = MallIntrinsicMeasure.mallTitle(companion, spacing, composer1, 2131952223, composer1);
            FillElement fillWidth = androidx.compose.foundation.layout.i_2.a;
            TextComposables.showTextWithStyleAndSpacing(fillWidth, s, 3, 0, 0L, null, false, composer1, 6, 120);
            TextComposables.showTextFull(fillWidth, MallIntrinsicMeasure.mallTitle(companion, medium, composer1, 2131952224, composer1), 3, null, null, null, 0, 0L, composer1, 6, 248);
            String value = (String) messageState.getValue();
            // A null message is shown as an empty string, so this text is always emitted.
            TextComposables.showTextPlain(fillWidth, value == null ? "" : value, 3, 0, 0L, null, composer1, 6, 56);
            TextComposables.showTextFull(fillWidth, MallIntrinsicMeasure.mallTitle(companion, AppDimens.Large, composer1, 2131952227, composer1), 0, null, null, null, 0, 0L, composer1, 6, 252);
            L_2.a(composer1, androidx.compose.foundation.layout.i_2.i(companion, spacing));
            // The cached ViewModelAction is reused until composer.n reports that retryAction
            // changed or the slot still holds the Composer.a_2.a marker.
            composer1.L(5004770);
            RetryableViewModel viewModel = this.retryAction;
            boolean viewModelChanged = composer1.n(viewModel);
            Object cached = composer1.i();
            if (viewModelChanged || cached == androidx.compose.runtime.Composer.a_2.a) {
                cached = new ViewModelAction(8, viewModel);
                composer1.A(cached);
            }
            rf.a_2 action = (rf.a_2) cached;
            composer1.z();
            ButtonsKt.button(null, action, C0.m_2.q(2131952231, composer1), 0L, null, composer1, 0, 25);
            // H() pairs with the B() call above and ends the column before the body returns.
            composer1.H();
        }
        return E_2.a;
    }
}
