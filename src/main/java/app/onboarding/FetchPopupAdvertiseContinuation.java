/*
 * Carries the suspended state of StartupViewModel.loadPopupAd: the resume value, a label and a
 * popups slot. On resume, invokeSuspend stores the result and calls loadPopupAd again with this
 * same object. It then returns that call's result.
 */
package app.onboarding;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.onboarding.OnboardingNavigationLogic", f = "OnboardingNavigationLogic.kt", l = {75, 76, 85}, m = "fetchPopupAdvertise")
public final class FetchPopupAdvertiseContinuation extends ContinuationImpl {

	public Object popups;

	public Object result;

	public int label;

	public final StartupViewModel outer;

	public FetchPopupAdvertiseContinuation(StartupViewModel outer, ContinuationImpl completion) {
		super(completion);
		this.outer = outer;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks the continuation as resumed before re-entering the suspend function.
		this.label |= 0x80000000;
		return outer.loadPopupAd(this);
	}
}
