/*
 * Renders a closable sheet. A box styled by FillModifiers.applyScreenStyle, with bottom padding of
 * AppDimens.screenPadding, holds a list whose content is a MultiActionHandler of kind 0 around
 * onClose. The list state comes from d0.I_2.a in the outer body and is captured by the inner
 * lambda, so every run of the inner content uses that same state. After drawing, a
 * ScreenDispatcher2 holding the incoming flags and onClose is stored in the d field of the scope
 * that X() returns, when that scope is not null.
 */
package app.parking.autopay;

import app.theme.AppDimens;
import app.ui.modifiers.FillModifiers;

import androidx.compose.runtime.F0_2;

public final class CloseSheetKt {
    public static final void CloseSheet(rf.a_2<cf.E_2> onClose, androidx.compose.runtime.j_2 composer, int changed) {
        int dirty;
        sf.l_2.f(onClose, "onClose");
        androidx.compose.runtime.k_2 restartComposer = composer.x(-301972075);
        // When bits 1 and 2 of changed are both clear, onClose's status is worked out here: 4 if
        // restartComposer.n(onClose) is true, else 2. For example, changed 0 with n false gives
        // dirty 2.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.n(onClose) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Drawing is skipped only when dirty masked by 3 is 2 and C() is true. Dirty 4 masks to 0,
        // so a changed onClose always draws.
        if ((dirty & 3) != 2 || !restartComposer.C()) {
            d0.E_2 listState = d0.I_2.a(restartComposer);
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.g_2.j(V0.c_2.d(FillModifiers.applyScreenStyle(androidx.compose.ui.e_2.a_2.g)), 0.0f,
                    0.0f, 0.0f, AppDimens.screenPadding, 7);
            b0.n_2.a(boxModifier, null, false, A0.e_2.c(1714806783, new rf.q_2() {
                @Override
                public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
                    b0.o_2 scope = (b0.o_2) scopeArg;
                    androidx.compose.runtime.j_2 innerComposer = (androidx.compose.runtime.j_2) composerArg;
                    int innerChanged = ((Number) changedArg).intValue();
                    sf.l_2.f(scope, "$this$BoxWithConstraints");
                    if ((innerChanged & 17) == 16 && innerComposer.C()) {
                        innerComposer.f();
                    } else {
                        androidx.compose.ui.e_2 listModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a,
                                AppDimens.screenPadding, 0.0f, 2);
                        innerComposer.L(5004770);
                        rf.a_2<cf.E_2> onCloseAction = onClose;
                        // The MultiActionHandler is rebuilt only when onClose changed or
                        // composer.i() returns the empty marker; otherwise the stored one is
                        // passed on as listContent.
                        boolean onCloseChanged = innerComposer.K(onCloseAction);
                        Object remembered = innerComposer.i();
                        if (onCloseChanged || remembered == androidx.compose.runtime.j_2.a_2.a) {
                            remembered = new MultiActionHandler(0, onCloseAction);
                            innerComposer.A(remembered);
                        }
                        rf.l_2 listContent = (rf.l_2) remembered;
                        innerComposer.z();
                        d0.b_2.a(listModifier, listState, null, false, null, null, null, false, null, listContent, innerComposer, 6, 508);
                    }
                    return cf.E_2.a;
                }
            }, restartComposer), restartComposer, 3072, 6);
        } else {
            restartComposer.f();
        }
        // The scope is read after drawing or skipping, so both paths reach this step.
        F0_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            // The dispatcher receives the original changed value, not dirty.
            recomposeScope.d = new ScreenDispatcher2(changed, 0, onClose);
        }
    }
}
