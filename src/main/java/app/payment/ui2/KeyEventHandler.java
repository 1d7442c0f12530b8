/*
 * Watches raw key events and sends ConfirmAction to the view model when a key matching confirmKey
 * is released.
 */
package app.payment.ui2;

import android.view.KeyEvent;

public final class KeyEventHandler implements rf.Function1 {
    public final app.payment3.VerifyPaymentViewModelBase eventSink;

    public KeyEventHandler(app.payment3.VerifyPaymentViewModelBase eventSink) {
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke(Object it) {
        KeyEvent event = ((V0.KeyEventWrapper) it).nativeEvent;
        sf.Intrinsics.f(event, "it");
        // Only ACTION_UP is handled, so pressing and holding the key sends a single action.
        if (event.getAction() == KeyEvent.ACTION_UP
                && V0.KeyValue.same(If.KeyCodes.toKey(event.getKeyCode()), V0.KeyValue.confirmKey)) {
            eventSink.dispatch(app.payment3.ConfirmAction.INSTANCE);
        }
        // False is returned even after dispatching, so the event is not reported as consumed.
        return Boolean.FALSE;
    }
}
