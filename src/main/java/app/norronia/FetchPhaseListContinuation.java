/*
 * Resume state for a NorroNiaDirectoryLogic call: the resumed value goes into result, label gets
 * its sign bit, and refreshShops is called with 0 and this continuation.
 */
package app.norronia;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(
		c = "com.dalnenia.shkmalls.share.logic.norronia.NorroNiaDirectoryLogic",
		f = "NorroNiaDirectoryLogic.kt",
		l = {77, 85},
		m = "fetchPhaseList")
public final class FetchPhaseListContinuation extends ContinuationImpl {

	public Object result;
	public int label;
	public final NorroNiaDirectoryLogic logic;

	public FetchPhaseListContinuation(NorroNiaDirectoryLogic logic, ContinuationImpl completion) {
		super(completion);
		// Kept so invokeSuspend knows which NorroNiaDirectoryLogic instance to call back into.
		this.logic = logic;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// mark as resumed so the suspend function reuses this continuation
		this.label |= Integer.MIN_VALUE;
		return this.logic.refreshShops(0, this);
	}
}
