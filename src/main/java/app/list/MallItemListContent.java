/*
 * Composes one row of a grouped mall list. The row at position i of items is drawn by
 * MallItemKt.MallItem with a click handler, a selection highlight and, unless it is the last mall
 * in its group, a divider below. The click handler is a MallClickHandler kept by the composer and
 * rebuilt only when one of its inputs changes.
 */
package app.list;

import N2.y_2;
import Df.CoroutineScope;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.ui.e_2;
import app.analytics4.AnalyticsTracker;
import app.config3.Mall;
import app.cyvitia.ExploreMallData;
import app.mall.explore.PribeZaRoute;
import app.mall.ui.MallItemKt;
import app.theme.AppDimens;
import app.theme.ThemeColors;
import cf.Unit;
import d0.LazyItemScope;
import o0.V0_2;
import rf.Function0;
import rf.Function4;
import sf.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class MallItemListContent extends Lambda implements Function4 {
    public final ArrayList items;

    public final e_2 modifier;

    public final boolean isMultiSelect;

    public final CoroutineScope scope;

    public final boolean isRestaurant;

    public final y_2 navController;

    public final boolean isFlagA;

    public final boolean isFlagB;

    public final boolean isFlagC;

    public final AnalyticsTracker eventBus;

    public final PribeZaRoute viewModel;

    public final SelectionMode mode;

    public final p0_2 mallsState;

    /**
     * Id of the selected mall, or null when none is selected; it is compared with each row's
     * mallId.
     */
    public final Integer selectedId;

    /**
     * Index into the groupsState list; it picks the group whose mallList size decides which row
     * gets no divider.
     */
    public final int position;

    public final p0_2 groupsState;

    public MallItemListContent(ArrayList arrayList, e_2 modifier, boolean multi, CoroutineScope scope, boolean isRestaurant, y_2 navController, boolean isFlagA, boolean isFlagB, boolean isFlagC, AnalyticsTracker eventBus, PribeZaRoute viewModel, SelectionMode mode, p0_2 mallsState, Integer selectedId, int position, p0_2 groupsState) {
        super(4);
        this.items = arrayList;
        this.modifier = modifier;
        this.isMultiSelect = multi;
        this.scope = scope;
        this.isRestaurant = isRestaurant;
        this.navController = navController;
        this.isFlagA = isFlagA;
        this.isFlagB = isFlagB;
        this.isFlagC = isFlagC;
        this.eventBus = eventBus;
        this.viewModel = viewModel;
        this.mode = mode;
        this.mallsState = mallsState;
        this.selectedId = selectedId;
        this.position = position;
        this.groupsState = groupsState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        j_2 composer = (j_2) obj3;
        int intValue = ((Number) obj4).intValue();
        if ((intValue & 6) == 0) {
            intValue |= composer.K(itemScope) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            intValue |= composer.k(i) ? 32 : 16;
        }
        if (!composer.w(intValue & 1, (intValue & 147) != 146)) {
            composer.f();
        } else {
            // items.get(i) throws IndexOutOfBoundsException unless i is below items.size().
            Mall item = (Mall) this.items.get(i);
            composer.L(-1359349249);
            composer.L(-1224400529);
            // Every captured input is checked, not only the row item, so a change to any flag, the
            // scope, the tracker, the mode or mallsState gives a new handler. The bitwise | (not
            // ||) makes every check run.
            boolean changed = composer.d(this.isMultiSelect) | composer.n(this.scope) | composer.n(item) | composer.d(this.isRestaurant) | composer.n(this.navController) | composer.d(this.isFlagA) | composer.d(this.isFlagB) | composer.d(this.isFlagC) | composer.n(this.eventBus) | composer.n(this.viewModel) | composer.k(this.mode.ordinal()) | composer.K(this.mallsState);
            Object value = composer.i();
            if (changed || value == j_2.a_2.a) {
                p0_2 mallsState = this.mallsState;
                boolean isMultiSelect = this.isMultiSelect;
                CoroutineScope scope = this.scope;
                boolean isRestaurant = this.isRestaurant;
                y_2 navController = this.navController;
                boolean isFlagA = this.isFlagA;
                boolean isFlagB = this.isFlagB;
                boolean isFlagC = this.isFlagC;
                AnalyticsTracker eventBus = this.eventBus;
                PribeZaRoute viewModel = this.viewModel;
                // Arguments are positional. The handler's clearSelection receives isMultiSelect,
                // its isMall receives this isRestaurant, and isFlagA, isFlagB and isFlagC become
                // its isRestaurant, isGroupSelect and isAllowed, which choose the click branch.
                MallClickHandler clickHandler = new MallClickHandler(isMultiSelect, scope, isRestaurant, navController, item, isFlagA, isFlagB, isFlagC, eventBus, viewModel, this.mode, mallsState);
                value = clickHandler;
                composer.A(clickHandler);
            }
            Function0 onClick = (Function0) value;
            composer.z();
            // The row is highlighted only when selectedId is non-null and equals this mall's
            // mallId; a null selectedId leaves every row unselected.
            MallItemKt.MallItem(androidx.compose.foundation.d_2.b(7, this.modifier, null, onClick, false), item, this.selectedId != null && this.selectedId.intValue() == item.mallId, composer, 0, 0);
            composer.L(-182248291);
            // Divider between items, except after the last one of the group.
            if (i < ((ExploreMallData) ((List) this.groupsState.getValue()).get(this.position)).mallList.size() - 1) {
                V0_2.a(androidx.compose.foundation.layout.g_2.h(e_2.a_2.g, AppDimens.ItemPadding, 0.0f, 2), ThemeColors.Muted, 1, 0.0f, composer, 438, 8);
            }
            composer.z();
            composer.z();
        }
        return Unit.INSTANCE;
    }
}
