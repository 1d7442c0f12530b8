/*
 * Frame for the static PasswordForgotViewModelImpl.resetTurnstile. It keeps the view model so the
 * static method can be re-entered with it, and A records the resumed value before that call.
 */
package app.passwordforgot;

@if_.e_2(c = "com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModelImpl", f = "PasswordForgotViewModelImpl.kt", l = 150, m = "resetTurnstile")
public final class ResetTurnstileContinuation extends if_.c_2 {
    public int label;
    public Object result;
    public final PasswordForgotViewModelImpl viewModel;

    public ResetTurnstileContinuation(PasswordForgotViewModelImpl passwordForgotViewModelImpl, if_.c_2 continuation) {
        super(continuation);
        this.viewModel = passwordForgotViewModelImpl;
    }

    @Override
    public final Object A(Object obj) {
        this.result = obj;
        // The top bit flags a resumption while the stored label bits are kept.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the static resetTurnstile with the view model and this frame.
        return PasswordForgotViewModelImpl.resetTurnstile(this.viewModel, this);
    }
}
