/*
 * Keeps the resume state of a suspending BaseRestaurantLogic call: result receives the resumed
 * value, label the step, and invokeSuspend re-enters fetchShopCategories with this same object.
 */
package app.norronia;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(
		c = "com.dalnenia.shkmalls.share.logic.norronia.BaseRestaurantLogic",
		f = "BaseRestaurantLogic.kt",
		l = {164, 173},
		m = "fetchCategoryList")
public final class FetchCategoryListContinuation extends ContinuationImpl {

	public Object result;
	// Step counter; invokeSuspend sets its sign bit, so 1 becomes -2147483647.
	public int label;
	public final BaseRestaurantLogic logic;

	public FetchCategoryListContinuation(BaseRestaurantLogic logic, ContinuationImpl completion) {
		super(completion);
		this.logic = logic;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// mark as resumed so the suspend function reuses this continuation
		this.label |= Integer.MIN_VALUE;
		return this.logic.fetchShopCategories(this);
	}
}
