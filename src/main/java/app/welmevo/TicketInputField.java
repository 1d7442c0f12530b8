/*
 * Composes a padded loading button. Its click runs a cached TransactionActions on the view model,
 * and its arguments follow the error state and the valid flag.
 */
package app.welmevo;

import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import app.compose.TransactionActions;
import app.welmevo.redeem.PointCheck;
import app.welmevo.redeem.PointFlowModel;
import app.theme.AppDimens;
import app.ui.base.ButtonsKt;

import cf.E_2;

public final class TicketInputField implements rf.p_2 {
    public final PointFlowModel viewModel;
    public final p0_2 errorState;
    public final u1_2<Boolean> validState;

    public TicketInputField(PointFlowModel pointFlowModel, p0_2 errorState, u1_2 validState) {
        this.viewModel = pointFlowModel;
        this.errorState = errorState;
        this.validState = validState;
    }

    @Override
    public final Object k(Object composerObject, Object changedObject) {
        j_2 composer = (j_2) composerObject;
        // When the change flags have bit 1 set without bit 0 (value & 3 == 2) and C() holds, f()
        // is called and the button is not rebuilt.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.a, AppDimens.contentPadding);
            composer.L(5004770);
            PointFlowModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.n(viewModel);
            Object cachedAction = composer.i();
            // The click action is rebuilt only when n(viewModel) reports a change or nothing is
            // cached; otherwise the same object is reused. The L group opened above is closed by
            // z().
            if (viewModelChanged || cachedAction == j_2.a_2.a) {
                cachedAction = new TransactionActions(3, viewModel);
                composer.A(cachedAction);
            }
            rf.a_2 onClick = (rf.a_2) cachedAction;
            composer.z();
            // The fourth argument is true only while errorState holds null. The eighth is
            // validState's current Boolean, which throws on unboxing if it is null.
            ButtonsKt.LoadingTextButton(modifier, onClick, C0.m_2.q(2131952956, composer), ((PointCheck) this.errorState.getValue()) == null, 0, null, null, this.validState.getValue().booleanValue(), composer, 6, 112);
        }
        return E_2.a;
    }
}
