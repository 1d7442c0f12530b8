/*
 * Carries the suspended state of StartupViewModel.loadCountryCodes: the value it resumes with, a
 * label field, and fields for values held across suspensions. On resume, invokeSuspend records the
 * result and calls loadCountryCodes again with this same object. It then returns whatever that
 * call returns.
 */
package app.onboarding;

import f9.ApiResponse;

import if_.ContinuationImpl;
import if_.DebugMetadata;

@DebugMetadata(c = "com.dalnenia.shkmalls.share.logic.onboarding.OnboardingNavigationLogic", f = "OnboardingNavigationLogic.kt", l = {65, 66}, m = "fetchCountryCodeList")
public final class FetchCountryCodeContinuation extends ContinuationImpl {

	public ApiResponse countryCodes;

	public Object result;

	public int label;

	public final StartupViewModel outer;

	public StartupViewModel logic;

	public FetchCountryCodeContinuation(StartupViewModel outer, ContinuationImpl completion) {
		super(completion);
		this.outer = outer;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Marks the continuation as resumed before re-entering the suspend function.
		this.label |= 0x80000000;
		return this.outer.loadCountryCodes(this);
	}
}
