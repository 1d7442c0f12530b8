/*
 * Reads value and returns a Boolean, computed by the branch that kind selects.
 */
package app.mall3;

import app.cards.model.CardManagementViewModel;

import androidx.compose.runtime.p0_2;

public final class StateValueSupplier implements rf.a_2 {

	public final int kind;
	public final p0_2 value;

	public StateValueSupplier(int kind, p0_2 value) {
		this.kind = kind;
		this.value = value;
	}

	@Override
	public final Object b() {
		switch (this.kind) {
			case 0:
				Boolean valueOf = (Boolean) value.getValue();
				// getClass() throws NullPointerException if the state holds null, so kind 0 never
				// returns null.
				valueOf.getClass();
				return valueOf;

			default:
				// Any kind other than 0 compares the state with CardEffect.OpenLink.INSTANCE
				// through sf.l_2.a.
				return Boolean.valueOf(sf.l_2.a((CardManagementViewModel.CardEffect) value.getValue(), CardManagementViewModel.CardEffect.OpenLink.INSTANCE));
		}
	}
}
