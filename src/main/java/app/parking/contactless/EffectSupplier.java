/*
 * Seven no-argument callbacks, chosen by kind, act on one captured target. Four send a single
 * action or event to a view model. One both launches a detail load and dispatches Reload, and one
 * launches a RefreshTask in a given scope. The last builds a coroutine context for an HTTP engine;
 * all but that one return Unit.
 */
package app.parking.contactless;

import context.ContextChain;
import core.Unit;
import coroutines.CoroutineLabel;
import coroutines.Dispatcher;
import coroutines.ExceptionHandler;
import coroutines.Launcher;
import coroutines.ParentJob;
import coroutines.Scope;
import engine.HttpEngine;
import functions.Function0;
import home.HomeFormContract;
import home.HomeFormViewModel;
import lifecycle.Scopes;
import orders.OrderDetailContract;
import orders.OrderDetailLoadTask;
import orders.OrderDetailViewModel;
import orders.OrderListContract;
import orders.OrderListViewModel;
import settings.SettingsReset;
import settings.SettingsViewModel;
import tasks.RefreshTask;
import util.ExceptionHandlerElement;
import wallet.WalletContract;
import wallet.WalletViewModel;

public final class EffectSupplier implements Function0<Object> {
    public final int kind;
    public final Object target;

    public EffectSupplier(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HomeFormContract.Action.Cancel cancel = HomeFormContract.Action.Cancel.INSTANCE;
                ((HomeFormViewModel) ((HomeFormContract) this.target)).dispatch(cancel);
                return Unit.INSTANCE;
            case 1:
                WalletContract.Action.Refresh refresh = WalletContract.Action.Refresh.INSTANCE;
                ((WalletViewModel) ((WalletContract) this.target)).dispatch(refresh);
                return Unit.INSTANCE;
            case 2:
                OrderListContract.Action.Retry retry = OrderListContract.Action.Retry.INSTANCE;
                ((OrderListViewModel) ((OrderListContract) this.target)).dispatch(retry);
                return Unit.INSTANCE;
            case 3:
                OrderDetailViewModel viewModel = (OrderDetailViewModel) ((OrderDetailContract) this.target);
                // Launches the load task in the scope of the view model's owner on its work
                // context, then dispatches Reload. Both steps run on every call, in this order.
                Launcher.launch(Scopes.scopeOf(viewModel.owner), viewModel.getWorkContext(), null, new OrderDetailLoadTask(viewModel, null), 2);
                viewModel.dispatch(OrderDetailContract.Action.Reload.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                SettingsReset reset = SettingsReset.INSTANCE;
                ((SettingsViewModel) this.target).onEvent(reset);
                return Unit.INSTANCE;
            case 5:
                // A new task object is created per call, so each invoke starts its own refresh.
                RefreshTask task = new RefreshTask(2, null);
                Launcher.launch((Scope) this.target, null, null, task, 3);
                return Unit.INSTANCE;
            default:
                ParentJob job = new ParentJob(null);
                ExceptionHandler.Key handlerKey = ExceptionHandler.Key.INSTANCE;
                // Chains a job with no parent, an exception handler element, the engine's
                // dispatcher read from its holder at call time, and a name label. Each invoke
                // therefore yields a new context with a fresh job.
                return ContextChain.Element.Defaults.plus(job, new ExceptionHandlerElement(handlerKey))
                        .plus((Dispatcher) ((HttpEngine) this.target).dispatcher.getValue())
                        .plus(new CoroutineLabel("ktor-okhttp-context"));
        }
    }
}
