/*
 * Draws the body of a full-page block-loading box for card payment: a close icon and a title, then
 * content chosen by the BlockLoadState held in uiState. ForgotPasswordErrorState and ErrorState
 * show an error box. A null state shows a description, a text field, a confirm button and, when
 * showSecondaryButton is true, a secondary button. Each of the four RedemptionError states raises
 * one dialog flag and writes null back to uiState, so the next pass draws the form. Edits and
 * clicks reach the view model through small callback objects that are kept between passes while
 * their inputs are unchanged.
 */
package app.payment.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.u1_2;

import app.loadstate.BlockLoadState;
import app.parking.ParkingNavActions;
import app.parking.ParkingStateFactory;
import app.payment.model.ValidationError;
import app.payment3.CardPaymentViewModel;
import app.payment3.RedemptionError;
import app.settings.ui.TextComposables;
import app.theme.AppDimens;
import app.ui.base.ButtonsKt;
import app.ui.base.ErrorBoxKt;
import app.ui.base.TextFieldKt;

import d1.B_2$a;
import d1.g_2$a_2$a;

/**
 * The constructor only stores the holders it is given, and the caller keeps them. Besides reading
 * them, g writes the four dialog flags and uiState itself and passes inputText and isEnabled to
 * callbacks that it builds.
 */
public final class BlockLoadingContent implements rf.q_2 {
    public final CardPaymentViewModel viewModel;
    public final androidx.compose.runtime.p0_2<String> inputText;
    public final androidx.compose.runtime.p0_2<Boolean> isEnabled;
    public final androidx.compose.runtime.p0_2<BlockLoadState> uiState;
    public final androidx.compose.runtime.p0_2<Boolean> showPaymentDialog;
    public final androidx.compose.runtime.p0_2<Boolean> showCancelDialog;
    public final androidx.compose.runtime.p0_2<Boolean> showRetryDialog;
    public final androidx.compose.runtime.p0_2<Boolean> showRefundDialog;
    /**
     * Read as a ValidationError; the field is flagged and given an error text only when it equals
     * ValidationError.InvalidPassword.
     */
    public final androidx.compose.runtime.p0_2 validationState;
    /**
     * Unboxed into the confirm button's fourth argument, so a null value would throw
     * NullPointerException.
     */
    public final androidx.compose.runtime.p0_2 isSaveEnabled;
    public final u1_2<Boolean> isButtonEnabled;
    /**
     * Unboxed to decide whether the secondary button is drawn at all; a null value would throw
     * NullPointerException.
     */
    public final androidx.compose.runtime.p0_2 showSecondaryButton;
    public final u1_2<Boolean> isSecondaryEnabled;

