/*
 * Reads or writes one shared MutableState, chosen by kind. Kinds 0 and 1 write and return
 * cf.E_2.a, while the other kinds only read and return a boxed Boolean. The state must hold the
 * type that its kind expects, or the cast fails.
 */
package app.ui.base;

import androidx.compose.runtime.MutableState;
import app.bookmark.RewardsViewModel;
import app.graphql.ShowState;

public final class StateAction implements rf.a_2 {
    public final int kind;
    public final MutableState state;

    public StateAction(int kind, MutableState mutableState) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                // Kind 0 stores Boolean.TRUE and never sets the value back to false.
                this.state.setValue(Boolean.TRUE);
                return cf.E_2.a;
            case 1:
                // Kind 1 clears the state to null.
                this.state.setValue(null);
                return cf.E_2.a;
            case 2:
                ShowState showState = (ShowState) this.state.getValue();
                // Yields false for a null state, so an unset ShowState counts as hidden.
                return Boolean.valueOf(showState != null && showState.isShow());
            case 3:
                ShowState showState2 = (ShowState) this.state.getValue();
                return Boolean.valueOf(showState2 != null && showState2.isShow());
            default:
                // Any kind above 3 casts the value to DialogEvent and returns the sf.l_2.a result
                // for that value and Shown.INSTANCE.
                return Boolean.valueOf(sf.l_2.a((RewardsViewModel.DialogEvent) this.state.getValue(), RewardsViewModel.DialogEvent.Shown.INSTANCE));
        }
    }
}
