/*
 * Saves the state of LoginViewModel.checkFirstTimeLogin across suspension. wasFirstTime and the
 * latest resumed value live here, and A re-enters checkFirstTimeLogin with this frame, passing on
 * any LoginException it throws.
 */
package app.login;

/**
 * Continuation for checkFirstTimeLogin.
 */
@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic", f = "LoginLogic.kt", l = {201, 204}, m = "checkMemberIsFirstTimeLogin")
public final class CheckFirstTimeLoginContinuation extends if_.c_2 {
    public int label;
    public Object result;
    public boolean wasFirstTime;
    public final LoginViewModel loginLogic;

    public CheckFirstTimeLoginContinuation(LoginViewModel login, if_.c_2 continuation) {
        super(continuation);
        this.loginLogic = login;
    }

    @Override
    public final Object A(Object obj) throws LoginViewModel.LoginException {
        this.result = obj;
        // The sign bit marks a resumption, and the lower bits keep the saved label.
        this.label |= Integer.MIN_VALUE;
        return loginLogic.checkFirstTimeLogin(this);
    }
}
