/*
 * Handles the choice of a mall. invoke casts its argument to Mall and rejects null. It sets
 * loadingState to false, stores the mall's id in selectedMallId, and sends a SelectMallEvent with
 * the same id to the view model.
 */
package restaurant;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.shop.ticket.MallViewModel;
import app.shop.ticket.SelectMallEvent;
import app.config3.Mall;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OnShopSelectedAction implements Function1 {
    public final MutableIntState selectedMallId;
    public final MutableState loadingState;
    public final MallViewModel mallViewModel;

    /**
     * Parameter names differ from the fields. The second argument becomes loadingState and the
     * third becomes selectedMallId.
     */
    public OnShopSelectedAction(MallViewModel viewModel, MutableState $loadingTrigger$delegate, MutableIntState $selectedIndex$delegate) {
        this.mallViewModel = viewModel;
        this.loadingState = $loadingTrigger$delegate;
        this.selectedMallId = $selectedIndex$delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        Mall mall = (Mall) obj;
        Intrinsics.checkNotNullParameter(mall, "it");
        this.loadingState.setValue(false);
        this.selectedMallId.setIntValue(mall.mallId);
        SelectMallEvent type = new SelectMallEvent(mall.mallId);
        mallViewModel.onEvent(type);
        return Unit.INSTANCE;
    }
}
