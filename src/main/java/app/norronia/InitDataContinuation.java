/*
 * Resume state for BaseRestaurantLogic: invokeSuspend stores the value in result, sets the sign
 * bit of label and calls loadInitialData, passing this object.
 */
package app.norronia;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(
		c = "com.dalnenia.shkmalls.share.logic.norronia.BaseRestaurantLogic",
		f = "BaseRestaurantLogic.kt",
		l = {105, 106},
		m = "initData")
public final class InitDataContinuation extends ContinuationImpl {

	public Object result;
	public int label;
	// The BaseRestaurantLogic whose loadInitialData runs on every resume.
	public final BaseRestaurantLogic logic;


	public InitDataContinuation(BaseRestaurantLogic logic, ContinuationImpl completion) {
		super(completion);
		this.logic = logic;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// mark as resumed so the suspend function reuses this continuation
		this.label |= Integer.MIN_VALUE;
		return logic.loadInitialData(this);
	}
}
