/*
 * Renders a mall restaurant list screen as a composable. It remembers a set of state holders, gets
 * a MallViewModel from the ViewModelStoreOwner, and collects the view model's selected mall,
 * shops, phases, sort state and categories. The list, phase, intent, navigation and size states
 * are shared by MallRestaurantListCoroutine, which receives the view model's restaurants map, and
 * by RestaurantListContent, which is drawn inside FullPageLoadingWithProgress. Effects registered
 * after the content use the current intent and pending navigation value through
 * MallRestaurantListEffect and QueueNavigationEffect. When the composer returns an update scope,
 * the original arguments are stored in it for a restart.
 */
package restaurant;

import B0.b_2;

import app.actions.ActivityActions;
import app.activity.ActivityLookup;
import app.format.Formatter;
import app.hash.CollectionHashUtils;
import app.shop.ticket.MallViewModel;
import app.ui.base.DispatchingAction;
import app.ui.base.MallRestaurantListScreenKt;

import android.content.Context;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.d1_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.S_2;
import androidx.lifecycle.X_2;

import com.dalnenia.shkmalls.HomeActivity;

import e1.E0_2;

import java.util.Map;

public final class RestaurantGULUWebViewScreenKt {
    /**
     * The changed argument carries caller-supplied change bits for navController (bits 2 and 4)
     * and initialIndex (bits 16 and 32), and these are folded into dirty.
     */
    public static final void RestaurantGULUWebViewScreen(int initialIndex, int changed, androidx.compose.runtime.j_2 composer, androidx.navigation.e_2 navController) {
        androidx.compose.runtime.k_2 comp = composer.x(884732785);
        // If bits 2 and 4 of changed are clear, navController is compared here: 4 marks it changed
        // and 2 marks it unchanged. Otherwise changed is used as it is.
        int dirty = (changed & 6) == 0 ? (comp.n(navController) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            // The same rule applies to initialIndex: 32 marks it changed and 16 marks it
            // unchanged.
            dirty |= comp.k(initialIndex) ? 32 : 16;
        }
        // The body is skipped only when bit 1 is clear and bits 2 and 16 are set. For example,
        // dirty 2|16 = 18 gives 18 & 19 = 18, while a changed index (2|32 = 34) gives 34 & 19 = 2,
        // so the body runs.
        if ((dirty & 19) == 18 && comp.C()) {
            comp.f();
        } else {
            comp.L(5004770);
            // This is true only when the index bits equal 32, so a new initialIndex replaces the
            // stored initializer. The values 16 or 0 keep the old one.
            boolean indexChanged = (dirty & 112) == 32;
            Object indexInitializer = comp.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            if (indexChanged || indexInitializer == empty) {
                indexInitializer = (rf.a_2<n0_2>) () -> d1_2.a(initialIndex);
                comp.A(indexInitializer);
            }
            rf.a_2 indexFactory = (rf.a_2) indexInitializer;
            comp.V(false);
            // indexFactory is handed over here, so the selected index state starts from
            // initialIndex.
            n0_2 selectedIndexState = b_2.b(new Object[0], null, null, indexFactory, comp, 0, 6);

            comp.L(-1614864554);
            X_2 storeOwner = E2.b_2.a(comp);
            // The screen cannot obtain a view model without a ViewModelStoreOwner, so composition
            // stops with this exception.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            D2.a_2 creationExtras = Ug.a_2.a(storeOwner);
            Rg.a_2 koinScope = Dg.c_2.a(comp);
            // MallViewModel is looked up by class, using the owner's store, the creation extras
            // and the scope read from the composer.
            S_2 viewModel = Ug.b_2.a(sf.A_2.a(MallViewModel.class), storeOwner.P(), null, creationExtras, null, koinScope, null);
            comp.V(false);
            MallViewModel mallViewModel = (MallViewModel) viewModel;
            l1_2.b(mallViewModel.getSelectedMall(), comp, 0);
            p0_2 shopsState = l1_2.b(mallViewModel.getShops(), comp, 0);
            comp.L(1849434622);
            Object allItemsSlot = comp.i();
            df.w_2 emptyList = df.w_2.g;
            // Unlike the keyed slots, this slot is created only when it reads as empty, so its
            // holder is kept across every later recomposition.
            if (allItemsSlot == empty) {
                allItemsSlot = l1_2.g(emptyList);
                comp.A(allItemsSlot);
            }
            p0_2 allItemsState = (p0_2) allItemsSlot;
            Object visibleItemsSlot = Formatter.restartReplaceGroup(comp, false, 1849434622);
            if (visibleItemsSlot == empty) {
                visibleItemsSlot = l1_2.g(emptyList);
                comp.A(visibleItemsSlot);
            }
            // allItemsState and visibleItemsState both start from the same empty list, but they
            // are separate holders, so the full list and the visible list can differ.
            p0_2 visibleItemsState = (p0_2) visibleItemsSlot;
            comp.V(false);
            p0_2 phasesState = l1_2.b(mallViewModel.getPhases(), comp, 0);
            comp.L(1849434622);
            Object selectedPhaseSlot = comp.i();
            if (selectedPhaseSlot == empty) {
                selectedPhaseSlot = l1_2.g(null);
                comp.A(selectedPhaseSlot);
            }
            p0_2 selectedPhaseState = (p0_2) selectedPhaseSlot;
            Object intentSlot = Formatter.restartReplaceGroup(comp, false, 1849434622);
            if (intentSlot == empty) {
                intentSlot = l1_2.g(null);
                comp.A(intentSlot);
            }
            p0_2 intentState = (p0_2) intentSlot;
            Object pendingNavigationSlot = Formatter.restartReplaceGroup(comp, false, 1849434622);
            if (pendingNavigationSlot == empty) {
                pendingNavigationSlot = l1_2.g(null);
                comp.A(pendingNavigationSlot);
            }
            p0_2 pendingNavigationState = (p0_2) pendingNavigationSlot;
            Object groupedSlot = Formatter.restartReplaceGroup(comp, false, 1849434622);
            if (groupedSlot == empty) {
                groupedSlot = l1_2.g(df.x_2.g);
                comp.A(groupedSlot);
            }
            p0_2 groupedState = (p0_2) groupedSlot;
            comp.V(false);
            Map restaurants = mallViewModel.getRestaurants();
            A1.e_2 density = (A1.e_2) comp.h(E0_2.h_3);
            HomeActivity activity = ActivityLookup.findHomeActivity((Context) comp.h(AndroidCompositionLocals_androidKt.b_5));
            Object scopeSlot = comp.i();
            // The coroutine scope is taken from the slot when one is stored. Only an empty slot
            // makes CollectionHashUtils.rememberCoroutineScope build one from comp.p().
            Df.I_2 coroutineScope = (Df.I_2) (scopeSlot == empty ? CollectionHashUtils.rememberCoroutineScope(comp.p(), comp) : scopeSlot);
            p0_2 backStackEntryState = Ff.r_2.h(navController, comp);
            comp.L(1849434622);
            Object sizeSlot = comp.i();
            if (sizeSlot == empty) {
                // Size starts at A1.i_2(0), expanded starts at false and offset starts at 0. All
                // three are passed to RestaurantListContent.
                sizeSlot = l1_2.g(new A1.i_2(0));
                comp.A(sizeSlot);
            }
            p0_2 sizeState = (p0_2) sizeSlot;
            Object expandedSlot = Formatter.restartReplaceGroup(comp, false, 1849434622);
            if (expandedSlot == empty) {
                expandedSlot = l1_2.g(Boolean.FALSE);
                comp.A(expandedSlot);
            }
            p0_2 expandedState = (p0_2) expandedSlot;
            Object offsetSlot = Formatter.restartReplaceGroup(comp, false, 1849434622);
            if (offsetSlot == empty) {
                offsetSlot = d1_2.a(0);
                comp.A(offsetSlot);
            }
            n0_2 offsetState = (n0_2) offsetSlot;
            comp.V(false);
            androidx.navigation.d_2 backStackEntry = (androidx.navigation.d_2) backStackEntryState.getValue();
            androidx.lifecycle.I_2 savedStateHandle;
            Integer selectPhase;
            // SELECT_PHASE is read from the saved state of the current back stack entry.
            // selectPhase stays null when there is no entry or no saved state, and a stored value
            // that is not an Integer fails the cast.
            if (backStackEntry != null && (savedStateHandle = backStackEntry.g()) != null) {
                selectPhase = (Integer) savedStateHandle.a("SELECT_PHASE");
            } else {
                selectPhase = null;
            }
            comp.L(1849434622);
            Object resultSlot = comp.i();
            if (resultSlot == empty) {
                resultSlot = l1_2.g(null);
                comp.A(resultSlot);
            }
            p0_2 resultState = (p0_2) resultSlot;
            comp.V(false);
            comp.L(5004770);
            boolean activityChanged = comp.n(activity);
            Object activityActionSlot = comp.i();
            if (activityChanged || activityActionSlot == empty) {
                // The action is rebuilt only when the activity lookup yields a different instance,
                // so the same ActivityActions(5, activity) is reused across recompositions.
                activityActionSlot = new ActivityActions(5, activity);
                comp.A(activityActionSlot);
            }
            rf.a_2 activityAction = (rf.a_2) activityActionSlot;
            comp.V(false);
            comp.J(activityAction);
            p0_2 sortState = l1_2.b(mallViewModel.sortState, comp, 0);
            p0_2 categoriesState = l1_2.b(mallViewModel.categories, comp, 0);
            d0.E_2 listState = d0.I_2.a(comp);
            comp.L(1849434622);
            Object derivedSlot = comp.i();
            if (derivedSlot == empty) {
                // This derived state over listState and visibleItemsState is created once. Its
                // boolean value is read below when the host effect is registered.
                derivedSlot = l1_2.e(new DispatchingAction(listState, 1, visibleItemsState));
                comp.A(derivedSlot);
            }
            u1_2 derivedState = (u1_2) derivedSlot;
            Object loadedSlot = Formatter.restartReplaceGroup(comp, false, 1849434622);
            if (loadedSlot == empty) {
                loadedSlot = l1_2.g(Boolean.FALSE);
                comp.A(loadedSlot);
            }
            p0_2 loadedState = (p0_2) loadedSlot;
            comp.V(false);
            boolean derivedValue = ((Boolean) derivedState.getValue()).booleanValue();
            comp.L(-1746271574);
            // The single | makes both comparisons run on every pass. The host effect is recreated
            // when either the categories state or the view model differs.
            boolean categoriesChanged = comp.K(categoriesState) | comp.n(mallViewModel);
            Object derivedEffectSlot = comp.i();
            if (categoriesChanged || derivedEffectSlot == empty) {
                derivedEffectSlot = new MallRestaurantListScreenHost(mallViewModel, derivedState, categoriesState, null);
                comp.A(derivedEffectSlot);
            }
            rf.p_2 derivedEffect = (rf.p_2) derivedEffectSlot;
            comp.V(false);
            // The effect is registered together with derivedValue, the current boolean of the
            // derived state.
            androidx.compose.runtime.Q_2.e(comp, derivedValue, derivedEffect);
            cf.E_2 unit = cf.E_2.a;
            comp.L(-1224400529);
            // A change to any of these four inputs creates a new MallRestaurantListCoroutine,
            // which receives every list, phase, grouping, intent and loaded state. The effect
            // below is registered with the constant unit.
            boolean loadInputsChanged = comp.n(coroutineScope) | comp.n(mallViewModel) | comp.K(selectedIndexState) | comp.n(restaurants);
            Object loadEffectSlot = comp.i();
            if (loadInputsChanged || loadEffectSlot == empty) {
                loadEffectSlot = new MallRestaurantListCoroutine(coroutineScope, mallViewModel, restaurants, loadedState, allItemsState, visibleItemsState, selectedPhaseState, groupedState, intentState, selectedIndexState, null);
                comp.A(loadEffectSlot);
            }
            rf.p_2 loadEffect = (rf.p_2) loadEffectSlot;
            comp.V(false);
            androidx.compose.runtime.Q_2.e(comp, unit, loadEffect);
            comp.L(5004770);
            boolean sortChanged = comp.K(sortState);
            Object sortActionSlot = comp.i();
            if (sortChanged || sortActionSlot == empty) {
                // The sort action is rebuilt only when the sort state holder changes, while the
                // district supplier below is created once.
                sortActionSlot = new SortToggleAction(0, sortState);
                comp.A(sortActionSlot);
            }
            rf.a_2 sortAction = (rf.a_2) sortActionSlot;
            Object districtSlot = Formatter.restartReplaceGroup(comp, false, 1849434622);
            if (districtSlot == empty) {
                districtSlot = new MallDistrictSupplier(0);
                comp.A(districtSlot);
            }
            rf.a_2 districtSupplier = (rf.a_2) districtSlot;
            comp.V(false);
            // The content lambda receives the same state holders as the loading coroutine and the
            // effects that follow, so a value written through one holder is seen by every reader
            // of it.
            MallRestaurantListScreenKt.FullPageLoadingWithProgress(null, sortAction, districtSupplier, null,
                    A0.e_2.c(-559330679,
                    new RestaurantListContent(listState, phasesState, navController, shopsState, mallViewModel, coroutineScope, categoriesState, selectPhase, sizeState, offsetState, selectedPhaseState, allItemsState, visibleItemsState, loadedState,
                    expandedState, density, selectedIndexState, groupedState, backStackEntryState, resultState, pendingNavigationState), comp), comp, 24960, 9);
            // The intent is read after the content is composed. The effect built for it is
            // replaced only when navController changes.
            MallViewModel.MallIntent intent = (MallViewModel.MallIntent) intentState.getValue();
            comp.L(-1746271574);
            boolean navChanged = comp.n(navController);
            Object intentEffectSlot = comp.i();
            if (navChanged || intentEffectSlot == empty) {
                intentEffectSlot = new MallRestaurantListEffect(intentState, resultState, navController, null);
                comp.A(intentEffectSlot);
            }
            rf.p_2 intentEffect = (rf.p_2) intentEffectSlot;
            comp.V(false);
            androidx.compose.runtime.Q_2.e(comp, intent, intentEffect);
            // pendingNavigation is an Integer that starts as null. It is registered with
            // QueueNavigationEffect, which also holds pendingNavigationState and navController.
            Integer pendingNavigation = (Integer) pendingNavigationState.getValue();
            comp.L(-1633490746);
            boolean navChanged2 = comp.n(navController);
            Object navigationEffectSlot = comp.i();
            if (navChanged2 || navigationEffectSlot == empty) {
                navigationEffectSlot = new QueueNavigationEffect(pendingNavigationState, navController, null);
                comp.A(navigationEffectSlot);
            }
            rf.p_2 navigationEffect = (rf.p_2) navigationEffectSlot;
            comp.V(false);
            androidx.compose.runtime.Q_2.e(comp, pendingNavigation, navigationEffect);
        }

        // This runs on both the skipped path and the composed path. When a scope is returned, it
        // stores a RestaurantGULUWebViewScreenRestart holding the original initialIndex, changed
        // and navController.
        F0_2 scopeUpdate = comp.X();
        if (scopeUpdate != null) {
            scopeUpdate.d = new RestaurantGULUWebViewScreenRestart(initialIndex, changed, navController);
        }
    }
}
