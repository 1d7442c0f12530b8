/*
 * Keeps the suspended state of LoginViewModel.biometricLogin: the token key, device id and
 * callback fields survive across suspension points, and A re-enters biometricLogin with this same
 * frame.
 */
package app.login;

import rf.l_2;

/**
 * Continuation for biometric token login.
 */
@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic", f = "LoginLogic.kt", l = {102, 103, 113, 119}, m = "biometricTokenLogin")
public final class BiometricTokenLoginContinuation extends if_.c_2 {
    public int label;
    public Object result;
    public String tokenKey;
    public String deviceId;
    public l_2 callback;
    public final LoginViewModel loginLogic;

    public BiometricTokenLoginContinuation(LoginViewModel login, if_.c_2 continuation) {
        super(continuation);
        this.loginLogic = login;
    }

    @Override
    public final Object A(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this frame as a resumption and leaves the stored label bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return loginLogic.biometricLogin(null, this);
    }
}
