/*
 * Sends a ClickMallTab event to the filter state, carrying the id of the mall at the stored index.
 * The malls list is read from mallsState when the action runs, not when it is built.
 */
package app.home4;

import androidx.compose.runtime.p0_2;

import app.campaign.viewmodel.ClickMallTab;
import app.campaign.viewmodel.FilterStateBase;
import app.config3.Mall;

import cf.Unit;

import java.util.List;

import rf.Function0;

public final class ItemClickAction implements Function0 {
    public final FilterStateBase filterState;
    public final int index;
    public final p0_2 mallsState;

    public ItemClickAction(FilterStateBase filterState, int index, p0_2 mallsState) {
        this.filterState = filterState;
        this.index = index;
        this.mallsState = mallsState;
    }

    @Override // rf.Function0
    public final Object invoke() {
        // The list is read at click time. If it has since shrunk below index + 1 items, List.get
        // throws IndexOutOfBoundsException.
        ClickMallTab event = new ClickMallTab(((Mall) ((List) this.mallsState.getValue()).get(this.index)).id);
        this.filterState.onEvent(event);
        return Unit.INSTANCE;
    }
}