    public BlockLoadingContent(CardPaymentViewModel viewModel, androidx.compose.runtime.p0_2 inputText, androidx.compose.runtime.p0_2 isEnabled, androidx.compose.runtime.p0_2 uiState, androidx.compose.runtime.p0_2 showPaymentDialog, androidx.compose.runtime.p0_2 showCancelDialog, androidx.compose.runtime.p0_2 showRetryDialog, androidx.compose.runtime.p0_2 showRefundDialog, androidx.compose.runtime.p0_2 validationState, androidx.compose.runtime.p0_2 isSaveEnabled, u1_2 isButtonEnabled, androidx.compose.runtime.p0_2 showSecondaryButton, u1_2 isSecondaryEnabled) {
        this.viewModel = viewModel;
        this.inputText = inputText;
        this.isEnabled = isEnabled;
        this.uiState = uiState;
        this.showPaymentDialog = showPaymentDialog;
        this.showCancelDialog = showCancelDialog;
        this.showRetryDialog = showRetryDialog;
        this.showRefundDialog = showRefundDialog;
        this.validationState = validationState;
        this.isSaveEnabled = isSaveEnabled;
        this.isButtonEnabled = isButtonEnabled;
        this.showSecondaryButton = showSecondaryButton;
        this.isSecondaryEnabled = isSecondaryEnabled;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        b0.j_2 columnScope = (b0.j_2) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        sf.l_2.f(columnScope, "$this$FullPageBlockLoadingBox");
        // Only bits 0x01 and 0x10 of changed are tested. changed 16 gives 16 & 17 = 16, so when
        // composer.C() is also true the body is bypassed with composer.f(); changed 17 gives 17
        // and the column is built.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.f();
        } else {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_2.g;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            float contentPadding = AppDimens.contentPadding;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.g_2.j(fillMaxWidth, 0.0F, 0.0F, 0.0F, contentPadding, 7);
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.D();
            androidx.compose.runtime.x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, columnModifier);
            d1.g_2.s.getClass();
            B_2$a nodeConstructor = d1.g_2.a_2.b_5;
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
            K5.B_2.c(composer, measurePolicy, d1.g_2.a_2.g_4);
            K5.B_2.c(composer, localMap, d1.g_2.a_2.f_4);
            g_2$a_2$a setCompositeKeyHash = d1.g_2.a_2.j;
            // The key hash is written when composer.q() is true or when the value from
            // composer.i() differs from compositeKeyHash; if the stored value already matches,
            // nothing is written.
            if (composer.q() || !sf.l_2.a(composer.i(), compositeKeyHash)) {
                C.f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
            Q0.c_2 closePainter = j1.b_2.a(2131231096, composer, 6);
            float sectionSpacing = AppDimens.sectionSpacing;
            androidx.compose.ui.e_2 closeModifier = androidx.compose.foundation.layout.i_2.p(androidx.compose.foundation.layout.g_2.i(fillMaxWidth,
                    contentPadding, sectionSpacing, contentPadding, contentPadding), E0.e_2.a_2.c, 2);
            // The close handler is built again only when composer.n(viewModel) is true or
            // composer.i() still yields the empty marker. Otherwise the object stored with
            // composer.A on an earlier pass is reused.
            composer.L(5004770);
            CardPaymentViewModel viewModel = this.viewModel;
            boolean changedViewModel = composer.n(viewModel);
            Object closeCached = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (changedViewModel || closeCached == empty) {
                closeCached = new EditProfileLogic(0, viewModel);
                composer.A(closeCached);
            }
            rf.a_2 onClose = (rf.a_2) closeCached;
            composer.z();
            V.U_2.a(closePainter, "close_button", androidx.compose.foundation.d_2.b(7, closeModifier, null, onClose, false), null, null, 0.0F,
                    null, composer, 48, 120);
            TextComposables.TitleText(androidx.compose.foundation.layout.g_2.h(fillMaxWidth, contentPadding, 0.0F, 2), C0.m_2.q(2131952900, composer), 0, 0, 0L,
                    null, false, composer, 6, 124);
            J0.L_2.a(composer, androidx.compose.foundation.layout.i_2.i(companion, sectionSpacing));
            androidx.compose.runtime.p0_2<BlockLoadState> uiState = this.uiState;
            // The state is read once into value, so all branches test the same snapshot even
            // though some of them write uiState.
            BlockLoadState value = uiState.getValue();
            // ForgotPasswordErrorState is tested first and passes its own title, message and
            // action. ErrorState passes only its action, with null title and message.
            if (value instanceof BlockLoadState.ForgotPasswordErrorState) {
                composer.L(1331211071);
                BlockLoadState.ForgotPasswordErrorState errorState = (BlockLoadState.ForgotPasswordErrorState) value;
                ErrorBoxKt.ErrorBox(fillMaxWidth, errorState.title, errorState.message, errorState.action, composer, 6);
                composer.z();
            } else if (value instanceof BlockLoadState.ErrorState) {
                composer.L(1331221109);
                ErrorBoxKt.NoDataBox(fillMaxWidth, null, null, ((BlockLoadState.ErrorState) value).action, composer, 6);
                composer.z();
            } else if (value instanceof RedemptionError.UnknownRedemptionError) {
                // Redemption errors open their dialog and then clear the state.
                composer.L(-1681546554);
                composer.z();
                // The branches map UnknownRedemptionError to showPaymentDialog,
                // NotFulfillRedemptionRequirement to showCancelDialog, OutOfStock to
                // showRetryDialog and MemberNotEnoughPoint to showRefundDialog.
                this.showPaymentDialog.setValue(Boolean.TRUE);
                // Writing null makes the next read of uiState take the form branch below; left in
                // place, the same flag would be set again on every pass.
                uiState.setValue(null);
            } else if (value instanceof RedemptionError.NotFulfillRedemptionRequirement) {
                composer.L(-1681291393);
                composer.z();
                this.showCancelDialog.setValue(Boolean.TRUE);
                uiState.setValue(null);
            } else if (value instanceof RedemptionError.OutOfStock) {
                composer.L(-1681050988);
                composer.z();
                this.showRetryDialog.setValue(Boolean.TRUE);
                uiState.setValue(null);
            } else if (value instanceof RedemptionError.MemberNotEnoughPoint) {
                composer.L(-1680820534);
                composer.z();
                this.showRefundDialog.setValue(Boolean.TRUE);
                uiState.setValue(null);
            } else if (value == null) {
                composer.L(-1680563017);
                String description = C0.m_2.q(2131952896, composer);
                TextComposables.BodyText(androidx.compose.foundation.layout.g_2.h(companion, contentPadding, 0.0F, 2), description, 0, 0, 0L, composer, 6, 28);
                String fieldLabel = Ub.b_2.g(companion, sectionSpacing, composer, 2131952897, composer);
                androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.g_2.h(fillMaxWidth, contentPadding, 0.0F, 2);
                u1_2 validationState = this.validationState;
                ValidationError validationError = (ValidationError) validationState.getValue();
                ValidationError invalidPassword = ValidationError.InvalidPassword;
                boolean isInvalid = validationError == invalidPassword;
                String placeholder = C0.m_2.q(2131952899, composer);
                androidx.compose.runtime.p0_2<Boolean> isEnabled = this.isEnabled;
                boolean enabledValue = isEnabled.getValue().booleanValue();
                J0.B_2 transformation = new J0.B_2();
                composer.L(1331309820);
                // errorText is the empty string for every other validation value, null included,
                // matching isInvalid being false.
                String errorText = (ValidationError) validationState.getValue() == invalidPassword ? C0.m_2.q(2131952898, composer) : "";
                composer.z();
                j0.t0_2 keyboardOptions = new j0.t0_2(0, 7, 119);
                composer.L(5004770);
                androidx.compose.runtime.p0_2<String> inputText = this.inputText;
                // The value provider wraps inputText and is rebuilt when composer.K(inputText) is
                // true or composer.i() yields the empty marker.
                boolean changedInput = composer.K(inputText);
                Object valueCached = composer.i();
                if (changedInput || valueCached == empty) {
                    valueCached = new StateReader(0, inputText);
                    composer.A(valueCached);
                }
                rf.a_2 valueProvider = (rf.a_2) valueCached;
                // The edit callback is rebuilt when E0.h.d reports true for inputText or
                // composer.n reports true for the view model, or the slot is empty. It is
                // constructed with both of them.
                boolean changedCallback = E0.h.d(composer, -1633490746, inputText) | composer.n(viewModel);
                Object callbackCached = composer.i();
                if (changedCallback || callbackCached == empty) {
                    callbackCached = new UrlFieldCallback(viewModel, inputText, 0);
                    composer.A(callbackCached);
                }
                rf.l_2 onValueChange = (rf.l_2) callbackCached;
                // isEnabled is passed twice: its current value goes in as enabledValue, and a
                // StateUpdater around the holder goes in as onEnabledChange.
                boolean changedEnabled = E0.h.d(composer, 5004770, isEnabled);
                Object updaterCached = composer.i();
                if (changedEnabled || updaterCached == empty) {
                    updaterCached = new StateUpdater(0, isEnabled);
                    composer.A(updaterCached);
                }
                rf.l_2 onEnabledChange = (rf.l_2) updaterCached;
                composer.z();
                TextFieldKt.AppTextField(valueProvider, onValueChange, fieldModifier, false, fieldLabel, placeholder, errorText, isInvalid, enabledValue, onEnabledChange, false, keyboardOptions, null, null, transformation, composer, 384,
                        48, 13320);
                String confirmText = Ub.b_2.g(companion, 44, composer, 2131952681, composer);
                androidx.compose.ui.e_2 confirmModifier = androidx.compose.foundation.layout.g_2.h(fillMaxWidth, contentPadding, 0.0F, 2);
                // saveEnabled and buttonEnabled come from two different holders and fill the
                // confirm button's fourth and eighth arguments.
                boolean saveEnabled = (Boolean) this.isSaveEnabled.getValue();
                boolean buttonEnabled = this.isButtonEnabled.getValue().booleanValue();
                composer.L(5004770);
                boolean changedConfirm = composer.n(viewModel);
                Object confirmCached = composer.i();
                if (changedConfirm || confirmCached == empty) {
                    // The confirm handler is a ParkingNavActions with first argument 2 on the view
                    // model, rebuilt under the same rule as the close handler.
                    confirmCached = new ParkingNavActions(2, viewModel);
                    composer.A(confirmCached);
                }
                rf.a_2 onConfirm = (rf.a_2) confirmCached;
                composer.z();
                ButtonsKt.PrimaryButton(confirmModifier, onConfirm, confirmText, saveEnabled, 0, null, null, buttonEnabled, composer, 6, 112);
                // The secondary button exists only while showSecondaryButton is true. Its handler
                // is a ParkingStateFactory with first argument 1, rebuilt under the same rule.
                if ((Boolean) this.showSecondaryButton.getValue()) {
                    String secondaryText = Ub.b_2.g(companion, contentPadding, composer, 2131952881, composer);
                    androidx.compose.ui.e_2 secondaryModifier = androidx.compose.foundation.layout.g_2.h(fillMaxWidth, contentPadding, 0.0F, 2);
                    boolean secondaryEnabled = this.isSecondaryEnabled.getValue().booleanValue();
                    composer.L(5004770);
                    boolean changedSecondary = composer.n(viewModel);
                    Object secondaryCached = composer.i();
                    if (changedSecondary || secondaryCached == empty) {
                        secondaryCached = new ParkingStateFactory(1, viewModel);
                        composer.A(secondaryCached);
                    }
                    rf.a_2 onSecondary = (rf.a_2) secondaryCached;
                    composer.z();
                    ButtonsKt.SecondaryButton(secondaryModifier, onSecondary, secondaryText, false, secondaryEnabled, composer, 6, 8);
                }
                composer.z();
            } else {
                // Any other BlockLoadState draws nothing below the title.
                composer.L(-1677297942);
                composer.z();
            }
            composer.H();
        }
        return cf.E_2.a;
    }
}
