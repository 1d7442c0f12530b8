/*
 * Zero-argument click handler bound to one index. Each call dispatches a new ClickItem carrying
 * that index to the captured BrandListViewModel and returns Unit.
 */
package app.home4;

import app.campaign2.BrandListViewModel;
import app.campaign2.ClickItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenEventDispatcher implements Function0 {
    public final BrandListViewModel dispatcher;
    public final int index;

    public OpenEventDispatcher(BrandListViewModel dispatcher, int index) {
        this.dispatcher = dispatcher;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        dispatcher.dispatch(new ClickItem(index));
        return Unit.INSTANCE;
    }
}
