/*
 * Keeps the suspended state of LoginViewModel.passwordLogin, with two saved result slots and a
 * callback. A writes the resumed value into result2, not result, and re-enters passwordLogin with
 * this frame.
 */
package app.login;

import rf.l_2;

/**
 * Continuation for passwordLogin.
 */
@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic", f = "LoginLogic.kt", l = {70, 75, 85, 91}, m = "passwordLogin")
public final class PasswordLoginContinuation extends if_.c_2 {
    public int label;
    public Object result;
    public Object result2;
    public l_2 callback;
    public final LoginViewModel loginLogic;

    public PasswordLoginContinuation(LoginViewModel login, if_.c_2 continuation) {
        super(continuation);
        this.loginLogic = login;
    }

    @Override
    public final Object A(Object obj) {
        this.result2 = obj;
        // The sign bit marks a resumption without disturbing the stored label.
        this.label |= Integer.MIN_VALUE;
        return loginLogic.passwordLogin(null, null, this);
    }
}
