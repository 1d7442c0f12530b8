/*
 * Minimal frame for LoginViewModel.reportLoginResult that saves nothing beyond label and result. A
 * stores the resumed value and re-enters reportLoginResult with this frame.
 */
package app.login;

/**
 * Continuation for reportLoginResult.
 */
@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic", f = "LoginLogic.kt", l = 194, m = "updateFavoriteMall")
public final class UpdateFavoriteMallContinuation extends if_.c_2 {
    public int label;
    public Object result;
    public final LoginViewModel loginLogic;

    public UpdateFavoriteMallContinuation(LoginViewModel login, if_.c_2 continuation) {
        super(continuation);
        this.loginLogic = login;
    }

    @Override
    public final Object A(Object obj) {
        this.result = obj;
        // The OR sets the top bit and keeps whatever label is already stored.
        this.label |= Integer.MIN_VALUE;
        return loginLogic.reportLoginResult(this);
    }
}
