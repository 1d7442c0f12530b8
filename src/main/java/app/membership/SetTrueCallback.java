/*
 * Callback that only sets the captured Boolean state to true. The screen passes it to
 * MemberDetails, and while that state is true the screen shows the close card and pushes the title
 * to the bridge.
 */
package app.membership;

import androidx.compose.runtime.MutableState;

import functions.Function0;

import stdlib.Unit;

public final class SetTrueCallback implements Function0 {
    public final MutableState<Boolean> $visibleState;

    public SetTrueCallback(MutableState<Boolean> mutableState) {
        this.$visibleState = mutableState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Boolean value = Boolean.TRUE;
        this.$visibleState.setValue(value);
        return Unit.INSTANCE;
    }
}
