/*
 * Resume state attached to a RestaurantSearchLogic call: on resume it stores the value in result,
 * flags label and calls loadSearchOptions with 0 and itself.
 */
package app.norronia;

import java.util.ArrayList;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(
		c = "com.dalnenia.shkmalls.share.logic.norronia.RestaurantTicketMallLogic",
		f = "RestaurantTicketMallLogic.kt",
		l = {81, 98, 100, 101},
		m = "fetchMallPhaseList")
public final class FetchMallPhaseListContinuation extends ContinuationImpl {

	public Object result;
	public int label;
	// Neither the constructor nor invokeSuspend sets it, so it stays null until assigned
	// elsewhere.
	public ArrayList phases;
	public final RestaurantSearchLogic logic;

	public FetchMallPhaseListContinuation(RestaurantSearchLogic logic, ContinuationImpl completion) {
		super(completion);
		this.logic = logic;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// mark as resumed so the suspend function reuses this continuation
		this.label |= Integer.MIN_VALUE;
		return this.logic.loadSearchOptions(0, this);
	}
}
