/*
 * Emits one ActionButton per entry of labels, in order, for a tab strip. Each button's selected
 * state comes from comparing selectedIndexState with the entry's index. Its click handler is a
 * LaunchSelectionAction carrying that index plus the shared scope, list state, items and tracker,
 * and its content is a MallOptionContent for the same index and label. The counted index links the
 * button, its slot in widths and the action that runs on click.
 */
package app.list;

import C0.v_2;
import Df.CoroutineScope;
import L4.LocationPermissionState;
import app.analytics4.AnalyticsTracker;
import app.theme.ThemeColors;
import app.ui.base.ActionButtonKt;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;
import cf.Unit;
import d0.LazyListState;
import df.n_2;
import rf.Function0;
import rf.Function2;

import java.util.ArrayList;
import java.util.Iterator;

public final class MallOptionList implements Function2 {
    /**
     * One label per button. Its positions are the indexes that the buttons' TextWidthUpdater
     * callbacks write into widths.
     */
    public final ArrayList labels;

    public final CoroutineScope scope;

    public final int count;

    public final ArrayList items;

    public final LazyListState listState;

    public final boolean enabled;

    public final p0_2 mallsState;

    public final AnalyticsTracker eventBus;

    public final LocationPermissionState viewModel;

    public final n0_2 selectedIndexState;

    public final A1.e_2 density;

    public final v_2<A1.i_2> widths;

    public MallOptionList(ArrayList labels, CoroutineScope scope, int count, ArrayList items, LazyListState listState, boolean enabled, p0_2 mallsState, AnalyticsTracker eventBus, LocationPermissionState viewModel, n0_2 selectedIndexState, A1.e_2 density, v_2<A1.i_2> widths) {
        this.labels = labels;
        this.scope = scope;
        this.count = count;
        this.items = items;
        this.listState = listState;
        this.enabled = enabled;
        this.mallsState = mallsState;
        this.eventBus = eventBus;
        this.viewModel = viewModel;
        this.selectedIndexState = selectedIndexState;
        this.density = density;
        this.widths = widths;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            int index = 0;
            Iterator it = this.labels.iterator();
            while (it.hasNext()) {
                Object obj3 = it.next();
                int nextIndex = index + 1;
                // index becomes negative only if the counter overflows past Integer.MAX_VALUE
                // entries. In that case n_2.q is called, and if it returns, throw null raises a
                // NullPointerException.
                if (index < 0) {
                    n_2.q();
                    throw null;
                }
                String label = (String) obj3;
                // Same element as label above, read back by index; this is the string the button
                // shows.
                String str = (String) this.labels.get(index);
                boolean selected = this.selectedIndexState.getIntValue() == index;
                long color = ThemeColors.Background;
                long color2 = ThemeColors.Surface;
                composer.L(-1224400529);
                // selectedIndexState is not among the checked inputs, so a handler cached for an
                // index keeps the state object it was built with.
                boolean changed = composer.n(this.scope) | composer.k(index) | composer.k(this.count) | composer.n(this.items) | composer.K(this.listState) | composer.d(this.enabled) | composer.K(this.mallsState) | composer.n(this.eventBus) | composer.K(this.viewModel);
                Object value = composer.i();
                if (changed || value == j_2.a_2.a) {
                    CoroutineScope coroutineScope = this.scope;
                    int intValue = index;
                    int n = this.count;
                    ArrayList arrayList = this.items;
                    LazyListState listState = this.listState;
                    boolean enabled = this.enabled;
                    AnalyticsTracker eventBus = this.eventBus;
                    p0_2 mallsState = this.mallsState;
                    LocationPermissionState viewModel = this.viewModel;
                    n0_2 state = this.selectedIndexState;
                    LaunchSelectionAction action = new LaunchSelectionAction(coroutineScope, intValue, n, arrayList, listState, enabled, eventBus, viewModel, state, mallsState);
                    value = action;
                    composer.A(value);
                }
                Function0 onClick = (Function0) value;
                composer.z();
                // Selection is recomputed on every pass from the current value of
                // selectedIndexState. Background and Surface are passed as the two colour
                // arguments.
                ActionButtonKt.ActionButton(selected, onClick, null, false, null, A0.e_2.c(-1177183177, new MallOptionContent(index, str, this.density, this.selectedIndexState, this.widths), composer), null, null, color, color2, composer, 906166272);
                index = nextIndex;
            }
        } else {
            composer.f();
        }
        return Unit.INSTANCE;
    }
}
