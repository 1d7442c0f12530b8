/*
 * Keeps the suspended state of StartupViewModel.retryRequest. Besides the result and label, it has
 * fields for a delay, a retry callback, a z_2 value and integer counters. On resume it stores the
 * result and calls retryRequest again with 0, 0L, null and itself, returning that call's result.
 */
package app.onboarding;

import if_.ContinuationImpl;
import if_.DebugMetadata;

import rf.Function1;

import sf.z_2;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.onboarding.OnboardingNavigationLogic", f = "OnboardingNavigationLogic.kt", l = {113, 124}, m = "retry")
public final class RetryContinuation<T> extends ContinuationImpl {

	public long delayMillis;

	public Function1 onRetry;

	public z_2 retryPolicy;

	public Object result;

	public int attempts;

	public int index;

	public int label;

	public int retries;

	public final StartupViewModel outer;

	public RetryContinuation(StartupViewModel outer, ContinuationImpl completion) {
		super(completion);
		this.outer = outer;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks the continuation as resumed before re-entering the suspend function.
		this.label |= 0x80000000;
		return outer.retryRequest(0, 0L, null, this);
	}
}
