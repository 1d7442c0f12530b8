/*
 * Frame for LoginViewModel.completeLogin that carries the ProfileDetail user and the callback
 * across suspensions. Each resumption stores the value in result and calls completeLogin again
 * with this object as its continuation.
 */
package app.login;

import app.profile.ProfileDetail;

import rf.l_2;

/**
 * Continuation for completeLogin.
 */
@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic", f = "LoginLogic.kt", l = {174, 181, 182, 183, 184, 185}, m = "refreshUserData")
public final class RefreshUserDataContinuation extends if_.c_2 {
    public int label;
    public Object result;
    public ProfileDetail user;
    public l_2 callback;
    public final LoginViewModel loginLogic;

    public RefreshUserDataContinuation(LoginViewModel login, if_.c_2 continuation) {
        super(continuation);
        this.loginLogic = login;
    }

    @Override
    public final Object A(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the top bit, so the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return loginLogic.completeLogin(null, null, null, null, this);
    }
}
