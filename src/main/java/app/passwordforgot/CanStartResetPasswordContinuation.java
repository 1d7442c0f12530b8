/*
 * Combines the enabled flag and the new password into one Boolean. g builds a fresh instance
 * holding both values and the completion, then A computes the result and returns it directly.
 */
package app.passwordforgot;

import cf.E_2;

@if_.e_2(c = "com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViewModelImpl$canStartResetPassword$1", f = "PasswordForgotViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class CanStartResetPasswordContinuation extends if_.i_2 implements rf.q_2 {
    public boolean enabled;
    public String newPassword;

    @Override
    public final Object A(Object result) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(result);
        boolean enabled2 = this.enabled;
        String password = this.newPassword;
        // Example: enabled true with a null password gives false before Af.u_2.M runs, and enabled
        // false gives false whatever the password.
        return Boolean.valueOf(enabled2 && password != null && !Af.u_2.M(password));
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        CanStartResetPasswordContinuation continuation = new CanStartResetPasswordContinuation(3, (gf.e_2) p3);
        // A null p1 throws NullPointerException on unboxing.
        continuation.enabled = ((Boolean) p1).booleanValue();
        continuation.newPassword = (String) p2;
        return continuation.A(E_2.a);
    }

    public CanStartResetPasswordContinuation(int arity, gf.e_2 completion) {
        super(arity, completion);
    }
}
