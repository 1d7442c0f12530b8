/*
 * A supplier over one MutableState, with kind choosing a read or a write. Kind 0 tests for the
 * Finished tutorial phase, kind 1 stores false, kind 2 returns the stored Boolean, and any other
 * kind maps a ShowState to an n_2 pair of booleans.
 */
package app.permissions.ui;

import androidx.compose.runtime.MutableState;

import app.graphql.ShowState;
import app.tutorial2.TutorialState;

import cf.E_2;
import cf.n_2;

import rf.a_2;

public final class StateMapper implements a_2 {
	
	public StateMapper(int i, MutableState mutablestate) {
		kind = i;
		state = mutablestate;
	}
	
	@Override
	public final Object b() {
		Object oldValue;
		Boolean isPhase;
		Boolean condition;
		n_2 pair;

		switch (kind) {
		case 0:

			TutorialState.TutorialPhase phase = (TutorialState.TutorialPhase)state.getValue();
			// sf.l_2.a compares with Finished.INSTANCE, so any other phase, or null, gives false.
			isPhase = sf.l_2.a(phase, TutorialState.TutorialPhase.Finished.INSTANCE);
			return Boolean.valueOf((isPhase));
		case 1:
			isPhase = false;
			state.setValue(isPhase);
			return E_2.a;
		case 2:

			oldValue = (Boolean)state.getValue();
			return oldValue;
		default:
			oldValue = (ShowState)state.getValue();
			// Primary gives (isShow2, false), Secondary gives (false, isShow3) and null gives
			// (false, false). For example, a Secondary whose isShow3 is true gives (false, true).
			if ((oldValue instanceof ShowState.Primary)) {
				isPhase = ((ShowState.Primary)oldValue).isShow2;
				condition = false;

				pair = new n_2(isPhase, condition);

				return pair;
			} else {
				if ((oldValue instanceof ShowState.Secondary)) {
					isPhase = false;
					condition = ((ShowState.Secondary)oldValue).isShow3;

					pair = new n_2(isPhase, condition);

					return pair;
				} else {
					if (oldValue != null) {
						// Any other non-null ShowState throws cf.l_2 instead of producing a pair.
						throw new cf.l_2(0);
					}
					isPhase = false;

					pair = new n_2(isPhase, isPhase);

					return pair;
				}
			}
		}

	}

	public final MutableState state;
	public final int kind;
}
