/*
 * Renders the phone-number input item of the login list as a column: a plain text line above a
 * country-code text field. The field's prefix comes from the selected country. Its error text and
 * its visibility come from four Boolean states. Its value, change and submit callbacks are cached
 * in the composer's slots, so recomposition reuses them. The value and change callbacks both wrap
 * phoneState, and the submit callback is built from formState and the login view model.
 */
package app.login3;

import C.f0_2;

import G3.s_2;

import J0.B_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.runtime.x0_2;

import app.components.TextFieldKt;
import app.callbacks.DispatchTask;
import app.login.mobilenumber.LoginMobileNumberViewModel;
import app.settings.ui.TextComposables;
import app.welmevo.TicketStateAction;
import app.payment.ui2.WebViewLoader;

import d1.B_2$a;
import d1.g_2$a_2$a;

import j0.t0_2;

import otp.datastore.PhoneInput;

import cf.E_2;

public final class LoginFormContent implements rf.q_2 {
    public final float $bottomPadding;
    public final Z.i_2 $modifier;
    public final J0.m_2 $formState;
    public final LoginMobileNumberViewModel $store;
    public final B_2 $focusManager;
    public final p0_2<PhoneInput> $countryState;
    public final p0_2<Boolean> $errorState;
    public final p0_2<Boolean> $invalidState;
    public final p0_2<Boolean> $rejectedState;
    public final p0_2 $suppressErrorState;
    public final p0_2<String> $phoneState;

    public LoginFormContent(float bottomPadding, Z.i_2 modifier, J0.m_2 formState, LoginMobileNumberViewModel store, B_2 focusManager, p0_2 countryState, p0_2 errorState, p0_2 invalidState, p0_2 rejectedState, p0_2 suppressErrorState, p0_2 phoneState) {
        this.$bottomPadding = bottomPadding;
        this.$modifier = modifier;
        this.$formState = formState;
        this.$store = store;
        this.$focusManager = focusManager;
        this.$countryState = countryState;
        this.$errorState = errorState;
        this.$invalidState = invalidState;
        this.$rejectedState = rejectedState;
        this.$suppressErrorState = suppressErrorState;
        this.$phoneState = phoneState;
    }

    @Override
    public final Object g(Object receiver, Object composerArg, Object changedArg) {
        d0.c_2 item = (d0.c_2) receiver;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        sf.l_2.f(item, "$this$item");
        // When the change bits masked by 17 equal 16 and composer.C() returns true, only
        // composer.f() runs and nothing below is emitted.
        if ((changed & 17) == 16 && composer.C()) {
            composer.f();
        } else {
            // Only one padding argument is non-zero, twice bottomPadding, so a bottomPadding of 8
            // gives 16.
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.g_2.j(androidx.compose.ui.e_2.a_2.g, 0.0F,
                    this.$bottomPadding * 2, 0.0F, 0.0F, 13);
            b0.r_2 measurePolicy = b0.q_2.a(b0.d_2.c, E0.e_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.D();
            x0_2 localMap = composer.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.c(composer, columnModifier);
            d1.g_2.s.getClass();
            B_2$a nodeConstructor = d1.g_2.a_2.b_5;
            // composer.I() must be a d_2; otherwise Df.d_2.i() runs and, if it returns, throw null
            // raises a NullPointerException.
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
            // The key hash is written when q() is true or when the slot's stored value differs
            // from compositeKeyHash; a matching hash is left alone.
            if (composer.q() || !sf.l_2.a(composer.i(), compositeKeyHash)) {
                f0_2.e(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            K5.B_2.c(composer, materializedModifier, d1.g_2.a_2.d_4);
            TextComposables.showTextPlain(null, C0.m_2.q(2131952508, composer), 0, 0, 0L, composer, 0, 29);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.i_2.a;
            PhoneInput country = this.$countryState.getValue();
            String dialCode;
            if (country != null) {
                dialCode = country.dialCode;
            } else {
                // Default dialling code when no country is selected.
                PhoneInput.Companion companion = PhoneInput.Companion;
                dialCode = "852";
            }
            // With no country picked the prefix is "+852"; a country whose dialCode is "44" gives
            // "+44".
            String prefix = "+".concat(dialCode);
            String label = C0.m_2.q(2131952507, composer);
            boolean errorEnabled = this.$errorState.getValue().booleanValue();
            u1_2 rejectedState = this.$rejectedState;
            // The error shows only when three things hold: errors are enabled, at least one of
            // invalid or rejected is true, and suppression is off. Enabled, not invalid, rejected
            // and not suppressed gives true; turning suppression on hides the error whatever the
            // other flags say.
            boolean showError = errorEnabled && (this.$invalidState.getValue().booleanValue() || (Boolean) rejectedState.getValue())
                    && !(Boolean) this.$suppressErrorState.getValue();
            // The message depends only on the rejected flag, so an entry that is invalid but not
            // rejected gets the second string.
            String errorMessage = ((Boolean) rejectedState.getValue()).booleanValue() ? s_2.a(composer, -1524406859, 2131952490, composer)
                    : s_2.a(composer, -1524402750, 2131952506, composer);
            t0_2 keyboardOptions = new t0_2(3, 7, 115);
            composer.L(5004770);
            Object cachedValue = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            p0_2<String> phoneState = this.$phoneState;
            // The provider is built only while the slot holds the empty marker, so it is made once
            // and keeps the phoneState seen on that first pass.
            if (cachedValue == empty) {
                cachedValue = new TicketStateAction(3, phoneState);
                composer.A(cachedValue);
            }
            rf.a_2 valueProvider = (rf.a_2) cachedValue;
            Object cachedOnChange = a8.i_2.b(5004770, composer);
            // The change callback is cached the same way: later passes reuse the first
            // WebViewLoader.
            if (cachedOnChange == empty) {
                cachedOnChange = new WebViewLoader(1, phoneState);
                composer.A(cachedOnChange);
            }
            rf.l_2 onValueChange = (rf.l_2) cachedOnChange;
            composer.z();
            composer.L(-1633490746);
            J0.m_2 formState = this.$formState;
            boolean formStateChanged = composer.n(formState);
            LoginMobileNumberViewModel store = this.$store;
            // Bitwise | rather than || makes composer.n(store) run on every pass, even when
            // formState already reported a change.
            boolean inputsChanged = formStateChanged | composer.n(store);
            Object cachedSubmit = composer.i();
            // The submit callback is rebuilt when either input changed or the slot is still empty;
            // otherwise the earlier DispatchTask is reused.
            if (inputsChanged || cachedSubmit == empty) {
                cachedSubmit = new DispatchTask(formState, 2, store);
                composer.A(cachedSubmit);
            }
            rf.a_2 onSubmit = (rf.a_2) cachedSubmit;
            composer.z();
            // $modifier and $focusManager go straight to the field, while prefix, label, error
            // text and showError are recomputed on each pass.
            TextFieldKt.CountryCodeTextField(valueProvider, onValueChange, fillMaxWidth, false, label, prefix, errorMessage, showError, false, 1, keyboardOptions, null, null, this.$modifier, onSubmit, this.$focusManager, composer, 805306806, 199686,
                    6408);
            composer.H();
        }
        return E_2.a;
    }
}
