/*
 * Zero-argument actions chosen by kind. Kind 0 forwards a provider item's id and type to a
 * two-argument callback. Kind 1 flips a toggle. Any other kind selects an index, but only if one
 * is set.
 */
package app.ui.base;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import provider.ProviderItem;
import provider.ProviderType;

import selection.SelectionStore;
import selection.SelectionStoreImpl;

import toggle.ToggleStore;
import toggle.ToggleStoreImpl;

public final class StateUpdateAction implements Function0 {
	public final int kind;
	public final Object first;
	public final Object second;

	/**
	 * The parameter order is first, kind, second, which differs from the field order.
	 */
	public StateUpdateAction(Object first, int kind, Object second) {
		super();
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				ProviderItem item = (ProviderItem) this.second;
				Integer id = item.id;
				ProviderType providerType = item.providerType;
				((Function2) first).invoke(id, providerType);
				return Unit.INSTANCE;
			}
			case 1: {
				// The new checked value negates the state's current Boolean: true gives
				// SetChecked(false), and false gives SetChecked(true).
				ToggleStore.Action.SetChecked action = new ToggleStore.Action.SetChecked(!(Boolean) ((MutableState) this.second)
						.getValue());
				((ToggleStoreImpl) (ToggleStore) first).dispatch(action);
				return Unit.INSTANCE;
			}
			default: {
				Number index = (Integer) ((Ref.ObjectRef) first).element;
				// A null element means no index is held, so no action is dispatched.
				if (index != null) {
					int value = index.intValue();
					SelectionStore.Action.Select action = new SelectionStore.Action.Select(value);
					((SelectionStoreImpl) (SelectionStore) this.second).dispatch(action);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
