/*
 * Draws a full-page sign-up form inside a loading box: a background image, then a padded column
 * holding two texts, a phone text field and a captcha row, and, while showDialog is true, a picker
 * dialog over the PhoneInput entries in itemsState. Each callback is kept in the composition; the
 * ones tied to viewModel or focusRequester are rebuilt when that object changes, the others are
 * built once. The column node is emitted by hand as on the loading page, and H() ends it before
 * the dialog, so the dialog is not a column child. The MutableState fields are shared between
 * these callbacks: emailState feeds the text field, selectedItem the prefix and the dialog
 * selection, showDialog the dialog's visibility.
 */
package app.forgotpassword;

import C.f0_2;

import J0.B_2;

import V.U_2;
import V.x0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.dialog.StateResetAction;
import app.home.ui.StateValueSupplier;
import app.iam.ItemHandler;
import app.loading.BlockLoadState;
import app.mall.ui.MallIntrinsicMeasure;
import app.passwordforgot.RegisterMobileViewModel;
import app.passwordforgot.TurnstileResetEffect;
import app.payment.ui.LambdaDispatcher;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.ui.base.TextFieldKt;
import app.ui.brandfilter.TextInputHandler;
import app.pincode.ui.DialogsKt;
import app.pincode.ui.WebCaptchaScreen;

import app.layout.box.r_2;

import brandlist.ClickActionCallback;

import cf.E_2;

import d1.B_2$a;
import d1.g_2$a_2$a;

import df.u_2;

import j0.t0_2;

import java.util.List;

import otp.datastore.PhoneInput;

import rf.q_2;

public final class SignupFormContent implements q_2 {
    public final x0_2 modifier;
    public final RegisterMobileViewModel viewModel;
    public final J0.m_2 focusRequester;
    public final B_2 keyboardController;
    public final M4.m_2 colors;
    /**
     * Read by the focus handler and by the error flag; the field shows an error only while this is
     * false.
     */
    public final MutableState<Boolean> isLoading;
    public final MutableState<PhoneInput> selectedItem;
    /**
     * Holds a BlockLoadState; a TurnstileResetEffect value, together with isLoading false, puts
     * the field into its error look.
     */
    public final MutableState userState;
    public final MutableState<String> emailState;
    public final MutableState<Boolean> showDialog;
    public final MutableState<Boolean> isChecked;
    public final MutableState<Boolean> isEnabled;
    /**
     * Holds a List or null; null is replaced by df.w_2.g before the dialog list is built.
     */
    public final MutableState itemsState;

