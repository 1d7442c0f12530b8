/*
 * Handles a tap on a category tab. invoke takes the tapped index and reads that ShopCategory from
 * the list held in shopsList. It sends a SelectCategoryEvent to the view model, then hands a new
 * ListScrollRunner for listState to Df.g_2.c with the coroutine scope.
 */
package restaurant;

import androidx.compose.runtime.MutableState;
import app.category.ShopCategory;
import app.shop.ticket.MallViewModel;
import app.shop.ticket.SelectCategoryEvent;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class OnItemClickAction implements Function1 {
    public final MallViewModel viewModel;
    public final CoroutineScope coroutineScope;
    public final MutableState shopsList;
    public final d0.E_2 listState;

    public OnItemClickAction(MallViewModel viewModel, CoroutineScope coroutineScope, MutableState shopsList, d0.E_2 listState) {
        this.viewModel = viewModel;
        this.coroutineScope = coroutineScope;
        this.shopsList = shopsList;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object p0) {
        int index = ((Number) p0).intValue();
        // The index must lie within the list the state holds at tap time. An index past its end
        // makes List.get throw IndexOutOfBoundsException before any event is sent.
        SelectCategoryEvent event = new SelectCategoryEvent((ShopCategory) ((List) shopsList.getValue()).get(index));
        viewModel.onEvent(event);
        ListScrollRunner runner = new ListScrollRunner(listState, null);
        // The runner is handed over only after the view model has received the event.
        Df.g_2.c(coroutineScope, null, null, runner, 3);
        return Unit.INSTANCE;
    }
}
