package app.ui.base;

import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledAction implements Function0 {
	public final MutableLongState $throttleTimeState;
	public final Function0 $onClick;

	public ThrottledAction(MutableLongState throttleTimeState, Function0 onClick) {
		super();
		$throttleTimeState = throttleTimeState;
		$onClick = onClick;
	}

	// Runs the click only if at least a second passed since the last handled one.
	@Override
	public final Object invoke() {
		long now = System.currentTimeMillis();
		MutableLongState state = this.$throttleTimeState;
		// The time is stored only after onClick returns, so if it throws, the next tap still gets
		// through.
		if (now - 1000 >= state.getLongValue()) {
			$onClick.invoke();
			state.setLongValue(now);
		}

		return Unit.INSTANCE;
	}
}
