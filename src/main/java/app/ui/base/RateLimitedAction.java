package app.ui.base;

import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RateLimitedAction implements Function0 {
	public final MutableLongState $throttleTimeState;
	public final Function0 $onClick;

	public RateLimitedAction(MutableLongState throttleTimeState, Function0 onClick) {
		super();
		$throttleTimeState = throttleTimeState;
		$onClick = onClick;
	}

	// Runs the click only if at least a second passed since the last handled one.
	@Override
	public final Object invoke() {
		long now = System.currentTimeMillis();
		MutableLongState state = $throttleTimeState;
		// With a stored 0 the first tap passes, e.g. 1500 ms then 1999 ms: the second tap is
		// dropped.
		if (now - 1000 >= state.getLongValue()) {
			$onClick.invoke();
			state.setLongValue(now);
		}

		return Unit.INSTANCE;
	}
}
