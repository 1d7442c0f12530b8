/*
 * Handles a click on one mall row in two stages. First, at most one navigation branch runs, the
 * earliest true flag winning: clearSelection launches SendMallSelectionResult, isMall and
 * isGroupSelect write the mall id and name into the current entry's g() object and call
 * navController.r(), and isRestaurant writes only the id under its own key. When none of these
 * holds and isAllowed is false, it tracks a pick event and launches navigation on the view model.
 * Second, whichever branch ran, the mode switch may add an analytics event.
 */
package app.list;

import Df.BuildersKt;
import Df.CoroutineScope;
import N2.y_2;
import app.analytics4.AnalyticsTracker;
import app.analytics4.ExploreMallEvent;
import app.analytics4.RewardSelectMallEvent;
import app.config3.Mall;
import app.imaging.ImageSupport;
import app.mall.explore.PribeZaRoute;
import app.mall.explore.MallExploreViewModelImpl;
import app.mall.explore.NavigateLambda;
import androidx.compose.runtime.p0_2;
import cf.Unit;
import cf.l_2;
import rf.Function0;

import java.util.List;

public final class MallClickHandler implements Function0 {
    public final boolean clearSelection;

    public final CoroutineScope scope;

    public final boolean isMall;

    public final y_2 navController;

    public final Mall item;

    public final boolean isRestaurant;

    public final boolean isGroupSelect;

    public final boolean isAllowed;

    public final AnalyticsTracker eventBus;

    public final PribeZaRoute viewModel;

    public final SelectionMode mode;

    public final p0_2 mallsState;

    public MallClickHandler(boolean clearSelection, CoroutineScope scope, boolean isMall, y_2 navController, Mall item, boolean isRestaurant, boolean isGroupSelect, boolean isAllowed, AnalyticsTracker eventBus, PribeZaRoute viewModel, SelectionMode mode, p0_2 mallsState) {
        this.clearSelection = clearSelection;
        this.scope = scope;
        this.isMall = isMall;
        this.navController = navController;
        this.item = item;
        this.isRestaurant = isRestaurant;
        this.isGroupSelect = isGroupSelect;
        this.isAllowed = isAllowed;
        this.eventBus = eventBus;
        this.viewModel = viewModel;
        this.mode = mode;
        this.mallsState = mallsState;
    }

    @Override
    public Object invoke() {
        androidx.lifecycle.I_2 savedStateHandle;
        androidx.lifecycle.I_2 savedStateHandle2;
        androidx.lifecycle.I_2 savedStateHandle3;
        // Launched in scope with the clicked mall; when this flag is set every other navigation
        // branch is skipped.
        if (this.clearSelection) {
            BuildersKt.c(this.scope, null, null, new SendMallSelectionResult(this.item, null), 3);
        } else if (this.isMall) {
            // navController.l() is read again before each write. A null entry or a null g() result
            // skips only that write, and navController.r() is still called.
            androidx.navigation.d_2 backStackEntry = this.navController.l();
            if (!(backStackEntry == null || (savedStateHandle3 = backStackEntry.g()) == null)) {
                savedStateHandle3.b(Integer.valueOf(this.item.mallId), "SELECT_MALL");
            }
            androidx.navigation.d_2 backStackEntry2 = this.navController.l();
            if (!(backStackEntry2 == null || (savedStateHandle2 = backStackEntry2.g()) == null)) {
                savedStateHandle2.b(this.item.mallName, "SELECT_MALL_NAME");
            }
            this.navController.r();
        } else if (this.isRestaurant) {
            androidx.navigation.d_2 backStackEntry3 = this.navController.l();
            if (!(backStackEntry3 == null || (savedStateHandle = backStackEntry3.g()) == null)) {
                savedStateHandle.b(Integer.valueOf(this.item.mallId), "SELECT_MALL_RESTAURANT");
            }
            this.navController.r();
        } else if (this.isGroupSelect) {
            androidx.navigation.d_2 backStackEntry4 = this.navController.l();
            if (!(backStackEntry4 == null || (savedStateHandle3 = backStackEntry4.g()) == null)) {
                savedStateHandle3.b(Integer.valueOf(this.item.mallId), "SELECT_MALL");
            }
            androidx.navigation.d_2 backStackEntry5 = this.navController.l();
            if (!(backStackEntry5 == null || (savedStateHandle2 = backStackEntry5.g()) == null)) {
                savedStateHandle2.b(this.item.mallName, "SELECT_MALL_NAME");
            }
            this.navController.r();
        } else if (!this.isAllowed) {
            this.eventBus.trackEvent(new ExploreMallEvent.PickMall(this.item.mallName));
            PribeZaRoute.PribeZaAction.PribeZa action = new PribeZaRoute.PribeZaAction.PribeZa(this.item.mallId);
            // The cast requires viewModel to be a MallExploreViewModelImpl at runtime. Any other
            // PribeZaRoute implementation throws ClassCastException here, after the PickMall event
            // has already been tracked.
            MallExploreViewModelImpl mallExploreViewModelImpl = (MallExploreViewModelImpl) this.viewModel;
            BuildersKt.c(ImageSupport.extractScope(mallExploreViewModelImpl.scopeOwner), mallExploreViewModelImpl.launchContext(), null, new NavigateLambda(mallExploreViewModelImpl, action, null), 2);
        }
        // Only ordinal 1 has an effect; ordinals 0, 2 and 3 do nothing, and any higher ordinal
        // throws l_2.
        switch (this.mode.ordinal()) {
            case 0:
                break;
            case 1: {
                // Report whether the mall is already among the selected ids.
                Object found = null;
                for (Object candidate : (List) this.mallsState.getValue()) {
                    if (((Number) candidate).intValue() == this.item.mallId) {
                        found = candidate;
                        break;
                    }
                }
                // Example: with mallsState holding [3, 7] and mallId 7, the loop stops at 7 and
                // isSelected is true. With mallId 5 or an empty list, found stays null and
                // isSelected is false.
                boolean isSelected = found != null;
                String mallName = this.item.mallName;
                String mallIdText = String.valueOf(this.item.mallId);
                this.eventBus.trackEvent(new RewardSelectMallEvent.RewardSelectMallClickMall(mallIdText, mallName, isSelected));
                break;
            }
            case 2:
            case 3:
                break;
            default:
                throw new l_2(0);
        }
        return Unit.INSTANCE;
    }
}
