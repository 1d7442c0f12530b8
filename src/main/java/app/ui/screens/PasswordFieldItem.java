/*
 * Emits the current-password field as a lazy list item, then a spacer of fieldSpacing. Each run
 * reads enabledState, checkedState, statusState and errorState to set the field's flags and to
 * decide whether the reset_password_hints text is shown. Typing goes through an AccountActions
 * callback in its password variant, built with the model. The other two callbacks, StateFlagAction
 * over textState and FormActionLambda over enabledState, are built once and then reused.
 */
package app.ui.screens;

import app.ui.base.TextFieldKt;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.resetpassword.PasswordViewModel;

import app.forgotpassword.StateFlagAction;

import app.iam.filter.FormActionLambda;

import app.prinetec.ComposerCache;

import app.theme.AppDimens;

import checks.Intrinsics;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import interactionstate.FieldFocus;

import lang.Unit;

import lazylist.LazyItemScope;

import resources.StringResources;

import textinput.KeyboardSettings;

import widgets.KeyboardController;
import widgets.SpacerKt;

public final class PasswordFieldItem implements Function3 {
    /**
     * Receives LazyListContent's busyState. Its negation is the field's fourth argument.
     */
    public final MutableState checkedState;
    /**
     * Passed as the field's ninth argument and captured by both AccountActions and
     * FormActionLambda.
     */
    public final MutableState<Boolean> enabledState;
    public final MutableState errorState;
    public final KeyboardController fieldValues;
    public final FieldFocus focusState;
    public final PasswordViewModel model;
    public final MutableState statusState;
    public final MutableState<String> textState;

    public PasswordFieldItem(PasswordViewModel passwordViewModel, FieldFocus fieldFocus, KeyboardController keyboardController, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.model = passwordViewModel;
        this.focusState = fieldFocus;
        this.fieldValues = keyboardController;
        this.enabledState = mutableState;
        this.checkedState = mutableState2;
        this.statusState = mutableState3;
        this.errorState = mutableState4;
        this.textState = mutableState5;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.f(lazyItemScope, "$this$item");
        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            Modifier.Companion companion = Modifier.Companion.g;
            FillElement fillWidth = SizeKt.a;
            String label = StringResources.q(R.string.success_forgot_password_email, composer);
            // Unboxing requires enabledState and checkedState to hold non-null Booleans.
            boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
            String tokenLabel = StringResources.q(R.string.form_forgot_password_token, composer);
            // With checkedState true, true ^ true gives false for the field. With false it gives
            // true.
            boolean booleanValue2 = true ^ ((Boolean) this.checkedState.getValue()).booleanValue();
            KeyboardSettings keyboardSettings = new KeyboardSettings(0, 6, 119);
            String token = StringResources.q(R.string.reset_password_hints, composer);
            // An Invalid status with errorState false gives true; an Invalid status with
            // errorState true, or any other status, gives false. errorState is unboxed only for an
            // Invalid status, because && stops early.
            boolean showHint = (PasswordViewModel.PasswordState) this.statusState.getValue() instanceof PasswordViewModel.PasswordState.Invalid && !((Boolean) this.errorState.getValue()).booleanValue();
            MutableState<String> mutableState2 = this.textState;
            composer.L(5004770);
            Object remembered = composer.i();
            Object empty = Composer.Companion.a;
            if (remembered == empty) {
                // Built only when the cached value equals Composer.Companion.a, and no input check
                // rebuilds it.
                remembered = new StateFlagAction(1, mutableState2);
                composer.A(remembered);
            }
            Function0 stateFlagAction = (Function0) remembered;
            composer.z();
            composer.L(-1746271574);
            // Only the model is checked. textState and enabledState, which AccountActions also
            // captures, do not trigger a rebuild.
            boolean n = composer.n(this.model);
            Object remembered2 = composer.i();
            // Rebuilt when the model check reports true. It wraps textState and enabledState, so
            // input sends the typed text together with the enabled flag, then stores it.
            if (n || remembered2 == empty) {
                remembered2 = new AccountActions(this.model, mutableState2, this.enabledState);
                composer.A(remembered2);
            }
            Function1 accountActions = (Function1) remembered2;
            MutableState<Boolean> mutableState3 = this.enabledState;
            Object remembered3 = ComposerCache.b(5004770, composer);
            if (remembered3 == empty) {
                remembered3 = new FormActionLambda(1, mutableState3);
                composer.A(remembered3);
            }
            Function1 toggleAction = (Function1) remembered3;
            composer.z();
            // The hint text token and showHint go in as the seventh and eighth arguments, where
            // NewPasswordFieldItem passes null and false.
            TextFieldKt.PasswordTextField(stateFlagAction, accountActions, fillWidth, booleanValue2, label, tokenLabel, token, showHint, booleanValue, toggleAction, false, keyboardSettings, null, this.focusState, this.fieldValues, composer, 805306758, 27696, 5120);
            SpacerKt.a(composer, SizeKt.i(companion, AppDimens.fieldSpacing));
        }
        return Unit.a;
    }
}
