/*
 * Resume state for RestaurantTicketLogic: on resume it stores the value, flags label and calls the
 * static fetchRestaurantDetail with the logic instance, 0 and itself.
 */
package app.norronia;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(
		c = "com.dalnenia.shkmalls.share.logic.norronia.RestaurantTicketLogic",
		f = "RestaurantTicketLogic.kt",
		l = 89,
		m = "fetchShopDetail")
public final class FetchShopDetailContinuation extends ContinuationImpl {

	public Object result;
	public int label;
	/**
	 * Passed as the first argument because the method called on resume is static.
	 */
	public final RestaurantTicketLogic logic;

	public FetchShopDetailContinuation(RestaurantTicketLogic logic, ContinuationImpl completion) {
		super(completion);
		this.logic = logic;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// mark as resumed so the suspend function reuses this continuation
		this.label |= Integer.MIN_VALUE;
		return RestaurantTicketLogic.fetchRestaurantDetail(this.logic, 0, this);
	}
}
