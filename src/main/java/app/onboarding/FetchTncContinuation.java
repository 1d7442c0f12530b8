/*
 * Keeps the suspended state for OnboardingLogic: the resume value and a label. On resume it stores
 * the result, then calls fetchNavigationData with this object and returns that call's result.
 */
package app.onboarding;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.onboarding.OnboardingLogic", f = "OnboardingLogic.kt", l = {51}, m = "fetchTnc")
public final class FetchTncContinuation extends ContinuationImpl {

	public Object result;

	public int label;

	public final OnboardingLogic logic;

	public FetchTncContinuation(OnboardingLogic logic, ContinuationImpl completion) {
		super(completion);
		this.logic = logic;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks the continuation as resumed before re-entering the suspend function.
		this.label |= 0x80000000;
		return logic.fetchNavigationData(this);
	}
}
