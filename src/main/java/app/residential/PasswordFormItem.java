/*
 * Renders the password part of the sign-up form as a column with three parts: a new-password
 * field, a nested column of rule rows driven by validationResults, and a confirmation field. Each
 * field gets a value supplier, a change handler that reaches the SignUpState view model and a
 * visibility handler. All of these are kept across recompositions and rebuilt only when an input
 * they capture is compared as changed, or when the slot is empty. The rule rows follow the order
 * of the validation list, and the confirmation field's error flag is set only while passwordStatus
 * holds PasswordStatus.Incorrect.
 */
package app.residential;

import C.f0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.x0_2;

import app.confirm.ConfirmPasswordChangeLambda;
import app.iam.PasswordStatus;
import app.iam.ValidationResult;
import app.iam.passwordsetup.SignUpState;
import app.inputfield.ConfirmTextLambda;
import app.inputfield.VisibilityLambda;
import app.passwordsetup.NewPasswordChangeLambda;
import app.pincode.ui.PinInstructions;
import app.textinput.TextValueLambda;
import app.theme.AppDimens;
import app.ui.base.TextFieldKt;
import app.ui.screens.ResetPasswordScreenKt;

import j0.t0_2;

import java.util.List;

/**
 * Several fields are raw MutableState, and their contents are cast or compared where they are
 * read: validationResults as a List of ValidationResult, and passwordStatus against
 * PasswordStatus.Incorrect.
 */
public final class PasswordFormItem implements rf.q_2 {
    public final MutableState<String> newPassword;
    public final SignUpState viewModel;
    /**
     * Not read here; it only goes to NewPasswordChangeLambda along with the view model and the
     * password state.
     */
    public final MutableState validationState;
    public final MutableState<Boolean> newPasswordVisible;
    public final Z.i_2 newPasswordColors;
    public final J0.B_2 newPasswordTextStyle;
    /**
     * Read on every run that is not skipped, to set the confirmation field's error flag.
     */
    public final MutableState passwordStatus;
    public final MutableState<String> confirmPassword;
    /**
     * Not read here; it only goes to ConfirmPasswordChangeLambda.
     */
    public final MutableState confirmPasswordState;
    public final MutableState<Boolean> confirmPasswordVisible;
    public final Z.i_2 confirmPasswordColors;
    public final J0.B_2 confirmPasswordTextStyle;
    /**
     * Expected to hold a List of ValidationResult or null; null or an empty list draws no rule
     * rows, and an element of any other type fails the cast in the loop.
     */
    public final MutableState validationResults;

