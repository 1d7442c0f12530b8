/*
 * Backs events() with one shared eventFlow wrapped by Coroutines.debounced with 1000L. Each
 * dispatched request becomes a PaymentResultNavigateCoroutine launched on this view model's scope.
 */
package app.payment.result;

import Df.g_2;

import Gf.d_2;
import Gf.j0_2;
import Gf.l0_2;

import bridge.BridgeRequest;

import app.imaging.Coroutines;
import coroutines.ScopeProvider;

public final class EventSourceImpl extends EventSource {
    public final j0_2 eventFlow = l0_2.b(0, 0, null, 7);

    @Override
    public final d_2<EventSource.Event2> events() {
        return Coroutines.debounced(this.eventFlow, 1000L);
    }

    public final void dispatchEvent(BridgeRequest bridgeRequest) {
        // A request that is not an Event2 throws ClassCastException here, before anything is
        // launched.
        Event2 event = (Event2) bridgeRequest;
        g_2.c(ScopeProvider.extractScope(this.scope), getMainRepository(), null, new PaymentResultNavigateCoroutine(this, event, null), 2);
    }
}