    public SignupFormContent(x0_2 modifier, RegisterMobileViewModel viewModel, J0.m_2 focusRequester, B_2 keyboardController, M4.m_2 colors, MutableState isLoading, MutableState selectedItem, MutableState userState, MutableState emailState, MutableState showDialog, MutableState isChecked,
            MutableState isEnabled, MutableState itemsState) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.focusRequester = focusRequester;
        this.keyboardController = keyboardController;
        this.colors = colors;
        this.isLoading = isLoading;
        this.selectedItem = selectedItem;
        this.userState = userState;
        this.emailState = emailState;
        this.showDialog = showDialog;
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
        this.itemsState = itemsState;
    }

    @Override
    public final Object g(Object boxScopeArg, Object composerArg, Object changedArg) {
        b0.j_2 boxScope = (b0.j_2) boxScopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        sf.l_2.f(boxScope, "$this$FullPageBlockLoadingBox");
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            // The background is emitted before the column, so the column is drawn over it.
            Q0.c_2 background = j1.b_2.a(2131231261, composer, 6);
            androidx.compose.ui.Modifier.a_2 companion = androidx.compose.ui.Modifier.a_2.g;
            FillElement fillSize = androidx.compose.foundation.layout.i_2.c;
            U_2.a(background, "", fillSize, null, b1.h.a_2.a, 0.0F, null, composer, 25008, 104);
            // AppDimens.Medium is applied horizontally only, vertical 0 with mask 2, and the
            // caller's modifier is then combined.
            androidx.compose.ui.Modifier paddedModifier = C0.m_2.s(androidx.compose.foundation.layout.g_2.h(fillSize, AppDimens.Medium, 0.0F, 2), modifier);
            r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            // Emits the layout node that holds the form
            int i = composer.D();
            androidx.compose.runtime.x0_2 localMap = composer.r();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.c_2.c(composer, paddedModifier);
            d1.g_2.s.getClass();
            B_2$a nodeFactory = d1.g_2.a_2.b_5;
            if (!(composer.I() instanceof androidx.compose.runtime.Applier)) {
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
            g_2$a_2$a setKeyHash = d1.g_2.a_2.j;
            if (composer.q() || !sf.l_2.a(composer.i(), i)) {
                f0_2.e(i, composer, i, setKeyHash);
            }
            K5.B_2.c(composer, materialized, d1.g_2.a_2.d_4);
            float largeDimen = AppDimens.Large;
            String s = MallIntrinsicMeasure.mallTitle(companion, largeDimen, composer, 2131952239, composer);
            FillElement fillWidth;
            // element and fillWidth name the same FillElement; element carries the focus modifier,
            // fillWidth the first title.
            FillElement element = fillWidth = androidx.compose.foundation.layout.i_2.a;
            TextComposables.showTextFull(fillWidth, s, 0, null, null, null, 0, 0L, composer, 6, 252);
            TextComposables.showTextSimple(null, MallIntrinsicMeasure.mallTitle(companion, largeDimen, composer, 2131952229, composer), 0, 1, 0L, composer, 3072, 21);
            composer.L(5004770);
            Object focusCallback = composer.i();
            androidx.compose.runtime.Composer.a_2.a empty = androidx.compose.runtime.Composer.a_2.a;
            State isLoadingState = this.isLoading;
            // The focus handler captures only isLoading and has no key, so it is built once per
            // composition slot.
            if (focusCallback == empty) {
                focusCallback = new ItemHandler(5, isLoadingState);
                composer.A(focusCallback);
            }
            rf.l_2 onFocusChanged = (rf.l_2) focusCallback;
            composer.z();
            androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.a_2.a(element, onFocusChanged);
            MutableState<PhoneInput> selected = this.selectedItem;
            // The prefix is the selected entry's countryCode with a plus in front, for example
            // "44" gives "+44"; selectedItem must hold a PhoneInput when this runs.
            String prefix = "+".concat(selected.getValue().countryCode);
            String hint = C0.m_2.q(2131952228, composer);
            // Both conditions must hold, so a TurnstileResetEffect that arrives while isLoading is
            // true shows no error until loading ends.
            boolean isError = (BlockLoadState) userState.getValue() instanceof TurnstileResetEffect && !(Boolean) isLoadingState.getValue();
            String label = C0.m_2.q(2131952226, composer);
            t0_2 fieldOptions = new t0_2(3, 7, 115);
            composer.L(5004770);
            Object valueSupplier = composer.i();
            MutableState<String> emailInput = emailState;
            // The value supplier reads emailState and has no key, so it is built once.
            if (valueSupplier == empty) {
                valueSupplier = new StateValueSupplier(3, emailInput);
                composer.A(valueSupplier);
            }
            rf.a_2 valueProvider = (rf.a_2) valueSupplier;
            composer.z();
            composer.L(-1746271574);
            RegisterMobileViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.n(viewModel);
            Object inputCallback = composer.i();
            // Text changes go to LambdaDispatcher with the view model, the selection and the text
            // state; a new view model instance rebuilds it so the newest one is called.
            if (viewModelChanged || inputCallback == empty) {
                inputCallback = new LambdaDispatcher(viewModel, selected, emailInput, 1);
                composer.A(inputCallback);
            }
            rf.l_2 onValueChange = (rf.l_2) inputCallback;
            composer.z();
            composer.L(-1633490746);
            J0.m_2 focusRequester = this.focusRequester;
            boolean focusRequesterChanged = composer.n(focusRequester);
            Object clickCallback = composer.i();
            MutableState<Boolean> dialogState = showDialog;
            // The click callback captures focusRequester and showDialog; a new focusRequester
            // instance rebuilds it.
            if (focusRequesterChanged || clickCallback == empty) {
                clickCallback = new ClickActionCallback(focusRequester, 2, dialogState);
                composer.A(clickCallback);
            }
            rf.a_2 onClick = (rf.a_2) clickCallback;
            composer.z();
            TextFieldKt.textField(valueProvider, onValueChange, focusModifier, false, hint, prefix, label, isError, false, 1, fieldOptions, null, null, null, onClick, keyboardController, composer, 805306374, 196614, 14600);
            E0.g_2.a_2 alignment = E0.e_2.a_2.n;
            HorizontalAlignElement alignedModifier = new HorizontalAlignElement(alignment);
            MutableState<Boolean> checkedState = isChecked;
            // checked and enabled are read during composition, so a change in isChecked or
            // isEnabled composes this block again.
            boolean checked = checkedState.getValue().booleanValue();
            String checkText = C0.m_2.q(2131952220, composer);
            boolean enabled = isEnabled.getValue().booleanValue();
            composer.L(-1633490746);
            boolean viewModelChangedForCheck = composer.n(viewModel);
            Object checkedCallback = composer.i();
            if (viewModelChangedForCheck || checkedCallback == empty) {
                // Checkbox changes go to TextInputHandler with the view model and isChecked,
                // rebuilt when the view model changes.
                checkedCallback = new TextInputHandler(viewModel, checkedState, 1);
                composer.A(checkedCallback);
            }
            rf.l_2 onCheckedChange = (rf.l_2) checkedCallback;
            composer.z();
            WebCaptchaScreen.showCaptcha(alignedModifier, colors, checked, checkText, enabled, onCheckedChange, composer, 0);
            // The column ends here, before the dialog check, so the dialog is placed outside the
            // form layout.
            composer.H();
            if (dialogState.getValue().booleanValue()) {
                List value = (List) itemsState.getValue();
                // The dialog receives a list built by u_2.X from itemsState, with df.w_2.g used
                // when that state is null.
                List list = u_2.X((Iterable) (value == null ? df.w_2.g : value));
                PhoneInput selectedValue = selected.getValue();
                String titleText = C0.m_2.q(2131952503, composer);
                String actionText = C0.m_2.q(2131952502, composer);
                composer.L(5004770);
                Object dismissCallback = composer.i();
                if (dismissCallback == empty) {
                    // Dismissing goes through StateResetAction on showDialog; it captures only
                    // that state, so it is built once.
                    dismissCallback = new StateResetAction(2, dialogState);
                    composer.A(dismissCallback);
                }
                rf.a_2 onDismiss = (rf.a_2) dismissCallback;
                composer.z();
                composer.L(-1224400529);
                boolean viewModelChangedForDialog = composer.n(viewModel);
                Object selectCallback = composer.i();
                if (viewModelChangedForDialog || selectCallback == empty) {
                    // SubmitHandler receives selectedItem, emailState and showDialog in that
                    // order: it stores a pick in selectedItem, sends it with the text in
                    // emailState, then sets showDialog to false, which closes this dialog on the
                    // next pass.
                    selectCallback = new SubmitHandler(viewModel, selected, emailInput, dialogState);
                    composer.A(selectCallback);
                }
                rf.l_2 onSelect = (rf.l_2) selectCallback;
                composer.z();
                DialogsKt.GenderDialog(onDismiss, onSelect, list, selectedValue, titleText, actionText, composer, 6);
            }
        }
        return E_2.a;
    }
}
