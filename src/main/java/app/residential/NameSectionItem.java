/*
 * Renders one lazy-list item: a clickable row holding a last-name text field and a first-name
 * input field, each reading its text through a supplier over its own MutableState. An
 * EnglishNameInvalidCharactersWarning becomes a separate invalid flag for each field, set only
 * when the warning lists that field's NameType and the field's enabled state is false. Edits go to
 * handler objects built from the form and both text states and rebuilt when the form reports a
 * change, while suppliers and focus callbacks are built once. A click on the row runs a
 * DialogControllerAction over the dialog controller.
 */
package app.residential;

import C.f0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.x0_2;

import app.account.NameType;
import app.actions.DialogControllerAction;
import app.callbacks.StateLambda;
import app.form.StateReader;
import app.form.ValueCallback;
import app.iam.filter.FormValidationWarning;
import app.iam.filter.RegistrationFormState;
import app.forgotpassword.InputChangeHandler;
import app.pincode.ui.InputFieldKt;
import app.theme.AppDimens;
import app.ui.base.TextFieldKt;

import d1.g_2$a_2$a;

import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class NameSectionItem implements Function3 {

    public final RegistrationFormState form;

    /**
     * Captured by the row's DialogControllerAction, which is rebuilt when n() reports this object
     * as changed.
     */
    public final J0.m_2 dialogController;

    /**
     * Read twice per composition, once per field; each scan uses the first
     * EnglishNameInvalidCharactersWarning it meets.
     */
    public final MutableState<Set<FormValidationWarning>> nameFields;

    /**
     * Captured by the last-name focus callback and read for the invalid flag: while it is true,
     * the field is not marked invalid even if the warning lists LastName.
     */
    public final MutableState<Boolean> lastNameEnabled;

    /**
     * Plays the same role for the first-name field: captured by its focus callback, and while true
     * it keeps the first-name invalid flag false.
     */
    public final MutableState<Boolean> firstNameEnabled;

    /**
     * Holds the last-name text; it is passed to the StateReader and to both change handlers.
     */
    public final MutableState<String> chineseLastName;

    /**
     * Holds the first-name text; it is passed to the StateLambda supplier and to both change
     * handlers.
     */
    public final MutableState<String> chineseFirstName;

    /**
     * Parameter order differs from field order: the dialog controller comes first and the
     * first-name focus state last.
     */
    public NameSectionItem(J0.m_2 dialogController, RegistrationFormState form, MutableState<Boolean> lastNameEnabled, MutableState<Set<FormValidationWarning>> nameFields, MutableState<String> chineseLastName, MutableState<String> chineseFirstName, MutableState<Boolean> firstNameEnabled) {
        this.dialogController = dialogController;
        this.form = form;
        this.lastNameEnabled = lastNameEnabled;
        this.nameFields = nameFields;
        this.chineseLastName = chineseLastName;
        this.chineseFirstName = chineseFirstName;
        this.firstNameEnabled = firstNameEnabled;
    }

    /**
     * Runs on each composition with the lazy-item scope, the composer and the changed mask, and
     * returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        d0.c_2 lazyItemScope = (d0.c_2) scope;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Compose only when inputs changed or skipping is not possible
        if ((changed & 0x11) != 16 || !composer.C()) {
            // The first-name field's modifier starts from modifierCompanion rather than the
            // fill-max-width element used by the row and the last-name field.
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            float horizontalPadding = AppDimens.horizontalPadding;
            // The row gets AppDimens.horizontalPadding on both sides, AppDimens.sectionTopPadding
            // on top and 0 at the bottom.
            androidx.compose.ui.e_2 padding = androidx.compose.foundation.layout.g_2.i(fillMaxWidth, horizontalPadding, AppDimens.sectionTopPadding, horizontalPadding, 0);
            composer.L(1849434622);
            Object interactionSourceValue = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // The interaction source is created only when the read value is the empty marker;
            // otherwise the stored object is reused.
            if (interactionSourceValue == empty) {
                interactionSourceValue = new Z.j_2();
                composer.A(interactionSourceValue);
            }
            Z.i_2 interactionSource = (Z.i_2) interactionSourceValue;
            composer.z();
            composer.L(5004770);
            J0.m_2 dialogController = this.dialogController;
            boolean dialogControllerChanged = composer.n(dialogController);
            Object onClickValue = composer.i();
            // Also rebuilt when dialogController reports a change, so a click never uses an
            // earlier controller.
            if (dialogControllerChanged || onClickValue == empty) {
                onClickValue = new DialogControllerAction(2, dialogController);
                composer.A(onClickValue);
            }
            Function0 onClick = (Function0) onClickValue;
            composer.z();
            androidx.compose.ui.e_2 clickable = androidx.compose.foundation.d_2.a(padding, interactionSource, null, false, null, onClick, 28);
            E0.g_2.a_2 verticalAlignment = E0.e_2.a_2.n;
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, verticalAlignment, composer, 48);
            int compositeKeyHash = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, clickable);
            d1.g_2.s.getClass();
            d1.B_2$a nodeFactory = d1.g_2.a_2.b_5;
            // When I() is not a d_2, d_2.i() is called and the following throw null raises a
            // NullPointerException, so no row node is set up.
            if (!(composer.I() instanceof androidx.compose.runtime.d_2)) {
                Df.d_2.i();
                throw null;
            }
            composer.B();
            if (composer.q()) {
                composer.N(nodeFactory);
            } else {
                composer.s();
            }
            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written on q() or when the stored value differs, and is skipped
            // otherwise.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
            composer.L(5004770);
            Object lastNameFocusValue = composer.i();
            State lastNameEnabled = this.lastNameEnabled;
            // The focus callback captures only the final lastNameEnabled state, so it is built
            // once with no change check.
            if (lastNameFocusValue == empty) {
                lastNameFocusValue = new ValueCallback2(0, lastNameEnabled);
                composer.A(lastNameFocusValue);
            }
            Function1 onLastNameFocusChanged = (Function1) lastNameFocusValue;
            composer.z();
            androidx.compose.ui.e_2 lastNameModifier = androidx.compose.ui.focus.a_2.a(fillMaxWidth, onLastNameFocusChanged);
            String lastNameLabel = C0.m_2.q(2131953099, composer);
            String lastNameHint = C0.m_2.q(2131953098, composer);
            State nameFields = this.nameFields;
            // Takes the first EnglishNameInvalidCharactersWarning in the set; with no match or an
            // empty set, lastNameWarningValue stays null.
            Iterator iterator = ((Iterable) (Set) nameFields.getValue()).iterator();
            Object lastNameWarningValue = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (next instanceof FormValidationWarning.EnglishNameInvalidCharactersWarning) {
                    lastNameWarningValue = next;
                    break;
                }
            }
            FormValidationWarning lastNameWarning = (FormValidationWarning) lastNameWarningValue;
            boolean lastNameInvalid = false;
            // For example, a warning listing LastName while lastNameEnabled is false gives true;
            // the same warning with lastNameEnabled true, a warning listing only FirstName, or no
            // warning all leave the flag false.
            if (lastNameWarning != null) {
                FormValidationWarning.EnglishNameInvalidCharactersWarning englishWarning = (FormValidationWarning.EnglishNameInvalidCharactersWarning) lastNameWarning;
                NameType nameType = NameType.LastName;
                if (englishWarning.invalidEnglishNameList.contains(nameType) && !((Boolean) lastNameEnabled.getValue()).booleanValue()) {
                    lastNameInvalid = true;
                }
            }
            // The error text is resolved on each composition; lastNameInvalid is passed beside it
            // so the two travel to the field together.
            String lastNameError = C0.m_2.q(2131953092, composer);
            composer.L(5004770);
            Object lastNameValueValue = composer.i();
            MutableState<String> chineseLastName = this.chineseLastName;
            // The text supplier depends only on chineseLastName, so it is built once.
            if (lastNameValueValue == empty) {
                lastNameValueValue = new StateReader(4, chineseLastName);
                composer.A(lastNameValueValue);
            }
            Function0 lastNameValue = (Function0) lastNameValueValue;
            composer.z();
            composer.L(-1746271574);
            RegistrationFormState form = this.form;
            boolean formChanged = composer.n(form);
            Object onLastNameChangeValue = composer.i();
            MutableState<String> chineseFirstName = this.chineseFirstName;
            // Rebuilt when the form reports a change; it receives the last-name state, the form
            // and the first-name state, in that order.
            if (formChanged || onLastNameChangeValue == empty) {
                onLastNameChangeValue = new InputChangeHandler(1, chineseLastName, form, chineseFirstName);
                composer.A(onLastNameChangeValue);
            }
            Function1 onLastNameChange = (Function1) onLastNameChangeValue;
            composer.z();
            // lastNameInvalid goes in the argument slot that the Chinese section always fills with
            // false.
            TextFieldKt.TextField(lastNameValue, onLastNameChange, lastNameModifier, false, lastNameLabel, lastNameHint, lastNameError, lastNameInvalid, false, 1, null, null, null, null, null, null, composer, 805306374, 0, 64776);
            composer.L(5004770);
            Object firstNameFocusValue = composer.i();
            MutableState<Boolean> firstNameEnabled = this.firstNameEnabled;
            // The first-name focus callback is built once over firstNameEnabled.
            if (firstNameFocusValue == empty) {
                firstNameFocusValue = new ValueCallback(3, firstNameEnabled);
                composer.A(firstNameFocusValue);
            }
            Function1 onFirstNameFocusChanged = (Function1) firstNameFocusValue;
            composer.z();
            androidx.compose.ui.e_2 firstNameModifier = androidx.compose.ui.focus.a_2.a(modifierCompanion, onFirstNameFocusChanged);
            String firstNameLabel = C0.m_2.q(2131953097, composer);
            // Scans the set again from its current value, with the same first-match rule as the
            // last-name scan.
            Iterator iterator2 = ((Iterable) (Set) nameFields.getValue()).iterator();
            Object firstNameWarningValue = null;
            while (iterator2.hasNext()) {
                Object warning = iterator2.next();
                if (((FormValidationWarning) warning) instanceof FormValidationWarning.EnglishNameInvalidCharactersWarning) {
                    firstNameWarningValue = warning;
                    break;
                }
            }
            FormValidationWarning firstNameWarning = (FormValidationWarning) firstNameWarningValue;
            boolean firstNameInvalid = false;
            // The flag is set only when the warning lists FirstName and firstNameEnabled is false;
            // a warning that lists only LastName leaves it false.
            if (firstNameWarning != null) {
                FormValidationWarning.EnglishNameInvalidCharactersWarning englishWarning = (FormValidationWarning.EnglishNameInvalidCharactersWarning) firstNameWarning;
                NameType nameType = NameType.FirstName;
                if (englishWarning.invalidEnglishNameList.contains(nameType) && !firstNameEnabled.getValue().booleanValue()) {
                    firstNameInvalid = true;
                }
            }
            String firstNameError = C0.m_2.q(2131953092, composer);
            composer.L(5004770);
            Object firstNameValueValue = composer.i();
            // The first-name supplier is built once over chineseFirstName.
            if (firstNameValueValue == empty) {
                firstNameValueValue = new StateLambda(1, chineseFirstName);
                composer.A(firstNameValueValue);
            }
            Function0 firstNameValue = (Function0) firstNameValueValue;
            composer.z();
            composer.L(-1746271574);
            boolean formChangedForFirstName = composer.n(form);
            Object onFirstNameChangeValue = composer.i();
            // Rebuilt under the same form-change rule, with the states passed first name then last
            // name.
            if (formChangedForFirstName || onFirstNameChangeValue == empty) {
                onFirstNameChangeValue = new FirstNameChangeHandler(form, chineseFirstName, chineseLastName);
                composer.A(onFirstNameChangeValue);
            }
            Function1 onFirstNameChange = (Function1) onFirstNameChangeValue;
            composer.z();
            // firstNameInvalid goes in the slot the Chinese section fills with false, so only this
            // section can show a first-name error.
            InputFieldKt.InputField(firstNameModifier, firstNameValue, onFirstNameChange, false, firstNameLabel, firstNameError, firstNameInvalid, false, 1, null, null, null, null, composer, 100663344, 0);
            composer.H();
        } else {
            // Reached only when (changed & 0x11) equals 16 and C() returns true; none of the row
            // code above runs.
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