    public PasswordFormItem(MutableState newPassword, SignUpState viewModel, MutableState validationState,
                            MutableState newPasswordVisible, Z.i_2 newPasswordColors, J0.B_2 newPasswordTextStyle,
                            MutableState passwordStatus, MutableState confirmPassword, MutableState confirmPasswordState,
                            MutableState confirmPasswordVisible, Z.i_2 confirmPasswordColors,
                            J0.B_2 confirmPasswordTextStyle, MutableState validationResults) {
        this.newPassword = newPassword;
        this.viewModel = viewModel;
        this.validationState = validationState;
        this.newPasswordVisible = newPasswordVisible;
        this.newPasswordColors = newPasswordColors;
        this.newPasswordTextStyle = newPasswordTextStyle;
        this.passwordStatus = passwordStatus;
        this.confirmPassword = confirmPassword;
        this.confirmPasswordState = confirmPasswordState;
        this.confirmPasswordVisible = confirmPasswordVisible;
        this.confirmPasswordColors = confirmPasswordColors;
        this.confirmPasswordTextStyle = confirmPasswordTextStyle;
        this.validationResults = validationResults;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        d0.c_2 item = (d0.c_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        sf.l_2.f(item, "$this$item");
        // Skip recomposition when the inputs are unchanged
        if ((intValue & 0x11) == 16 && composer.C()) {
            // On the skip path composer.f() is the only call, so no state is read and no handler
            // is rebuilt.
            composer.f();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            float horizontalPadding = AppDimens.screenPadding;
            float noPadding = 0;
            float sectionSpacing = AppDimens.sectionSpacing;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.g_2.i(fillMaxWidth,
                    horizontalPadding, noPadding, horizontalPadding, sectionSpacing);
            // The outer column stacks the three parts directly, with no spacing argument like the
            // rules column below has.
            b0.r_2 columnPolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int compositeKey = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, columnModifier);
            d1.g_2.s.getClass();
            d1.B_2.a nodeConstructor = d1.g_2.a_2.b_5;
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeConstructor);
            } else {
                composer.s();
            }
            d1.g_2.a_2.d setMeasurePolicy = d1.g_2.a_2.g_4;
            K5.B_2.c(composer, columnPolicy, setMeasurePolicy);
            d1.g_2.a_2.f setLocalMap = d1.g_2.a_2.f_4;
            K5.B_2.c(composer, localMap, setLocalMap);
            d1.g_2.a_2.a setCompositeKey = d1.g_2.a_2.j;
            if (composer.q() || !sf.l_2.a(composer.i(), compositeKey)) {
                f0_2.e(compositeKey, composer, compositeKey, setCompositeKey);
            }
            d1.g_2.a_2.e setModifier = d1.g_2.a_2.d_4;
            K5.B_2.c(composer, materializedModifier, setModifier);
            // The new-password field and the confirmation field both use fillMaxWidth with
            // screenPadding as the last padding value, which keeps the two fields the same width.
            androidx.compose.ui.e_2 newPasswordModifier = androidx.compose.foundation.layout.g_2.i(fillMaxWidth,
                    noPadding, noPadding, noPadding, horizontalPadding);
            String label = C0.m_2.q(2131953363, composer);
            MutableState<Boolean> visible = this.newPasswordVisible;
            boolean booleanValue = visible.getValue().booleanValue();
            String placeholder = C0.m_2.q(2131953362, composer);
            composer.L(5004770);
            MutableState<String> password = newPassword;
            boolean changed = composer.K(password);
            Object remembered = composer.i();
            Composer.a_2.a empty = Composer.a_2.a;
            // The value supplier captures only the password state, so a new password state object
            // is the only input that replaces it.
            if (changed || remembered == empty) {
                remembered = new TextValueLambda(2, password);
                composer.A(remembered);
            }
            rf.a_2 function0 = (rf.a_2) remembered;
            composer.z();
            composer.L(-1746271574);
            SignUpState viewModel = this.viewModel;
            boolean changedInstance = composer.n(viewModel);
            MutableState validation = this.validationState;
            // NewPasswordChangeLambda captures the view model, the validation state and the
            // password state, so a change in any of the three, or an empty slot, builds a new one.
            boolean changed2 = changedInstance | composer.K(validation) | composer.K(password);
            Object remembered2 = composer.i();
            if (changed2 || remembered2 == empty) {
                remembered2 = new NewPasswordChangeLambda(viewModel, validation, password, 1);
                composer.A(remembered2);
            }
            rf.l_2 function1 = (rf.l_2) remembered2;
            // changed3 decides whether a new VisibilityToggleLambda replaces the cached one, by
            // the same rule as above; it captures the same visible state whose value is passed to
            // the field as booleanValue.
            boolean changed3 = E0.h.d(composer, 5004770, visible);
            Object remembered3 = composer.i();
            if (changed3 || remembered3 == empty) {
                remembered3 = new VisibilityToggleLambda(1, visible);
                composer.A(remembered3);
            }
            rf.l_2 function12 = (rf.l_2) remembered3;
            composer.z();
            // Unlike the confirmation call, this one passes null and false in the error text and
            // error flag positions, and null for keyboard options; the rule rows below show the
            // validation feedback for this field.
            TextFieldKt.PasswordTextField(function0, function1, newPasswordModifier, false, label, placeholder, null,
                    false, booleanValue, function12, false, null, null, newPasswordColors, newPasswordTextStyle,
                    composer, 384, 27648, 7368);
            androidx.compose.ui.e_2 rulesModifier = androidx.compose.foundation.layout.g_2.i(fillMaxWidth, noPadding,
                    noPadding, noPadding, sectionSpacing);
            E0.g_2.a_2 centerAlignment = E0.e_2.a_2.n;
            // Rule rows are spaced by itemSpacing and placed with centerAlignment inside their own
            // nested column.
            b0.r_2 rulesPolicy = b0.q_2.a(b0.d_2.g(AppDimens.itemSpacing), centerAlignment, composer, 54);
            int rulesCompositeKey = composer.D();
            x0_2 rulesLocalMap = composer.r();
            androidx.compose.ui.e_2 rulesMaterializedModifier = androidx.compose.ui.c_2.c(composer, rulesModifier);
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeConstructor);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, rulesPolicy, setMeasurePolicy);
            K5.B_2.c(composer, rulesLocalMap, setLocalMap);
            if (composer.q() || !sf.l_2.a(composer.i(), rulesCompositeKey)) {
                f0_2.e(rulesCompositeKey, composer, rulesCompositeKey, setCompositeKey);
            }
            K5.B_2.c(composer, rulesMaterializedModifier, setModifier);
            List list = (List) validationResults.getValue();
            composer.L(-1787292471);
            // When the list is null, the loop is skipped, but the L call above and the z call
            // below still run, so the group stays balanced.
            if (list != null) {
                int index = 0;
                for (Object element : list) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        df.n_2.q();
                        throw null;
                    }
                    ValidationResult validationResult = (ValidationResult) element;
                    // Five subtypes are handled, each with its own group key and string resource,
                    // and the row's status comes from validationStatus applied to that result's
                    // valid flag. For example, a NoDigit result with valid true draws one row with
                    // its string and the status for true.
                    if (validationResult instanceof ValidationResult.ContainsSymbol) {
                        composer.L(-1225378123);
                        PinInstructions.InstructionItem(null, ResetPasswordScreenKt.validationStatus(
                                ((ValidationResult.ContainsSymbol) validationResult).valid),
                                C0.m_2.q(2131953361, composer), composer, 0);
                        composer.z();
                    } else if (validationResult instanceof ValidationResult.InvalidPasswordLength) {
                        composer.L(-1224893035);
                        PinInstructions.InstructionItem(null, ResetPasswordScreenKt.validationStatus(
                                ((ValidationResult.InvalidPasswordLength) validationResult).valid),
                                C0.m_2.q(2131953357, composer), composer, 0);
                        composer.z();
                    } else if (validationResult instanceof ValidationResult.NoDigit) {
                        composer.L(-1224421835);
                        PinInstructions.InstructionItem(null, ResetPasswordScreenKt.validationStatus(
                                ((ValidationResult.NoDigit) validationResult).valid),
                                C0.m_2.q(2131953360, composer), composer, 0);
                        composer.z();
                    } else if (validationResult instanceof ValidationResult.NoUppercaseLetter) {
                        composer.L(-1223940715);
                        PinInstructions.InstructionItem(null, ResetPasswordScreenKt.validationStatus(
                                ((ValidationResult.NoUppercaseLetter) validationResult).valid),
                                C0.m_2.q(2131953359, composer), composer, 0);
                        composer.z();
                    } else {
                        // Any subtype other than the five handled ones reaches this throw, so a
                        // new ValidationResult subtype needs its own branch here.
                        if (!(validationResult instanceof ValidationResult.NonEnglishFirstChar)) {
                            throw Q6.Q_2.b(-455172065, composer);
                        }
                        composer.L(-1223449675);
                        PinInstructions.InstructionItem(null, ResetPasswordScreenKt.validationStatus(
                                ((ValidationResult.NonEnglishFirstChar) validationResult).valid),
                                C0.m_2.q(2131953358, composer), composer, 0);
                        composer.z();
                    }
                    index = nextIndex;
                }
                cf.E_2 unit = cf.E_2.a;
            }
            composer.z();
            // Closes the rules column, so the confirmation field is placed in the outer column
            // below it.
            composer.H();
            androidx.compose.ui.e_2 confirmModifier = androidx.compose.foundation.layout.g_2.i(
                    androidx.compose.foundation.layout.i_2.a, noPadding, noPadding, noPadding, AppDimens.screenPadding);
            String confirmLabel = C0.m_2.q(2131953366, composer);
            MutableState<Boolean> confirmVisible = confirmPasswordVisible;
            boolean confirmVisibleValue = confirmVisible.getValue().booleanValue();
            String confirmPlaceholder = C0.m_2.q(2131953365, composer);
            // Compared by reference to PasswordStatus.Incorrect, so null or any other status gives
            // false; errorText is still resolved and passed on every run.
            boolean isError = this.passwordStatus.getValue() == PasswordStatus.Incorrect;
            String errorText = C0.m_2.q(2131953364, composer);
            // Only the confirmation field is given keyboardOptions, and the value is built again
            // on every run that is not skipped.
            t0_2 keyboardOptions = new t0_2(0, 7, 119);
            composer.L(5004770);
            MutableState<String> confirm = confirmPassword;
            boolean changed4 = composer.K(confirm);
            Object remembered4 = composer.i();
            if (changed4 || remembered4 == empty) {
                remembered4 = new ConfirmTextLambda(5, confirm);
                composer.A(remembered4);
            }
            rf.a_2 function02 = (rf.a_2) remembered4;
            // ConfirmPasswordChangeLambda captures the confirmation state, the view model and
            // confirmPasswordState, so all three take part in the comparison.
            boolean changed5 = E0.h.d(composer, -1746271574, confirm) | composer.n(viewModel);
            MutableState confirmState = confirmPasswordState;
            boolean changed6 = changed5 | composer.K(confirmState);
            Object remembered5 = composer.i();
            if (changed6 || remembered5 == empty) {
                remembered5 = new ConfirmPasswordChangeLambda(2, confirm, viewModel, confirmState);
                composer.A(remembered5);
            }
            rf.l_2 function13 = (rf.l_2) remembered5;
            boolean changed7 = E0.h.d(composer, 5004770, confirmVisible);
            Object remembered6 = composer.i();
            if (changed7 || remembered6 == empty) {
                remembered6 = new VisibilityLambda(4, confirmVisible);
                composer.A(remembered6);
            }
            rf.l_2 function14 = (rf.l_2) remembered6;
            composer.z();
            TextFieldKt.PasswordTextField(function02, function13, confirmModifier, false, confirmLabel,
                    confirmPlaceholder, errorText, isError, confirmVisibleValue, function14, false, keyboardOptions,
                    null, confirmPasswordColors, confirmPasswordTextStyle, composer, 384, 27696, 5128);
            // Closes the outer column opened by the first B call; the rules column was closed
            // earlier.
            composer.H();
        }
        return cf.E_2.a;
    }
}
