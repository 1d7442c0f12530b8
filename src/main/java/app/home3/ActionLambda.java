/*
 * One Function1 whose id picks one of three reactions and decides what target must hold: id 0
 * needs a MallStore, id 1 a LocalKeyboardHost that may be null, and any other id a
 * DeleteCardContinuation, so a target of the wrong type throws ClassCastException when invoked.
 */
package app.home3;

import app.card.DeleteCardContinuation;
import app.keyboard.LocalKeyboardHost;
import app.loader.LoadState;

import home.viewmodel.jobs.MallStore;
import realtimeevent.RealTimeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements Function1 {
    public final Object target;
    public final int id;

    public ActionLambda(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 and 1 are matched explicitly, so every other id reaches the default branch.
        switch (this.id) {
            case 0:
                RealTimeEvent it = (RealTimeEvent) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                ((MallStore) this.target).dispatch(new MallStore.Action.ClickRealTimeEventAction(it));
                return Unit.INSTANCE;
            case 1:
                LoadState it2 = (LoadState) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Nothing happens for an inactive load state or a null host.
                if (it2.isActive()) {
                    LocalKeyboardHost localKeyboardHost = (LocalKeyboardHost) this.target;
                    if (localKeyboardHost != null) {
                        localKeyboardHost.hide();
                    }
                }
                return Unit.INSTANCE;
            default:
                Throwable it3 = (Throwable) obj;
                ((DeleteCardContinuation) this.target).resume(null);
                return Unit.INSTANCE;
        }
    }
}
