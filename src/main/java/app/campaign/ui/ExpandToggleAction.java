/*
 * Click handler that flips a Boolean expanded state and then reports the new value to an optional
 * callback.
 */
package app.campaign.ui;

import cf.Unit;

import rf.Function0;
import rf.Function1;

public final class ExpandToggleAction implements Function0 {
    public final androidx.compose.runtime.p0_2<Boolean> expandedState;
    public final Function1<Boolean, Unit> onToggle;

    public ExpandToggleAction(androidx.compose.runtime.p0_2 expandedState, Function1 onToggle) {
        this.onToggle = onToggle;
        this.expandedState = expandedState;
    }

    @Override // rf.Function0
    public final Object invoke() {
        androidx.compose.runtime.p0_2<Boolean> state = this.expandedState;

        state.setValue(Boolean.valueOf(!ExpandableWebView.isExpanded(state)));
        Function1<Boolean, Unit> function1 = this.onToggle;
        if (function1 != null) {
            // The state is read again after the write, so the callback sees the flipped value: if
            // the state was false, it becomes true and onToggle receives true.
            function1.invoke(Boolean.valueOf(ExpandableWebView.isExpanded(state)));
        }
        return Unit.a;
    }
}
