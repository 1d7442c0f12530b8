/*
 * Renders the PIN entry row through PinFields.PinInputWithState and wires it to the
 * VerifyViewModel, focus manager, keyboard controller and input state. Four callbacks are
 * remembered in the composer, each rebuilt only when the objects it captures change: a key handler
 * that sends ClearOtpEvent, a Function1Holder around the focus manager for keyboard actions, a
 * StateResetAction on the input state and a QueryChangeHandler that forwards typed text. The error
 * flag is read from errorState on every pass.
 */
package app.payment.ui3;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.common.Function1Holder;
import app.payment.pinsetup.VerifyViewModel;
import app.payment.ui2.StateResetAction;
import app.pincode.ui.PinFields;
import app.theme.AppDimens;
import e1.D1_2;
import j0.s0_2;
import j0.t0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SearchInputItem implements Function3 {
    public final VerifyViewModel viewModel;
    public final J0.m_2 focusManager;
    public final MutableState inputState;
    public final D1_2 keyboardController;
    public final Z.i_2 interactionSource;
    public final J0.B_2 focusRequester;
    public final State<Boolean> errorState;

    public SearchInputItem(VerifyViewModel verifyViewModel, J0.m_2 focusManager,
       MutableState mutableState, D1_2 keyboardController, Z.i_2 interactionSource, J0.B_2 focusRequester, State state) {
        this.viewModel = verifyViewModel;
        this.focusManager = focusManager;
        this.inputState = mutableState;
        this.keyboardController = keyboardController;
        this.interactionSource = interactionSource;
        this.focusRequester = focusRequester;
        this.errorState = state;
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object composerArg, Object num) {
        LazyItemScope item = (LazyItemScope) lazyItemScope;
        Composer composer2 = (Composer) composerArg;
        int intValue = ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skipped when value 16 is set, value 1 is clear and C() returns true; no callback below
        // is touched then.
        if ((intValue & 17) == 16 && composer2.C()) {
            composer2.f();
        } else {
            Modifier modifierPadding = PaddingKt.f(SizeKt.a, AppDimens.paddingLarge);
            composer2.L(5004770);
            VerifyViewModel verifyViewModel = this.viewModel;
            boolean zChangedViewModel = composer2.n(verifyViewModel);
            Object objRememberedKeyHandler = composer2.i();
            Object empty = Composer.Companion.a;
            if (zChangedViewModel || objRememberedKeyHandler == empty) {
                objRememberedKeyHandler = new KeyEventHandler2(verifyViewModel);
                composer2.A(objRememberedKeyHandler);
            }
            Function1 keyHandler = (Function1) objRememberedKeyHandler;
            composer2.z();
            // KeyEventHandler2 goes on top of the padded modifier and always returns false, so the
            // event is left unconsumed.
            Modifier modifierOnKeyEvent = androidx.compose.ui.input.key.a_2.a(modifierPadding, keyHandler);
            String strStringResource = C0.m_2.q(R.string.ms_pin_placeholder, composer2);
            t0_2 keyboardOptions = new t0_2(8, 7, 115);
            composer2.L(5004770);
            J0.m_2 focusManager = this.focusManager;
            boolean zChanged = composer2.n(focusManager);
            Object objRememberedValue = composer2.i();
            // Built with 5 and the focus manager, and rebuilt only when the focus manager changes.
            if (zChanged || objRememberedValue == empty) {
                objRememberedValue = new Function1Holder(5, focusManager);
                composer2.A(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            composer2.z();
            s0_2 keyboardActions = new s0_2(function1, null, 62);
            // Reading the value during composition ties this row to errorState, so a change of the
            // error flag recomposes the row.
            boolean zBooleanValue = this.errorState.getValue().booleanValue();
            composer2.L(5004770);
            MutableState mutableState = this.inputState;
            boolean zChangedInstance = composer2.K(mutableState);
            Object objRememberedValue2 = composer2.i();
            // The reset callback wraps inputState in StateResetAction with 2 and is rebuilt only
            // when inputState changes.
            if (zChangedInstance || objRememberedValue2 == empty) {
                objRememberedValue2 = new StateResetAction(2, mutableState);
                composer2.A(objRememberedValue2);
            }
            Function0 function0 = (Function0) objRememberedValue2;
            composer2.z();
            composer2.L(-1633490746);
            // Keyed on both view model and keyboard controller because QueryChangeHandler captures
            // both; the bitwise | runs both comparisons every pass.
            boolean zChanged2 = composer2.n(verifyViewModel);
            D1_2 keyboardController = this.keyboardController;
            boolean zChanged3 = zChanged2 | composer2.K(keyboardController);
            Object objRememberedValue3 = composer2.i();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new QueryChangeHandler(verifyViewModel, keyboardController);
                composer2.A(objRememberedValue3);
            }
            Function1 onValueChange = (Function1) objRememberedValue3;
            composer2.z();
            // The reset callback, text handler, key-aware modifier, placeholder, error flag,
            // keyboard options and actions, interaction source and focus requester all meet in
            // this one PinInputWithState call.
            PinFields.PinInputWithState(function0, onValueChange, modifierOnKeyEvent, true, "*", strStringResource, zBooleanValue, false, 1, null, keyboardOptions, keyboardActions, this.interactionSource, this.focusRequester, composer2, 100690944, 3462);
        }
        return Unit.INSTANCE;
    }
}
