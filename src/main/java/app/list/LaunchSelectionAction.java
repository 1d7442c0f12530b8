/*
 * Click handler for one option button: invoking it starts a GrantAction in scope with every
 * captured field and then returns Unit. MallOptionList builds one instance per option, each with
 * its own index, so the launched work knows which option was pressed.
 */
package app.list;

import Df.BuildersKt;
import Df.CoroutineScope;
import L4.LocationPermissionState;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;
import app.analytics4.AnalyticsTracker;
import cf.Unit;
import d0.LazyListState;
import rf.Function0;

import java.util.ArrayList;

public final class LaunchSelectionAction implements Function0 {
    public final CoroutineScope scope;

    /**
     * Position of the option this action belongs to, taken from the iteration order of the labels
     * list in MallOptionList.
     */
    public final int index;

    public final int count;

    public final ArrayList items;

    public final LazyListState listState;

    public final boolean enabled;

    public final AnalyticsTracker eventBus;

    public final LocationPermissionState viewModel;

    public final n0_2 selectedIndexState;

    public final p0_2 mallsState;

    public LaunchSelectionAction(CoroutineScope scope, int index, int count, ArrayList items, LazyListState listState, boolean enabled, AnalyticsTracker eventBus, LocationPermissionState viewModel, n0_2 selectedIndexState, p0_2 mallsState) {
        this.scope = scope;
        this.index = index;
        this.count = count;
        this.items = items;
        this.listState = listState;
        this.enabled = enabled;
        this.eventBus = eventBus;
        this.viewModel = viewModel;
        this.selectedIndexState = selectedIndexState;
        this.mallsState = mallsState;
    }

    @Override
    public Object invoke() {
        BuildersKt.c(this.scope, null, null, new GrantAction(this.index, this.count, this.items, this.listState, this.enabled, this.eventBus, this.viewModel, this.selectedIndexState, this.mallsState, null), 3);
        return Unit.INSTANCE;
    }
}
