/*
 * Resume state for a RestaurantSearchLogic paging call: invokeSuspend saves the value in result,
 * flags label and calls onPagingResult with false, 0, 0 and itself.
 */
package app.norronia;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(
		c = "com.dalnenia.shkmalls.share.logic.norronia.RestaurantTicketMallLogic",
		f = "RestaurantTicketMallLogic.kt",
		l = 56,
		m = "fetchRestaurantList")
public final class FetchMallRestaurantListContinuation extends ContinuationImpl {

	public Object result;
	public int label;
	/**
	 * Stays at its default false within this class; nothing here reads or writes it.
	 */
	public boolean flag;
	public final RestaurantSearchLogic logic;

	public FetchMallRestaurantListContinuation(RestaurantSearchLogic logic, ContinuationImpl completion) {
		super(completion);
		this.logic = logic;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// mark as resumed so the suspend function reuses this continuation
		this.label |= Integer.MIN_VALUE;
		return this.logic.onPagingResult(false, 0, 0, this);
	}
}
