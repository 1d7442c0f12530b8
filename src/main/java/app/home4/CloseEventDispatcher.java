/*
 * Zero-argument handler bound to one index. Each call sends a new ClickProvider carrying that
 * index to the captured BrandListViewModel. EStampRowContent passes it to the card as its close
 * action.
 */
package app.home4;

import app.campaign2.BrandListViewModel;
import app.campaign2.ClickProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseEventDispatcher implements Function0 {
    public final BrandListViewModel dispatcher;
    public final int index;

    public CloseEventDispatcher(BrandListViewModel dispatcher, int index) {
        this.dispatcher = dispatcher;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        dispatcher.dispatch(new ClickProvider(index));
        return Unit.INSTANCE;
    }
}
