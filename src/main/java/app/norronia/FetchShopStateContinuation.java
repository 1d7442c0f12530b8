/*
 * Resume state for a BaseRestaurantLogic shop-state call: invokeSuspend stores the value in
 * result, flags label and calls the static fetchShopState with logic, zeros, nulls and itself.
 */
package app.norronia;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(
		c = "com.dalnenia.shkmalls.share.logic.norronia.BaseRestaurantLogic",
		f = "BaseRestaurantLogic.kt",
		l = {126, 141},
		m = "fetchShopState")
public final class FetchShopStateContinuation extends ContinuationImpl {

	// shopId, phase and currentLogic start at 0 or null and are not written by this class.
	public int shopId;
	public int phase;
	public BaseRestaurantLogic currentLogic;
	public Object result;
	public int label;
	public final BaseRestaurantLogic logic;

	public FetchShopStateContinuation(BaseRestaurantLogic logic, ContinuationImpl completion) {
		super(completion);
		this.logic = logic;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// mark as resumed so the suspend function reuses this continuation
		this.label |= Integer.MIN_VALUE;
		return BaseRestaurantLogic.fetchShopState(this.logic, 0, 0, null, 0, null, this);
	}
}
