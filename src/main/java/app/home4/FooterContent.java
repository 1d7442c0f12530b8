/*
 * Renders the footer of the rewards list. When showCheckbox is true, it first shows a labeled
 * checkbox bound to checkedState. It then always shows a LoadingTextButton whose enabled flag
 * comes from enabledState and whose spinner comes from loadingState. Both callbacks wrap the view
 * model only, are cached in the composer, and are rebuilt only when the view model compares
 * different.
 */
package app.home4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.Modifier;

import app.campaign2.RewardsViewModel;
import app.parking.contactless.ActionFunction0;
import app.restaurant.ui.ActionLambda;
import app.theme.AppDimens;
import app.ui.base.ButtonsKt;
import app.ui.base.CheckBoxes;

import cf.Unit;

import d0.LazyItemScope;

import rf.Function0;
import rf.Function1;
import rf.Function3;

import sf.Intrinsics;

public final class FooterContent implements Function3 {
    public final boolean showCheckbox;
    public final RewardsViewModel viewModel;
    public final p0_2 checkedState;
    public final p0_2 enabledState;
    public final p0_2<Boolean> loadingState;

    public FooterContent(boolean showCheckbox, RewardsViewModel viewModel, p0_2 checkedState, p0_2 enabledState, p0_2 loadingState) {
        this.showCheckbox = showCheckbox;
        this.viewModel = viewModel;
        this.checkedState = checkedState;
        this.enabledState = enabledState;
        this.loadingState = loadingState;
    }

    @Override // rf.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            // This group is closed outside the if, so it opens and closes the same way whether or
            // not the checkbox is shown.
            composer.L(-1562102650);
            Composer.a_2.a empty = Composer.a_2.a;
            Modifier.a_2 companion = Modifier.a_2.g;
            RewardsViewModel viewModel = this.viewModel;
            if (this.showCheckbox) {
                E0.g_2.a_2 alignment = E0.e_2.a_2.n;
                Modifier aligned = b0.t_2.a.b(companion, alignment);
                float f = AppDimens.contentPadding;
                // The modifier applies bottom padding of contentPadding first, then horizontal
                // padding of the same size on top of that.
                Modifier modifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.g_2.j(aligned, 0.0f, 0.0f, 0.0f, f, 7), f, 0.0f, 2);
                String q = C0.m_2.q(2131952055, composer);
                // The checked value is auto-unboxed, so a null in checkedState throws
                // NullPointerException here.
                boolean booleanValue = (Boolean) this.checkedState.getValue();
                composer.L(5004770);
                boolean n = composer.n(viewModel);
                Object remembered = composer.i();
                if (n || remembered == empty) {
                    remembered = new ActionLambda(3, viewModel);
                    composer.A(remembered);
                }
                Function1 onCheckedChange = (Function1) remembered;
                composer.z();
                CheckBoxes.labeledCheckBox(0, composer, modifier, q, onCheckedChange, booleanValue);
            }
            composer.z();
            // Unlike the loading flag, the enabled flag is compared with Boolean.TRUE, so a null
            // stored value just disables the button.
            boolean enabled = Intrinsics.areEqual((Boolean) this.enabledState.getValue(), Boolean.TRUE);
            // booleanValue() on a null loading value throws NullPointerException, so loadingState
            // must always hold a Boolean.
            boolean loading = this.loadingState.getValue().booleanValue();
            String q2 = C0.m_2.q(2131952054, composer);
            Modifier buttonModifier = androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.i_2.a, AppDimens.contentPadding, AppDimens.verticalPadding);
            composer.L(5004770);
            boolean n2 = composer.n(viewModel);
            Object remembered2 = composer.i();
            if (n2 || remembered2 == empty) {
                remembered2 = new ActionFunction0(6, viewModel);
                composer.A(remembered2);
            }
            Function0 onSubmit = (Function0) remembered2;
            composer.z();
            ButtonsKt.LoadingTextButton(buttonModifier, onSubmit, q2, enabled, 0, null, null, loading, composer, 6, 112);
        }
        return Unit.INSTANCE;
    }
}
