/*
 * Handler for a hotkey ServiceAction. Every action is sent to the IpeState wrapped in ClickHotKey,
 * and the EvCharging action additionally calls s on the nav controller.
 */
package app.membership;

import app.account.ServiceAction;
import app.ipe.ClickHotKey;
import app.ipe.IpeState;

import functions.Function1;

import internal.Intrinsics;

import navhost.HostNavController;

import stdlib.Unit;

public final class OnActionHandler implements Function1 {
    public final IpeState $viewModel;
    public final HostNavController $navController;

    public OnActionHandler(IpeState ipeState, HostNavController navController) {
        this.$viewModel = ipeState;
        this.$navController = navController;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ServiceAction serviceAction = (ServiceAction) obj;
        Intrinsics.checkNotNullParameter(serviceAction, "it");
        ClickHotKey clickHotKey = new ClickHotKey(serviceAction);
        this.$viewModel.onEvent(clickHotKey);
        // The event is sent before this check for every action. The check uses equals against the
        // EvCharging singleton, so only that action reaches the nav-controller call.
        if (serviceAction.equals(ServiceAction.EvCharging.instance)) {
            this.$navController.s();
        }
        return Unit.INSTANCE;
    }
}
