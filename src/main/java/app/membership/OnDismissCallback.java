/*
 * Callback that passes the Empty event to sendNavigationEvent, not onEvent, on the captured
 * IpeState. The screen hands it to the ActionIcons bar.
 */
package app.membership;

import app.ipe.IpeState;

import functions.Function0;

import stdlib.Unit;

public final class OnDismissCallback implements Function0 {
    public final IpeState $viewModel;

    public OnDismissCallback(IpeState ipeState) {
        this.$viewModel = ipeState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        IpeState.IpeEvent.Empty empty = IpeState.IpeEvent.Empty.INSTANCE;
        this.$viewModel.sendNavigationEvent(empty);
        return Unit.INSTANCE;
    }
}
