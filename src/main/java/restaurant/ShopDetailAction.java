/*
 * Turns a tapped shop into a queue-click event. invoke casts its argument to Shop, rejects null,
 * wraps it in ClickQueueEvent and passes it to the view model's onEvent.
 */
package restaurant;

import app.shop.ticket.MallViewModel;
import app.shop.ticket.ClickQueueEvent;
import app.config3.Shop;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopDetailAction implements Function1 {
    public final MallViewModel viewModel;

    public ShopDetailAction(MallViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        Shop item = (Shop) p0;
        Intrinsics.checkNotNullParameter(item, "it");
        ClickQueueEvent event = new ClickQueueEvent(item);
        viewModel.onEvent(event);
        return Unit.INSTANCE;
    }
}
