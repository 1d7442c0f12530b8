/*
 * Click callback that finds the captured item's position in the list currently held by listState.
 * It then logs a MallNews analytics event with that position through the view model, which must be
 * a PribeZaViewModelImpl.
 */
package app.mall3;

import androidx.compose.runtime.p0_2;

import app.functions.Function0;
import app.kotlin.Unit;
import app.mall.MallBaseViewModel;
import app.mall.PribeZaViewModelImpl;
import app.realtimeevent.RealtimeEventItem;

import java.util.List;

public final class ItemSelectAction implements Function0 {
    public final RealtimeEventItem $item;
    public final p0_2 $listState;
    public final MallBaseViewModel $viewModel;

    public ItemSelectAction(RealtimeEventItem realtimeEventItem, p0_2 listState, MallBaseViewModel mallBaseViewModel) {
        this.$item = realtimeEventItem;
        this.$listState = listState;
        this.$viewModel = mallBaseViewModel;
    }

    @Override
    public final Object invoke() {
        int indexOf = ((List) this.$listState.getValue()).indexOf(this.$item);
        Number valueOf = indexOf;
        // indexOf returns -1 when the item is absent, and that is turned into null so no event is
        // logged. Example: an item at position 2 logs MallNews(2).
        if (indexOf < 0) {
            valueOf = null;
        }
        if (valueOf != null) {
            int index = valueOf.intValue();
            MallBaseViewModel.Input.LogAnalyticsEvent event = new MallBaseViewModel.Input.LogAnalyticsEvent(new MallBaseViewModel.AnalyticsEvent.MallNews(index));
            ((PribeZaViewModelImpl) this.$viewModel).handleInput(event);
        }
        return Unit.INSTANCE;
    }
}
