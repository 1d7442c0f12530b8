/*
 * Renders one lazy-list item: a clickable row holding a Chinese last-name text field and a Chinese
 * first-name input field. Each field reads its text through a supplier over its own MutableState
 * and reports edits to a handler object built from the form and both name states;
 * ChineseLastNameChangeHandler serves the last name. Focus callbacks over lastNameEnabled and
 * firstNameEnabled go on the field modifiers, and a click on the row runs a DismissAction on the
 * dialog controller. Each callback object is created only when the composer's read returns the
 * empty marker or, for those tied to the form or controller, when n() reports that dependency
 * changed.
 */
package app.residential;

import C.f0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.x0_2;

import app.account.NameType;
import app.callbacks.BooleanStateCallback;
import app.callbacks.StateSupplier;
import app.iam.filter.FormValidationWarning;
import app.iam.filter.RegistrationFormState;
import app.parking.autopay.StateCallbackLambda;
import app.parking.autopay.StateValueSupplier;
import app.pincode.ui.InputFieldKt;
import app.theme.AppDimens;
import app.ui.base.TextFieldKt;
import app.ui.home.PageCallback;

import d1.g_2$a_2$a;

import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ChineseNameSectionItem implements Function3 {

    public final RegistrationFormState form;

    /**
     * Captured by the row's DismissAction; that action is rebuilt whenever n() reports this object
     * as changed, so a click never uses an earlier controller.
     */
    public final J0.m_2 dialogController;

    /**
     * Current validation warnings; both fields scan this set on each composition for a
     * ChineseNameInvalidCharactersWarning.
     */
    public final MutableState<Set<FormValidationWarning>> nameFields;

    /**
     * Captured once by the last-name focus callback, which is never rebuilt; this works because
     * the field is final and the same state object is always passed.
     */
    public final MutableState<Boolean> lastNameEnabled;

    /**
     * Captured once by the first-name focus callback under the same rule as lastNameEnabled.
     */
    public final MutableState<Boolean> firstNameEnabled;

    /**
     * Holds the last-name text; the value supplier reads it and both change handlers receive it,
     * so an edit to either field can send both names together.
     */
    public final MutableState<String> chineseLastName;

    /**
     * Holds the first-name text; shared with the first-name supplier and with both change
     * handlers.
     */
    public final MutableState<String> chineseFirstName;

    /**
     * The parameter order differs from the field order: callers pass the dialog controller first
     * and the first-name focus state last.
     */
    public ChineseNameSectionItem(J0.m_2 dialogController, RegistrationFormState form, MutableState<Boolean> lastNameEnabled, MutableState<Set<FormValidationWarning>> nameFields, MutableState<String> chineseLastName, MutableState<String> chineseFirstName, MutableState<Boolean> firstNameEnabled) {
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
     * returns Unit; the UI comes only from its calls on the composer.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        d0.c_2 lazyItemScope = (d0.c_2) scope;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The scope is null-checked but not otherwise used.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Compose only when inputs changed or skipping is not possible
        if ((changed & 0x11) != 16 || !composer.C()) {
            // The row and the last-name field share this fill-max-width element; the row's
            // modifier adds AppDimens.horizontalPadding on top of it.
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            androidx.compose.ui.e_2 padding = androidx.compose.foundation.layout.g_2.h(fillMaxWidth, AppDimens.horizontalPadding, 0.0F, 2);
            composer.L(1849434622);
            Object interactionSourceValue = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // The interaction source is created only when the read value is the empty marker;
            // otherwise the previously stored object is reused.
            if (interactionSourceValue == empty) {
                interactionSourceValue = new Z.j_2();
                composer.A(interactionSourceValue);
            }
            Z.i_2 interactionSource = (Z.i_2) interactionSourceValue;
            composer.z();
            composer.L(5004770);
            // Unlike the interaction source, the click action also depends on dialogController, so
            // it is rebuilt when n() reports a change as well as when the slot is empty.
            J0.m_2 dialogController = this.dialogController;
            boolean dialogControllerChanged = composer.n(dialogController);
            Object onClickValue = composer.i();
            if (dialogControllerChanged || onClickValue == empty) {
                onClickValue = new DismissAction(dialogController, 0);
                composer.A(onClickValue);
            }
            Function0 onClick = (Function0) onClickValue;
            composer.z();
            // The clickable modifier wraps the padded one, so the padding area is part of the
            // click target.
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
            // The composite key hash is written when q() is true or the stored value differs from
            // it, so an unchanged hash is not set again.
            if (composer.q() || !Intrinsics.areEqual(composer.i(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
            // The focus callback depends only on the final lastNameEnabled field, so it is built
            // once with no change check.
            composer.L(5004770);
            Object lastNameFocusValue = composer.i();
            if (lastNameFocusValue == empty) {
                lastNameFocusValue = new StateCallbackLambda(3, this.lastNameEnabled);
                composer.A(lastNameFocusValue);
            }
            Function1 onLastNameFocusChanged = (Function1) lastNameFocusValue;
            composer.z();
            // The focus callback is attached to the plain fill-max-width element, not the padded
            // row modifier.
            androidx.compose.ui.e_2 lastNameModifier = androidx.compose.ui.focus.a_2.a(fillMaxWidth, onLastNameFocusChanged);
            // Label and hint are looked up on each composition; the first-name field below gets a
            // label but no hint.
            String lastNameLabel = C0.m_2.q(2131953096, composer);
            String lastNameHint = C0.m_2.q(2131953095, composer);
            State nameFields = this.nameFields;
            // Takes the first ChineseNameInvalidCharactersWarning in the set; with no match or an
            // empty set, lastNameWarningValue stays null.
            Iterator iterator = ((Iterable) (Set) nameFields.getValue()).iterator();
            Object lastNameWarningValue = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (next instanceof FormValidationWarning.ChineseNameInvalidCharactersWarning) {
                    lastNameWarningValue = next;
                    break;
                }
            }
            FormValidationWarning lastNameWarning = (FormValidationWarning) lastNameWarningValue;
            if (lastNameWarning != null) {
                FormValidationWarning.ChineseNameInvalidCharactersWarning chineseWarning = (FormValidationWarning.ChineseNameInvalidCharactersWarning) lastNameWarning;
                NameType nameType = NameType.FirstName;
            }
            // The error text is resolved on every composition whether or not a warning was found.
            String lastNameError = C0.m_2.q(2131953092, composer);
            composer.L(5004770);
            Object lastNameValueValue = composer.i();
            MutableState<String> chineseLastName = this.chineseLastName;
            // The text supplier depends only on the state object, so it is built once and never
            // compared.
            if (lastNameValueValue == empty) {
                lastNameValueValue = new StateValueSupplier(2, chineseLastName);
                composer.A(lastNameValueValue);
            }
            Function0 lastNameValue = (Function0) lastNameValueValue;
            composer.z();
            composer.L(-1746271574);
            RegistrationFormState form = this.form;
            // The handler is rebuilt when the form reports a change, so edits always reach the
            // current form; both name states are captured so the handler can pair the new last
            // name with the current first name.
            boolean formChanged = composer.n(form);
            Object onLastNameChangeValue = composer.i();
            MutableState<String> chineseFirstName = this.chineseFirstName;
            if (formChanged || onLastNameChangeValue == empty) {
                onLastNameChangeValue = new ChineseLastNameChangeHandler(form, chineseLastName, chineseFirstName);
                composer.A(onLastNameChangeValue);
            }
            Function1 onLastNameChange = (Function1) onLastNameChangeValue;
            composer.z();
            TextFieldKt.TextField(lastNameValue, onLastNameChange, lastNameModifier, false, lastNameLabel, lastNameHint, lastNameError, false, false, 1, null, null, null, null, null, null, composer, 805306374, 0, 64776);
            // The first-name field uses the same fill-max-width element, with its own focus
            // callback over firstNameEnabled.
            FillElement firstNameWidth = androidx.compose.foundation.layout.i_2.a;
            composer.L(5004770);
            Object firstNameFocusValue = composer.i();
            if (firstNameFocusValue == empty) {
                firstNameFocusValue = new BooleanStateCallback(3, this.firstNameEnabled);
                composer.A(firstNameFocusValue);
            }
            Function1 onFirstNameFocusChanged = (Function1) firstNameFocusValue;
            composer.z();
            androidx.compose.ui.e_2 firstNameModifier = androidx.compose.ui.focus.a_2.a(firstNameWidth, onFirstNameFocusChanged);
            String firstNameLabel = C0.m_2.q(2131953094, composer);
            // Scans the set again from its current value, using the same first-match rule as the
            // last-name scan.
            Iterator iterator2 = ((Iterable) (Set) nameFields.getValue()).iterator();
            Object firstNameWarningValue = null;
            while (iterator2.hasNext()) {
                Object warning = iterator2.next();
                if (((FormValidationWarning) warning) instanceof FormValidationWarning.ChineseNameInvalidCharactersWarning) {
                    firstNameWarningValue = warning;
                    break;
                }
            }
            FormValidationWarning firstNameWarning = (FormValidationWarning) firstNameWarningValue;
            if (firstNameWarning != null) {
                FormValidationWarning.ChineseNameInvalidCharactersWarning chineseWarning = (FormValidationWarning.ChineseNameInvalidCharactersWarning) firstNameWarning;
                NameType nameType = NameType.FirstName;
            }
            String firstNameError = C0.m_2.q(2131953092, composer);
            composer.L(5004770);
            Object firstNameValueValue = composer.i();
            if (firstNameValueValue == empty) {
                // The first-name supplier is likewise built once over chineseFirstName.
                firstNameValueValue = new StateSupplier(4, chineseFirstName);
                composer.A(firstNameValueValue);
            }
            Function0 firstNameValue = (Function0) firstNameValueValue;
            composer.z();
            // Rebuilt under the same form-change rule, but the states are passed first name then
            // last name, the reverse of the last-name handler.
            composer.L(-1746271574);
            boolean formChangedForFirstName = composer.n(form);
            Object onFirstNameChangeValue = composer.i();
            if (formChangedForFirstName || onFirstNameChangeValue == empty) {
                onFirstNameChangeValue = new PageCallback(form, chineseFirstName, chineseLastName);
                composer.A(onFirstNameChangeValue);
            }
            Function1 onFirstNameChange = (Function1) onFirstNameChangeValue;
            composer.z();
            // InputField takes the modifier first and has no hint argument, unlike the TextField
            // call above.
            InputFieldKt.InputField(firstNameModifier, firstNameValue, onFirstNameChange, false, firstNameLabel, firstNameError, false, false, 1, null, null, null, null, composer, 100663344, 0);
            composer.H();
        } else {
            // Reached only when (changed & 0x11) equals 16 and C() returns true; none of the row
            // code above runs.
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
