/*
 * Steers the shared shopping view model from shopping status changes emitted by a flow. A
 * DefaultStatus switches to the products screen and then emits ShowAllProductsEvent. An
 * AlternateStatus carries out a cart click only when one is pending. Any other status is ignored,
 * and Unit is always returned so collection continues.
 */
package com.zendevia.shopping.internal.shared;

import com.zendevia.shopping.internal.AlternateStatus;
import com.zendevia.shopping.internal.DefaultStatus;
import com.zendevia.shopping.internal.ShoppingStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SharedEventCollector implements FlowCollector {
    public final ShoppingViewModel controller;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ShoppingStatus shoppingStatus2 = (ShoppingStatus) value;
        if (shoppingStatus2 instanceof DefaultStatus) {
            ShoppingViewModel shoppingViewModel = this.controller;
            ShoppingViewModel.setScreen$default(shoppingViewModel, ScreenType.PRODUCTS, false, 4);
            // Emitted after the setScreen call returns, so anything reacting to this event runs
            // once the products screen has been requested.
            this.controller.emitEffect(ShowAllProductsEvent.INSTANCE);
        } else if (shoppingStatus2 instanceof AlternateStatus) {
            ShoppingViewModel shoppingViewModel2 = this.controller;
            // A cart click noted earlier as pending is replayed now; with no pending click nothing
            // happens.
            if (shoppingViewModel2.isCartClickPending) {
                shoppingViewModel2.onCartClick();
            }
        }
        return Unit.INSTANCE;
    }

    public SharedEventCollector(ShoppingViewModel shoppingViewModel) {
        this.controller = shoppingViewModel;
    }
}
