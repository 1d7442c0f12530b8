/*
 * Forwards each tracking event from a coroutine flow to the bottom sheet's shopping event
 * listener, returning Unit so collection goes on.
 */
package com.zendevia.shopping.internal.bottomsheet;

import com.zendevia.shopping.ShoppingTrackingEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShoppingTrackingEventCollector implements FlowCollector {
    public final ShoppingBottomSheet bottomSheet;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ShoppingTrackingEvent shoppingTrackingEvent = (ShoppingTrackingEvent) value;
        // The listener is read from the sheet at every emission and not captured in the
        // constructor, so setting or clearing it affects the next event; with no listener the
        // event is dropped.
        Function1 function1 = this.bottomSheet.onShoppingEventListener;
        if (function1 != null) {
            function1.invoke(shoppingTrackingEvent);
        }
        return Unit.INSTANCE;
    }

    public ShoppingTrackingEventCollector(ShoppingBottomSheet shoppingBottomSheet) {
        this.bottomSheet = shoppingBottomSheet;
    }
}
