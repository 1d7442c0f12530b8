/*
 * Lays out the bottom bar of the delete-account screen as a full-width group holding a primary
 * loading button and a secondary text, spaced by AppDimens.buttonSpacing. The primary button reads
 * its loading and form-valid values from two holders on every call, and both click handlers wrap
 * the view model, as WithData with 5 and as InputRunner with 7. The handlers are stored in the
 * composer and rebuilt only when composer.n reports a changed view model. All children are emitted
 * between composer.B() and the final composer.H().
 */
package accountdeletion;

import C.f0_2;

import K5.B_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;

import app.fenlatro.SettingsViewModel;
import app.iam.InputRunner;
import app.iam.WithData;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.ui.base.LoadingTextButtonKt;

import b0.d_2$j;
import app.layout.box.r_2;

import cf.E_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import rf.q_2;

public final class ButtonBottomBarContent implements q_2 {
    public final SettingsViewModel $viewModel;
    public final u1_2<Boolean> $isLoading$delegate;
    public final p0_2 $isFormValid$delegate;

    public ButtonBottomBarContent(SettingsViewModel viewModel, u1_2 isLoading, p0_2 isFormValid) {
        $viewModel = viewModel;
        this.$isLoading$delegate = isLoading;
        this.$isFormValid$delegate = isFormValid;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        b0.j_2 scope = (b0.j_2) scopeArg;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(scope, "$this$ButtonBottomBar");
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            FillElement fillModifier = androidx.compose.foundation.layout.i_2.a;
            d_2$j defaultArrangement = b0.d_2.a;
            r_2 measurePolicy = b0.q_2.a(b0.d_2.g(AppDimens.buttonSpacing), E0.e_2.a_2.n, composer, 54);
            int compositeKeyHash = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.c(composer, fillModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // composer.I() has to be an androidx.compose.runtime.d_2; otherwise Df.d_2.i() is
            // called and a null throw follows, and no layout is built.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            // composer.q() chooses between N(nodeFactory) and s(); the same q() result later
            // forces the key hash to be written.
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The composite key hash reaches f0_2.e when composer.q() is true or the value from
            // composer.i() differs from it, so an unchanged hash is not written again.
            if (composer.q() || !sf.l_2.a(composer.i(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            B_2.c(composer, modifier, d1.g_2.a_2.d_4);
            String primaryButtonText = C0.m_2.q(2131953303, composer);
            boolean isLoading = $isLoading$delegate.getValue().booleanValue();
            boolean isFormValid = (Boolean) $isFormValid$delegate.getValue();
            composer.L(5004770);
            SettingsViewModel viewModel = $viewModel;
            boolean viewModelChanged = composer.n(viewModel);
            Object primaryAction = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (viewModelChanged || primaryAction == empty) {
                primaryAction = new WithData(5, viewModel);
                composer.A(primaryAction);
            }
            rf.a_2 onPrimaryClick = (rf.a_2) primaryAction;
            composer.z();
            // isLoading and isFormValid are read on each call of g, so the button follows the
            // latest values of both holders.
            LoadingTextButtonKt.LoadingTextButton(fillModifier, onPrimaryClick, primaryButtonText, isFormValid, 0, null, null, isLoading, composer, 6, 112);
            String secondaryButtonText = C0.m_2.q(2131953300, composer);
            composer.L(5004770);
            boolean viewModelChangedAgain = composer.n(viewModel);
            Object secondaryAction = composer.i();
            // The secondary handler gets its own group under the same key 5004770 and follows the
            // same rebuild rule as the primary one.
            if (viewModelChangedAgain || secondaryAction == empty) {
                secondaryAction = new InputRunner(7, viewModel);
                composer.A(secondaryAction);
            }
            rf.a_2 onSecondaryClick = (rf.a_2) secondaryAction;
            composer.z();
            // onSecondaryClick reaches the text only through the modifier built by
            // androidx.compose.foundation.d_2.b around fillModifier.
            TextComposables.showTextWithDefaultStyle(androidx.compose.foundation.d_2.b(7, fillModifier, null, onSecondaryClick, false), secondaryButtonText, 3, 0, 0L, composer, 0, 24);
            composer.H();
        }
        return E_2.a;
    }
}
