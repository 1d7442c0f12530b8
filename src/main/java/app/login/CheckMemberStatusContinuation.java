/*
 * Keeps the suspended state for OtpRequestHandler.requestOtp, including the AuthFlow member status
 * read before a suspension. A stores the resumed value and calls requestOtp again with this frame.
 */
package app.login;

import app.gql.input.AuthFlow;

/**
 * Continuation for checkMemberStatus.
 */
@if_.e_2(c = "com.dalnenia.shkmalls.share.logic.loginflow.IAMLogic", f = "IAMLogic.kt", l = {28, 35}, m = "checkMemberStatus")
public final class CheckMemberStatusContinuation extends if_.c_2 {
    public int label;
    public Object result;
    public AuthFlow memberStatus;
    public final OtpRequestHandler iamLogic;

    public CheckMemberStatusContinuation(OtpRequestHandler iam, if_.c_2 continuation) {
        super(continuation);
        this.iamLogic = iam;
    }

    @Override
    public final Object A(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE flags a resumption and leaves the saved label bits intact.
        this.label |= Integer.MIN_VALUE;
        return iamLogic.requestOtp(null, null, this);
    }
}
