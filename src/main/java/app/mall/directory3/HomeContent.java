/*
 * Renders the body of the mall directory screen as a three-argument function that takes a
 * ContentPadding, a composer and a change mask. It wraps MallDirectoryContent in a loading
 * overlay, starts two navigation effects keyed on the current action and the selected index, and
 * then forwards any phase index read from the back stack to the view model. homeScreen creates
 * every state holder used here. This class only reads them or passes them on, so the same p0_2
 * instances are shared by this class, MallDirectoryContent and the effects.
 */
package app.mall.directory3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import app.blocks.BlockLoadState;
import app.compose.ComposableLambdas;
import app.config3.Shop;
import app.layout.box.ContentPadding;
import app.mall.directory.SelectPhaseAction;
import app.mall.directory.ShopViewModel;
import app.navigator.RemoteNavigator;
import app.parking.redeem2.FlagToggleLambda;
import app.restaurant.state.RestaurantEvent;
import app.state.PageStateHolder;
import app.mall2.DirectoryTab;
import app.prinetec.ComposerCache;
import app.ui.base.ActionTypeDescriptorProvider;
import app.ui.base.LoadingOverlayKt;
import app.units.LayoutMetrics;
import app.units.PageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class HomeContent implements Function3 {
    /**
     * The LayoutMetrics that homeScreen reads from ComposeLocals.LocalLayoutMetrics, passed on
     * unchanged to MallDirectoryContent.
     */
    public final LayoutMetrics alignment;

    public final u1_2<Integer> pagerIndex;

    public final PageStateHolder<PageState> pageStates;

    /**
     * The value homeScreen read under SELECT_PHASE when it built this instance. It is fixed for
     * the life of the instance, so invoke sends it to the view model on every run while it is
     * non-null.
     */
    public final Integer phaseIndex;

    public final p0_2<BlockLoadState> blockLoadState;

    public final CoroutineScope scope;

    public final n0_2 saveable;

    public final p0_2<Shop> selectedShop;

    public final p0_2<RestaurantEvent> restaurantEvent;

    /**
     * The RemoteNavigator from rememberNavigator in homeScreen; the same object was captured by
     * the showScrollToTop and pagerIndex holders there.
     */
    public final RemoteNavigator listState;

    public final p0_2 phaseIdState;

    public final p0_2 phaseState;

    public final p0_2<Integer> selectedIndexState;

    public final List<DirectoryTab> tabs;

    public final ShopViewModel viewModel;

    public final p0_2 mallsState;

    public final p0_2 shopsState;

    public final p0_2<ShopViewModel.Action> actionState;

    public final p0_2 busyState;

    public final u1_2<Boolean> showScrollToTop;

    public final p0_2<Boolean> showSearch;

    public final p0_2 backStackEntry;

    public final androidx.navigation.e_2 navController;

    /**
     * The parameter order differs from the field order and must match the HomeContent call in
     * homeScreen. Several parameters share the raw p0_2 type, so a swapped argument would still
     * compile.
     */
    public HomeContent(p0_2 phaseState, androidx.navigation.e_2 navController, Integer phaseIndex, ShopViewModel viewModel, CoroutineScope scope, p0_2 phaseIdState, p0_2 mallsState, n0_2 saveable, PageStateHolder pageStates, u1_2 pagerIndex, List tabs, LayoutMetrics alignment, u1_2 showScrollToTop, p0_2 shopsState, RemoteNavigator listState, p0_2 showSearch, p0_2 selectedShop, p0_2 busyState, p0_2 blockLoadState, p0_2 restaurantEvent, p0_2 selectedIndexState, p0_2 actionState, p0_2 backStackEntry) {
        this.phaseState = phaseState;
        this.navController = navController;
        this.phaseIndex = phaseIndex;
        this.viewModel = viewModel;
        this.scope = scope;
        this.phaseIdState = phaseIdState;
        this.mallsState = mallsState;
        this.saveable = saveable;
        this.pageStates = pageStates;
        this.pagerIndex = pagerIndex;
        this.tabs = tabs;
        this.alignment = alignment;
        this.showScrollToTop = showScrollToTop;
        this.shopsState = shopsState;
        this.listState = listState;
        this.showSearch = showSearch;
        this.selectedShop = selectedShop;
        this.busyState = busyState;
        this.blockLoadState = blockLoadState;
        this.restaurantEvent = restaurantEvent;
        this.selectedIndexState = selectedIndexState;
        this.actionState = actionState;
        this.backStackEntry = backStackEntry;
    }


    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding contentPadding = (ContentPadding) obj;
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) obj2;
        int changed = ((Number) obj3).intValue();
        // Worked mask: changed 0 with K false gives 2, and 2 & 19 is 2, so rendering goes ahead.
        // Changed 18 keeps 18 because 18 & 6 is nonzero, and 18 & 19 is 18, so when composer.C()
        // is true only composer.f() runs.
        if ((((changed & 6) == 0 ? changed | (composer.K(contentPadding) ? 4 : 2) : changed) & 19) == 18 && composer.C()) {
            composer.f();
            Unit unit = Unit.INSTANCE;
            return unit;
        }
        FillElement fillModifier = androidx.compose.foundation.layout.i_2.c;
        composer.L(5004770);
        p0_2 phaseState = this.phaseState;
        boolean phaseChanged = composer.K(phaseState);
        Object remembered = composer.i();
        j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
        // The toggle lambda is rebuilt when composer.K(phaseState) is true or nothing is cached
        // yet, so a new phaseState holder is not missed.
        if (phaseChanged || remembered == empty) {
            remembered = new FlagToggleLambda(3, phaseState);
            composer.A(remembered);
        }
        Function0 toggleAction = (Function0) remembered;
        composer.z();
        // This action has no key, so it is built once and then reused for the lifetime of the
        // cached slot.
        Object remembered2 = ComposerCache.nextRememberedValue(1849434622, composer);
        if (remembered2 == empty) {
            remembered2 = new ActionTypeDescriptorProvider(6);
            composer.A(remembered2);
        }
        composer.z();
        Function0 secondaryAction = (Function0) remembered2;
        androidx.navigation.e_2 navController = this.navController;
        ShopViewModel shopViewModel = this.viewModel;
        CoroutineScope coroutineScope = this.scope;
        p0_2<RestaurantEvent> restaurantEvent = this.restaurantEvent;
        // Nearly all fields plus the incoming contentPadding go into MallDirectoryContent, so the
        // overlay's content sees the same holders that the effects below read.
        LoadingOverlayKt.loadingOverlay(fillModifier, toggleAction, secondaryAction, null, ComposableLambdas.rememberLambda(1430334199, new MallDirectoryContent(contentPadding, coroutineScope, this.phaseIdState, navController, this.mallsState, this.saveable, this.pageStates, this.pagerIndex, this.tabs, shopViewModel, this.alignment, this.showScrollToTop, this.shopsState, this.listState, this.showSearch, this.selectedShop, this.busyState, this.blockLoadState, restaurantEvent, this.selectedIndexState), composer), composer, 24966, 8);
        p0_2<ShopViewModel.Action> actionState = this.actionState;
        // The current action value is read here and passed to Q_2.e as the key next to the cached
        // MallDirectoryNavEffect, which holds actionState and restaurantEvent.
        ShopViewModel.Action action = actionState.getValue();
        composer.L(-1746271574);
        boolean navChanged = composer.n(navController);
        Object remembered3 = composer.i();
        // The effect object is rebuilt only when composer.n(navController) is true or no value is
        // cached yet, so it keeps the first holders it was given.
        if (navChanged || remembered3 == empty) {
            remembered3 = new MallDirectoryNavEffect(actionState, restaurantEvent, navController, null);
            composer.A(remembered3);
        }
        Function2 navEffect = (Function2) remembered3;
        composer.z();
        Q_2.e(composer, action, navEffect);
        p0_2<Integer> selectedIndexState = this.selectedIndexState;
        // Same pattern as the action effect, with the selected index as the key and
        // QueueNavigationEffect capturing selectedIndexState and navController.
        Integer selectedIndex = selectedIndexState.getValue();
        composer.L(-1633490746);
        boolean navChanged2 = composer.n(navController);
        Object remembered4 = composer.i();
        if (navChanged2 || remembered4 == empty) {
            remembered4 = new QueueNavigationEffect(selectedIndexState, navController, null);
            composer.A(remembered4);
        }
        Function2 queueEffect = (Function2) remembered4;
        composer.z();
        Q_2.e(composer, selectedIndex, queueEffect);
        // Apply a phase handed over through the saved state, then clear it.
        Integer num = this.phaseIndex;
        if (num != null) {
            // Any negative number becomes null before it is sent: -1 yields
            // SelectPhaseAction(null), while 2 yields SelectPhaseAction(2).
            if (num.intValue() < 0) {
                num = null;
            }
            shopViewModel.sendInput(new SelectPhaseAction(num));
            // The entry and its handle may each be null; then the view model still receives the
            // action, and only the write under SELECT_PHASE is skipped.
            androidx.navigation.d_2 entry = (androidx.navigation.d_2) this.backStackEntry.getValue();
            if (entry != null) {
                androidx.lifecycle.I_2 handle = entry.g();
                if (handle != null) {
                    handle.b(null, "SELECT_PHASE");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
