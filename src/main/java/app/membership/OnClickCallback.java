/*
 * Click callback that sends the FeedbackEvent singleton to its captured IpeState.
 * WelmeVoScreenContent attaches it to the feedback icon and rebuilds it only when the IpeState
 * instance changes.
 */
package app.membership;

import app.ipe.FeedbackEvent;
import app.ipe.IpeState;

import functions.Function0;

import stdlib.Unit;

public final class OnClickCallback implements Function0 {
    public final IpeState $viewModel;

    public OnClickCallback(IpeState ipeState) {
        this.$viewModel = ipeState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.$viewModel.onEvent(FeedbackEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
