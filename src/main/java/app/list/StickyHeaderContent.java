/*
 * Composes the sticky header of a lazy list as a tab strip: TabStripKt.pagerContent receives the
 * current selected index plus three composable slots. These are built from
 * GetTitleListContinuation over widths and selectedIndexState, GetResidentialListContinuation over
 * indexHolder, and a MallOptionList that emits the option buttons. As a result, the tab slots and
 * the buttons that write widths share the same selectedIndexState and widths.
 */
package app.list;

import C0.v_2;
import Df.CoroutineScope;
import L4.LocationPermissionState;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import app.analytics4.AnalyticsTracker;
import app.theme.ThemeColors;
import app.ui.base.TabStripKt;
import cf.Unit;
import d0.LazyItemScope;
import d0.LazyListState;
import rf.Function4;
import sf.Intrinsics;

import java.util.ArrayList;

public final class StickyHeaderContent implements Function4 {
    public final n0_2 selectedIndexState;

    public final v_2<A1.i_2> widths;

    /**
     * Passed only to GetResidentialListContinuation; no other code here reads it.
     */
    public final u1_2<Integer> indexHolder;

    public final ArrayList headers;

    public final CoroutineScope scope;

    public final int count;

    public final ArrayList items;

    public final LazyListState listState;

    public final boolean enabled;

    public final p0_2 mallsState;

    public final AnalyticsTracker eventBus;

    public final LocationPermissionState viewModel;

    public final A1.e_2 density;

    public StickyHeaderContent(n0_2 selectedIndexState, v_2<A1.i_2> widths, u1_2<Integer> indexHolder, ArrayList headers, CoroutineScope scope, int count, ArrayList items, LazyListState listState, boolean enabled, p0_2 mallsState, AnalyticsTracker eventBus, LocationPermissionState viewModel, A1.e_2 density) {
        this.selectedIndexState = selectedIndexState;
        this.widths = widths;
        this.indexHolder = indexHolder;
        this.headers = headers;
        this.scope = scope;
        this.count = count;
        this.items = items;
        this.listState = listState;
        this.enabled = enabled;
        this.mallsState = mallsState;
        this.eventBus = eventBus;
        this.viewModel = viewModel;
        this.density = density;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope stickyHeader = (LazyItemScope) obj;
        ((Number) obj2).intValue();
        j_2 composer = (j_2) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.f(stickyHeader, "$this$stickyHeader");
        if ((intValue & 129) != 128 || !composer.C()) {
            long j = ThemeColors.White;
            float f = 0;
            // The strip's selected index is the current value of selectedIndexState, the same
            // value MallOptionList compares to mark its selected button. Every field except
            // indexHolder is forwarded into MallOptionList.
            TabStripKt.pagerContent(this.selectedIndexState.getIntValue(), androidx.compose.foundation.layout.i_2.a, j, 0L, f, null, A0.e_2.c(1655780689, new GetTitleListContinuation(this.widths, this.selectedIndexState), composer), A0.e_2.c(-1231662350, new GetResidentialListContinuation(this.indexHolder), composer), A0.e_2.c(330580817, new MallOptionList(this.headers, this.scope, this.count, this.items, this.listState, this.enabled, this.mallsState, this.eventBus, this.viewModel, this.selectedIndexState, this.density, this.widths), composer), composer, 114844080, 40);
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
