/*
 * Supplier over one MutableState whose behaviour is picked by kind. Kind 0 returns the state's
 * String as stored, and kind 1 returns it with null replaced by an empty string. Any other kind
 * stores Boolean.TRUE in the state and returns Unit.
 */
package app.reward.search;

import androidx.compose.runtime.MutableState;

import cf.Unit;

import rf.Function0;

public final class StringStateProvider implements Function0 {
    public final int kind;
    public final MutableState state;

    public StringStateProvider(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (String) state.getValue();
            case 1:
                String it = (String) state.getValue();
                return it == null ? "" : it;
            default:
                // Writing a Boolean means this kind suits only a state holding a Boolean;
                // SearchBarHeader uses kind 0 with its String queryState.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
