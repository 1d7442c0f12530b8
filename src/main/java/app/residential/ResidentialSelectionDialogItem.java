/*
 * Composes a LabeledTextField. Its text comes from the query state; edits go to an
 * EmailChangeHandler and focus changes go to a FocusChangeHandler, both bound to the
 * RegistrationFormState, the loading flag and the query. The field's error flag is worked out on
 * every pass from the warning set and the loading flag.
 */
package app.residential;

import app.form.FocusChangeHandler;
import app.iam.filter.FormValidationWarning;
import app.iam.filter.RegistrationFormState;
import app.setting.screen.StateSupplier;
import app.ui.base.TextFieldKt;
import app.ui.theme.Dimens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import j0.t0_2;

import java.util.Iterator;
import java.util.Set;

public final class ResidentialSelectionDialogItem implements rf.q_2 {
    public final RegistrationFormState viewModel;
    public final MutableState<Set<FormValidationWarning>> items;
    public final MutableState<Boolean> isLoading;
    public final MutableState<String> query;

    public ResidentialSelectionDialogItem(RegistrationFormState registrationFormState, MutableState<String> queryState, MutableState<Boolean> loadingState, MutableState<Set<FormValidationWarning>> warningsState) {
        this.viewModel = registrationFormState;
        this.query = queryState;
        this.isLoading = loadingState;
        this.items = warningsState;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object flagsArg) {
        d0.c_2 item = (d0.c_2) receiver;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        sf.l_2.f(item, "$this$item");
        // Skip only when nothing changed and the composer allows skipping
        if ((changedFlags & 17) != 16 || !composer.C()) {
            composer.L(5004770);
            Object value = composer.i();
            Object empty = Composer.Companion.a;
            if (value == empty) {
                // The StateSupplier over query has no keys and is created once, on the pass where
                // the slot still holds the empty marker.
                value = new StateSupplier(1, this.query);
                composer.A(value);
            }
            rf.a_2 valueProvider = (rf.a_2) value;
            composer.z();
            composer.L(-1746271574);
            // Both handlers are keyed only on the view model. isLoading and query are captured as
            // state objects, so their later values are read when the handlers run.
            boolean viewModelChanged = composer.n(this.viewModel);
            Object value2 = composer.i();
            if (viewModelChanged || value2 == empty) {
                value2 = new EmailChangeHandler(this.viewModel, this.isLoading, this.query);
                composer.A(value2);
            }
            rf.l_2 onValueChange = (rf.l_2) value2;
            composer.z();
            Modifier paddedModifier = androidx.compose.foundation.layout.g_2.h(androidx.compose.foundation.layout.i_2.a, Dimens.contentSpacing, 0.0f, 2);
            composer.L(-1746271574);
            boolean viewModelChanged2 = composer.n(this.viewModel);
            Object value3 = composer.i();
            if (viewModelChanged2 || value3 == empty) {
                value3 = new FocusChangeHandler(this.viewModel, this.isLoading, this.query, 1);
                composer.A(value3);
            }
            rf.l_2 onFocusChanged = (rf.l_2) value3;
            composer.z();
            // The focus callback is attached on top of the padded modifier, so the text field gets
            // both the padding and the focus handling.
            Modifier fieldModifier = androidx.compose.ui.focus.a_2.a(paddedModifier, onFocusChanged);
            String labelText = C0.m_2.q(2131953089, composer);
            String placeholderText = C0.m_2.q(2131953088, composer);
            String descriptionText = C0.m_2.q(2131952506, composer);
            // A linear search for the first InvalidEmailFormatWarning. An empty set, or a set
            // without that type, leaves emailWarning null.
            Iterator it = ((Iterable) this.items.getValue()).iterator();
            Object emailWarning;
            while (true) {
                if (!it.hasNext()) {
                    emailWarning = null;
                    break;
                }
                emailWarning = it.next();
                if (((FormValidationWarning) emailWarning) instanceof FormValidationWarning.InvalidEmailFormatWarning) {
                    break;
                }
            }
            // The eighth argument is true only when such a warning exists and isLoading is false.
            // A warning with loading false gives true; a warning with loading true gives false; no
            // warning gives false.
            TextFieldKt.LabeledTextField(valueProvider, onValueChange, fieldModifier, false, labelText, placeholderText, descriptionText, (emailWarning == null || this.isLoading.getValue().booleanValue()) ? false : true, false, 1, null, null, null, new t0_2(0, 7, 119), null, null, composer, 805306374, 3072, 56584);
        } else {
            composer.f();
        }
        return cf.E_2.a;
    }
}
