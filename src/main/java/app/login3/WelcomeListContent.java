/*
 * Fills the welcome LazyColumn with five items in fixed order: logo, title, tips, phone input and
 * login button, added under the labels icon, welcome, tips, input and auth. The title and tips
 * items reuse the static holders from WelcomeLambdas. The other three are wrapped anew on each
 * call, so they capture the current screen width, padding, states and view model. The
 * constructor's values are split between them: form and error states go to LoginFormContent, and
 * the recomposer with the auth, email and submit states goes to LoginButtonItem. Both receive the
 * same view model.
 */
package app.login3;

import J0.B_2;

import L0.g1_2;

import androidx.compose.runtime.p0_2;

import app.login.mobilenumber.LoginMobileNumberViewModel;

import cf.E_2;

public final class WelcomeListContent implements rf.l_2 {
    public final int $screenWidth;
    public final float $bottomPadding;
    public final Z.i_2 $modifier;
    public final J0.m_2 $formState;
    public final LoginMobileNumberViewModel $store;
    public final B_2 $focusManager;
    public final p0_2 $countryState;
    public final p0_2 $errorState;
    public final p0_2 $invalidState;
    public final p0_2 $rejectedState;
    public final p0_2 $suppressErrorState;
    public final p0_2 $phoneState;
    public final M4.m_2 $composeRecomposer;
    public final p0_2 $authState;
    public final p0_2 $emailState;
    public final p0_2 $submitState;

    /**
     * The arguments come in a different order from the fields: bottomPadding precedes screenWidth
     * and the view model is last, so callers must follow this signature rather than the field
     * list.
     */
    public WelcomeListContent(float bottomPadding, int screenWidth, J0.m_2 formState, B_2 focusManager, M4.m_2 composeRecomposer, Z.i_2 modifier, p0_2 countryState, p0_2 errorState, p0_2 invalidState, p0_2 rejectedState, p0_2 suppressErrorState, p0_2 phoneState, p0_2 authState, p0_2 emailState, p0_2 submitState, LoginMobileNumberViewModel store) {
        this.$screenWidth = screenWidth;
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
        this.$composeRecomposer = composeRecomposer;
        this.$authState = authState;
        this.$emailState = emailState;
        this.$submitState = submitState;
    }

    @Override
    public final Object m(Object o) {
        d0.B_2 listScope = (d0.B_2) o;
        sf.l_2.f(listScope, "$this$LazyColumn");
        int screenWidth = this.$screenWidth;
        LogoContent logoContent = new LogoContent(screenWidth);
        g1_2.b(listScope, "icon", new A0.d_2(2010944902, logoContent, true), 2);
        g1_2.b(listScope, "welcome", WelcomeLambdas.titleLambda, 2);
        g1_2.b(listScope, "tips", WelcomeLambdas.tipsLambda, 2);
        LoginMobileNumberViewModel store = this.$store;
        LoginFormContent loginFormContent = new LoginFormContent(this.$bottomPadding, this.$modifier, this.$formState, store, this.$focusManager, this.$countryState, this.$errorState, this.$invalidState, this.$rejectedState, this.$suppressErrorState, this.$phoneState);
        g1_2.b(listScope, "input", new A0.d_2(1690510701, loginFormContent, true), 2);
        LoginButtonItem loginButtonItem = new LoginButtonItem(this.$composeRecomposer, store, this.$authState, this.$emailState, this.$submitState);
        g1_2.b(listScope, "auth", new A0.d_2(1218513292, loginButtonItem, true), 2);
        return E_2.a;
    }

}
