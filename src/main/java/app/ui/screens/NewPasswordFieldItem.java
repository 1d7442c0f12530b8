/*
 * Emits the new-password field as a lazy list item, followed by a spacer of contentSpacing. Each
 * run reads enabledState and the negation of flagState for the field's flags. The field's three
 * callbacks are StateActions over textState, a RedeemLambdaDispatcher over the model, pendingState
 * and textState, and a StateSetter over enabledState. All three are cached, and only the
 * dispatcher has input checks that can cause a rebuild.
 */
package app.ui.screens;

import app.ui.base.TextFieldKt;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.resetpassword.PasswordViewModel;

import app.parking.redeem2.RedeemLambdaDispatcher;

import app.prinetec.ComposerCache;

import accountdeletion.StateSetter;

import restaurant.StateActions;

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

public final class NewPasswordFieldItem implements Function3 {
    /**
     * Read as the field's ninth argument and handed to the StateSetter callback.
     */
    public final MutableState<Boolean> enabledState;
    /**
     * Passed to PasswordTextField right after focusState, just before the composer.
     */
    public final KeyboardController fieldColors;
    /**
     * Receives LazyListContent's busyState. Its negation becomes the field's fourth argument.
     */
    public final MutableState flagState;
    public final FieldFocus focusState;
    public final PasswordViewModel model;
    public final MutableState pendingState;
    public final MutableState<String> textState;

    public NewPasswordFieldItem(PasswordViewModel passwordViewModel, MutableState mutableState, FieldFocus fieldFocus, KeyboardController keyboardController, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.model = passwordViewModel;
        this.pendingState = mutableState;
        this.focusState = fieldFocus;
        this.fieldColors = keyboardController;
        this.enabledState = mutableState2;
        this.flagState = mutableState3;
        this.textState = mutableState4;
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
            String label = StringResources.q(R.string.form_reset_password_confirmation, composer);
            // enabledState and flagState must hold non-null Booleans, because booleanValue() is
            // called on them.
            boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
            String hint = StringResources.q(R.string.form_reset_password_confirmation_hint, composer);
            // true ^ x is the negation of x: with flagState true the field gets false, and with
            // false it gets true.
            boolean booleanValue2 = true ^ ((Boolean) this.flagState.getValue()).booleanValue();
            KeyboardSettings keyboardSettings = new KeyboardSettings(0, 6, 119);
            composer.L(5004770);
            Object remembered = composer.i();
            Object empty = Composer.Companion.a;
            MutableState<String> mutableState = this.textState;
            // Built only when the value read equals Composer.Companion.a. No input check can
            // trigger a rebuild here, unlike the dispatcher below.
            if (remembered == empty) {
                remembered = new StateActions(1, mutableState);
                composer.A(remembered);
            }
            Function0 stateActions = (Function0) remembered;
            composer.z();
            composer.L(-1746271574);
            // composer.n checks the model and composer.K checks pendingState. The | operator
            // evaluates both, so each check runs every time.
            boolean n = composer.n(this.model) | composer.K(this.pendingState);
            MutableState mutableState2 = this.pendingState;
            Object remembered2 = composer.i();
            if (n || remembered2 == empty) {
                // The dispatcher shares textState with StateActions above, so both callbacks work
                // on the same text state.
                remembered2 = new RedeemLambdaDispatcher(this.model, mutableState2, mutableState, 1);
                composer.A(remembered2);
            }
            Function1 redeemLambdaDispatcher = (Function1) remembered2;
            MutableState<Boolean> mutableState3 = this.enabledState;
            Object remembered3 = ComposerCache.b(5004770, composer);
            if (remembered3 == empty) {
                // Same build-once rule as StateActions: the StateSetter is built only when the
                // cached value equals Composer.Companion.a.
                remembered3 = new StateSetter(1, mutableState3);
                composer.A(remembered3);
            }
            Function1 toggleAction = (Function1) remembered3;
            composer.z();
            TextFieldKt.PasswordTextField(stateActions, redeemLambdaDispatcher, fillWidth, booleanValue2, label, hint, null, false, booleanValue, toggleAction, false, keyboardSettings, null, this.focusState, this.fieldColors, composer, 805306758, 27696, 5312);
            // The spacer uses contentSpacing, while the current-password item uses fieldSpacing.
            SpacerKt.a(composer, SizeKt.i(companion, AppDimens.contentSpacing));
        }
        return Unit.a;
    }
}
