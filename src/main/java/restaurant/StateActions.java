/*
 * Runs one of five zero-argument actions on a single state, chosen by kind. Kind 0 and any
 * unlisted kind set the state to true. Kind 1 returns it as a String, kind 2 reports whether a
 * non-null ShowState is showing, and kind 3 sets it to PanelType.Filter.
 */
package restaurant;

import app.panel.PanelType;
import app.graphql.ShowState;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateActions implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateActions(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean trueValue = Boolean.TRUE;
                this.state.setValue(trueValue);
                return Unit.INSTANCE;
            case 1:
                // The state must hold a String or null, or the cast throws; null is returned as
                // is.
                return (String) this.state.getValue();
            case 2:
                ShowState showState = (ShowState) this.state.getValue();
                // A null ShowState gives false instead of throwing.
                return showState != null && showState.isShow();
            case 3:
                PanelType panelType = PanelType.Filter;
                this.state.setValue(panelType);
                return Unit.INSTANCE;
            default:
                Boolean defaultValue = Boolean.TRUE;
                this.state.setValue(defaultValue);
                return Unit.INSTANCE;
        }
    }
}
