/*
 * Sends a ClickMallNew input carrying the row index fixed at construction. The int given at call
 * time is unboxed and ignored, so every call on one instance reports the same index.
 */
package app.mall3;

import app.functions.Function1;
import app.kotlin.Unit;
import app.mall.MallBaseViewModel;
import app.mall.PribeZaViewModelImpl;

public final class SelectIndexAction implements Function1 {
    public final int $index;
    public final MallBaseViewModel $viewModel;

    public SelectIndexAction(MallBaseViewModel mallBaseViewModel, int index) {
        this.$viewModel = mallBaseViewModel;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        MallBaseViewModel.Input.ClickMallNew click = new MallBaseViewModel.Input.ClickMallNew(this.$index);
        ((PribeZaViewModelImpl) this.$viewModel).handleInput(click);
        return Unit.INSTANCE;
    }
}
