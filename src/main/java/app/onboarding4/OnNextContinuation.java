/*
 * A three-argument suspend lambda that checks its second argument is a Boolean but otherwise
 * ignores it, and yields the OnboardingState it was given unchanged. g binds a fresh instance to
 * the caller's continuation, stores the state in L$0 and runs A at once, so the body never
 * suspends.
 */
package app.onboarding4;

import app.onboarding2.OnboardingState;

import cf.E_2;

import if_.i_2;

import rf.q_2;

@if_.e_2(c = "com.dalnenia.shkmalls.share.viewmodel.onboarding.baseonboarding.OnboardingNavigationViewModelImpl$onNext$1", f = "OnboardingNavigationViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class OnNextContinuation extends i_2 implements q_2 {
    public OnboardingState L$0;

    @Override
    public final Object A(Object $result) {
        hf.a_2 suspended = hf.a_2.COROUTINE_SUSPENDED;
        cf.q_2.b($result);
        return this.L$0;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        OnboardingState state = (OnboardingState) p1;
        ((Boolean) p2).getClass();
        gf.e_2 continuation = (gf.e_2) p3;
        // A new instance per call keeps each call's state in its own L$0, separate from other
        // calls.
        OnNextContinuation onNextContinuation = new OnNextContinuation(3, continuation);
        onNextContinuation.L$0 = state;
        // A only hands the incoming result to cf.q_2.b and then returns the stored state.
        return onNextContinuation.A(E_2.a);
    }

    public OnNextContinuation(int arity, gf.e_2 continuation) {
        super(arity, continuation);
    }
}
