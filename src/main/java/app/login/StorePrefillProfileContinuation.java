/*
 * Frame for LoginViewModel.syncMemberState that saves the ProfileDetail profile and the mallIds
 * list between suspensions. A records the resumed value and calls syncMemberState again with this
 * frame.
 */
package app.login;

import app.profile.ProfileDetail;

import java.util.List;

/**
 * Continuation for syncMemberState.
 */
@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic", f = "LoginLogic.kt", l = {223, 230, 237, 244, 248, 252, 259, 265, 280}, m = "storePrefillProfileToDataStore")
public final class StorePrefillProfileContinuation extends if_.c_2 {
    public int label;
    public Object result;
    public ProfileDetail profile;
    // mallIds is a raw List, so element types are not checked when it is read back.
    public List mallIds;
    public final LoginViewModel loginLogic;

    public StorePrefillProfileContinuation(LoginViewModel login, if_.c_2 continuation) {
        super(continuation);
        this.loginLogic = login;
    }

    @Override
    public final Object A(Object obj) {
        this.result = obj;
        // Flags the frame as resumed by setting the top bit of label.
        this.label |= Integer.MIN_VALUE;
        return loginLogic.syncMemberState(null, this);
    }
}
