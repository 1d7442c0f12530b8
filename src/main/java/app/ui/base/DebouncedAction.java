package app.ui.base;

import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebouncedAction implements Function0 {
	public final MutableLongState $throttleTimeState;
	public final Function0 $onClick;

	public DebouncedAction(MutableLongState throttleTimeState, Function0 onClick) {
		super();
		$throttleTimeState = throttleTimeState;
		$onClick = onClick;
	}

	// Runs the click only if at least a second passed since the last handled one.
	@Override
	public final Object invoke() {
		long now = System.currentTimeMillis();
		MutableLongState state = $throttleTimeState;
		// A tap counts only 1000 ms or more after the last handled one; exactly 1000 ms later
		// still passes.
		if (now - 1000 >= state.getLongValue()) {
			$onClick.invoke();
			state.setLongValue(now);
		}

		return Unit.INSTANCE;
	}
}
