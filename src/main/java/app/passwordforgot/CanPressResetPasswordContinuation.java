/*
 * Prints a debug line with the enabled flag each time it runs and returns E_2.a. k builds a fresh
 * instance through y, which copies the Boolean argument into enabled, and then runs A on that
 * instance.
 */
package app.passwordforgot;

import cf.E_2;

@if_.e_2(c = "com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised.PasswordForgotViaSmsViewModelImpl$canPressResetPassword$1", f = "PasswordForgotViaSmsViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class CanPressResetPasswordContinuation extends if_.i_2 implements rf.p_2 {
    public boolean enabled;

    @Override
    public final Object A(Object result) {
        hf.a_2 coroutineSingletons = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b(result);
        // Example: enabled true prints "test enable:true".
        String message = "test enable:" + this.enabled;
        System.out.println((Object) message);
        return E_2.a;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        // p1 is the Boolean value and p2 the completion. The two swap order when passed to y.
        return ((CanPressResetPasswordContinuation) y((gf.e_2) p2, (Boolean) p1)).A(E_2.a);
    }

    @Override
    public final gf.e_2 y(gf.e_2 completion, Object value) {
        CanPressResetPasswordContinuation canPressResetPasswordContinuation = new CanPressResetPasswordContinuation(2, completion);
        // Unboxing throws NullPointerException if value is null.
        canPressResetPasswordContinuation.enabled = (Boolean) value;
        return canPressResetPasswordContinuation;
    }

    public CanPressResetPasswordContinuation() {
        if (true) {
            throw null;
        }
        super(0, null);
    }

    public CanPressResetPasswordContinuation(int arity, gf.e_2 completion) {
        super(arity, completion);
    }
}
