/*
 * Click callback that gives the view model a Close effect carrying the forceReload flag, then runs
 * the completion callback, so the view model receives the effect before onComplete runs.
 */
package app.browser;

import app.bridge.event.BridgeNavigation;
import app.bridge.event.RedirectWebViewViewModel;
import cf.Unit;
import rf.Function0;

public final class RetryClickAction implements Function0 {
    public final BridgeNavigation $viewModel;
    public final boolean $forceReload;
    public final Function0 $onComplete;

    public RetryClickAction(BridgeNavigation viewModel, boolean forceReload, Function0 onComplete) {
        this.$viewModel = viewModel;
        this.$forceReload = forceReload;
        this.$onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        // The view model is cast to RedirectWebViewViewModel before createInput, so any other
        // BridgeNavigation fails here.
        BridgeNavigation.Effect.Close it = new BridgeNavigation.Effect.Close(this.$forceReload);
        ((RedirectWebViewViewModel) this.$viewModel).createInput(it);
        this.$onComplete.invoke();
        return Unit.INSTANCE;
    }
}
