/*
 * Builds the mall directory screen for one mall id. It resolves a ShopViewModel from the current
 * ViewModelStoreOwner, wraps the view model's flows with l1_2.b, creates the screen's cached
 * holders once, and passes them all to appScaffold with SearchSheetContent and HomeContent as
 * content lambdas. Two effects start here: MallDirectoryScreenEffect receives mallId with the
 * search, action and block holders, and DirectoryEventCollector is keyed on loadMoreTrigger. A
 * phase index stored in the back stack entry under SELECT_PHASE is read here and applied by
 * HomeContent. Before returning, the recompose scope gets a HomeScreenRecomposer that carries the
 * same three caller arguments.
 */
package app.mall.directory3;

import android.content.Context;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.S_2;
import androidx.lifecycle.X_2;

import app.compose.ComposableLambdas;
import app.compose.groups.ComposerGroups;
import app.compose.locals.ComposeLocals;
import app.compose.saveable.SaveableStateKt;
import app.context.ContextActivities;
import app.coroutines.CompositionScopes;
import app.flow.NavStates;
import app.graphics.ColorBrush;
import app.inject.ExtrasProvider;
import app.inject.ViewModelResolver;
import app.inject.core.InjectionScope;
import app.inject.scope.ScopeLocals;
import app.lifecycle.ViewModelStoreOwners;
import app.lifecycle.extras.ViewModelExtras;
import app.location.SystemBarsHelper;
import app.mall.directory.ShopViewModel;
import app.modifier.ModifierLayers;
import app.modifier.insets.ScreenInsets;
import app.navigator.RememberNavigatorKt;
import app.navigator.RemoteNavigator;
import app.parking.contactless.ClickAction;
import app.scaffold.AppScaffoldKt;
import app.state.PageStateHolder;
import app.theme.ThemeColors;
import app.theme.constants.ThemeConstants;
import app.ui.base.MultiActionCallback;
import app.units.LayoutMetrics;
import app.units.PageState;
import app.util3.JarScanTask;
import app.util3.UnitAction;
import restaurant.StateFactory;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.List;

import com.dalnenia.shkmalls.HomeActivity;

public final class HomeScreenKt {

    public static final void homeScreen(final int mallId, final int changed, androidx.compose.runtime.j_2 outerComposer, final androidx.navigation.e_2 navController) {
        androidx.compose.runtime.k_2 composer = outerComposer.x(-1667918047);
        // Worked mask: with changed 0, k(mallId) false and n(navController) false, dirty is 2 | 16
        // = 18. Then 18 & 19 is 18, so when composer.C() is true the body is skipped and only
        // composer.f() runs.
        int dirty = (changed & 6) == 0 ? (composer.k(mallId) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.n(navController) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.C()) {
            composer.f();
        } else {
            composer.L(-1614864554);
            final X_2 owner = ViewModelStoreOwners.current(composer);
            // Without an owner the screen cannot resolve its view model, so it throws instead of
            // continuing with a null.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            final ViewModelExtras extras = ExtrasProvider.defaultExtras(owner);
            final InjectionScope injectionScope = ScopeLocals.currentScope(composer);
            // The lookup uses the owner's P() value, the default extras and the injection scope
            // from ScopeLocals. The result is cast to ShopViewModel unchecked.
            final S_2 resolved = ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(ShopViewModel.class), owner.P(), null, extras, null, injectionScope, null);
            composer.V(false);
            final ShopViewModel shopViewModel = (ShopViewModel) resolved;
            HomeActivity activity = ContextActivities.findHomeActivity((Context) composer.h(AndroidCompositionLocals_androidKt.b_5));
            // The bar style is set only when the Context from the composition local resolves to a
            // HomeActivity; otherwise this step is skipped silently.
            if (activity != null) {
                ColorBrush gradient = ThemeColors.PrimaryGradient;
                int barStyle = ThemeConstants.barStyle;
                SystemBarsHelper.setBarStyle(activity, true);
                Unit unit = Unit.INSTANCE;
            }
            // These holders feed HomeContent and MallDirectoryContent; shopsState is also captured
            // by loadMoreTrigger below.
            final p0_2 mallsState = l1_2.b(shopViewModel.mallsFlow(), composer, 0);
            final p0_2 shopsState = l1_2.b(shopViewModel.shopsFlow(), composer, 0);
            final List tabs = shopViewModel.getTabs();
            composer.L(1849434622);
            Object remembered = composer.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // The holder is filled only when nothing is cached yet. It always gets exactly three
            // PageState entries, each built with 0, whatever the size of tabs.
            if (remembered == empty) {
                PageState[] pageStateArr = new PageState[3];
                for (int index = 0; index < 3; index++) {
                    pageStateArr[index] = new PageState(0);
                }
                PageStateHolder pageStateHolder = new PageStateHolder();
                pageStateHolder.addAll((Collection) ArraysKt.toList(pageStateArr));
                composer.A(pageStateHolder);
                remembered = pageStateHolder;
            }
            final PageStateHolder pageStates = (PageStateHolder) remembered;
            composer.V(false);
            Object[] objArr = new Object[0];
            composer.L(1849434622);
            Object remembered2 = composer.i();
            if (remembered2 == empty) {
                remembered2 = new UnitAction(2);
                composer.A(remembered2);
            }
            Function0 function0 = (Function0) remembered2;
            composer.V(false);
            // The key array is empty and the factory is the cached UnitAction, so the saved value
            // depends only on the factory and not on any argument.
            final n0_2 saveable = SaveableStateKt.rememberSaved(objArr, null, null, function0, composer, 3072, 6);
            final RemoteNavigator navigator = RememberNavigatorKt.rememberNavigator(composer);
            final LayoutMetrics layoutMetrics = (LayoutMetrics) composer.h(ComposeLocals.LocalLayoutMetrics);
            Object remembered3 = composer.i();
            if (remembered3 == empty) {
                // The scope is created once from composer.p() and then reused. The screen effect
                // and SearchSheetContent receive this same instance.
                remembered3 = CompositionScopes.create(composer.p(), composer);
                composer.A(remembered3);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered3;
            final p0_2 phaseIdState = l1_2.b(shopViewModel.phaseIdFlow(), composer, 0);
            // phaseState drives the overlay toggle in HomeContent, and busyState is a key of
            // DirectoryEventCollector below.
            final p0_2 phaseState = l1_2.b(shopViewModel.phases, composer, 0);
            final p0_2 busyState = l1_2.b(shopViewModel.busy, composer, 0);
            composer.L(1849434622);
            Object remembered4 = composer.i();
            if (remembered4 == empty) {
                // The holders built with l1_2.g(null) start empty. showSearch alone starts at
                // FALSE, and MallDirectoryScreenEffect receives it along with blockLoadState and
                // actionState.
                remembered4 = l1_2.g(null);
                composer.A(remembered4);
            }
            final p0_2 selectedShop = (p0_2) remembered4;
            Object remembered5 = ComposerGroups.nextRememberedValue(composer, false, 1849434622);
            if (remembered5 == empty) {
                remembered5 = l1_2.g(Boolean.FALSE);
                composer.A(remembered5);
            }
            final p0_2 showSearch = (p0_2) remembered5;
            Object remembered6 = ComposerGroups.nextRememberedValue(composer, false, 1849434622);
            if (remembered6 == empty) {
                // The three l1_2.e holders (showScrollToTop, loadMoreTrigger, pagerIndex) are
                // built once and capture the first navigator. loadMoreTrigger also captures the
                // first shopsState.
                remembered6 = l1_2.e(new JarScanTask(7, navigator));
                composer.A(remembered6);
            }
            u1_2 showScrollToTop = (u1_2) remembered6;
            Object remembered7 = ComposerGroups.nextRememberedValue(composer, false, 1849434622);
            if (remembered7 == empty) {
                remembered7 = l1_2.e(new MultiActionCallback(navigator, 2, shopsState));
                composer.A(remembered7);
            }
            u1_2 loadMoreTrigger = (u1_2) remembered7;
            Object remembered8 = ComposerGroups.nextRememberedValue(composer, false, 1849434622);
            if (remembered8 == empty) {
                remembered8 = l1_2.g(null);
                composer.A(remembered8);
            }
            final p0_2 blockLoadState = (p0_2) remembered8;
            Object remembered9 = ComposerGroups.nextRememberedValue(composer, false, 1849434622);
            if (remembered9 == empty) {
                remembered9 = l1_2.g(null);
                composer.A(remembered9);
            }
            final p0_2 actionState = (p0_2) remembered9;
            Object remembered10 = ComposerGroups.nextRememberedValue(composer, false, 1849434622);
            if (remembered10 == empty) {
                remembered10 = l1_2.g(null);
                composer.A(remembered10);
            }
            final p0_2 selectedIndexState = (p0_2) remembered10;
            Object remembered11 = ComposerGroups.nextRememberedValue(composer, false, 1849434622);
            if (remembered11 == empty) {
                remembered11 = l1_2.g(null);
                composer.A(remembered11);
            }
            final p0_2 restaurantEvent = (p0_2) remembered11;
            Object remembered12 = ComposerGroups.nextRememberedValue(composer, false, 1849434622);
            if (remembered12 == empty) {
                remembered12 = l1_2.e(new ClickAction(9, navigator));
                composer.A(remembered12);
            }
            u1_2 pagerIndex = (u1_2) remembered12;
            composer.V(false);
            final p0_2 backStackEntry = NavStates.currentBackStackEntry(navController, composer);
            androidx.navigation.d_2 entry = (androidx.navigation.d_2) backStackEntry.getValue();
            androidx.lifecycle.I_2 handle;
            final Integer phaseIndex;
            // phaseIndex stays null when there is no current entry or the entry's handle is null.
            // Otherwise it is the value under SELECT_PHASE, cast to Integer.
            if (entry != null && (handle = entry.g()) != null) {
                phaseIndex = (Integer) handle.a("SELECT_PHASE");
            } else {
                phaseIndex = null;
            }
            Object[] objArr2 = new Object[0];
            composer.L(1849434622);
            Object remembered13 = composer.i();
            if (remembered13 == empty) {
                remembered13 = new StateFactory(5);
                composer.A(remembered13);
            }
            Function0 function02 = (Function0) remembered13;
            composer.V(false);
            // A second saved value built the same way, with StateFactory(5). It is handed only to
            // MallDirectoryScreenEffect.
            final p0_2 savedSelection = SaveableStateKt.rememberSaved(objArr2, null, null, function02, composer, 3072, 6);
            Unit unit = Unit.INSTANCE;
            composer.L(-1224400529);
            // The checks are joined with a non-short-circuit |, so every check runs each time. The
            // (dirty & 14) == 4 term is true when k(mallId) set bit 4: for changed 0 with a
            // changed mallId, dirty & 14 is 4 and the effect is rebuilt with the new id.
            boolean invalid = composer.n(coroutineScope) | composer.n(shopViewModel) | composer.K(savedSelection) | ((dirty & 14) == 4) | composer.K(saveable);
            Object remembered14 = composer.i();
            if (invalid || remembered14 == empty) {
                remembered14 = new MallDirectoryScreenEffect(coroutineScope, shopViewModel, mallId, blockLoadState, actionState, showSearch, savedSelection, saveable, null);
                composer.A(remembered14);
            }
            Function2 function2 = (Function2) remembered14;
            composer.V(false);
            // The key passed with the effect is the constant Unit. Only the rebuilt function
            // object above reflects changes to its inputs.
            Q_2.e(composer, unit, function2);
            // The loadMoreTrigger value is read in this call and passed as the key, while
            // DirectoryEventCollector also holds the trigger itself.
            Boolean value = (Boolean) loadMoreTrigger.getValue();
            composer.L(-1746271574);
            boolean busyChanged = composer.K(busyState) | composer.n(shopViewModel);
            Object remembered15 = composer.i();
            // The collector is rebuilt when busyState or the view model reports a change, or when
            // nothing is cached.
            if (busyChanged || remembered15 == empty) {
                remembered15 = new DirectoryEventCollector(shopViewModel, loadMoreTrigger, busyState, null);
                composer.A(remembered15);
            }
            Function2 function22 = (Function2) remembered15;
            composer.V(false);
            Q_2.e(composer, value, function22);
            // The navigator is passed into HomeContent's listState slot. The modifier chain adds
            // an empty graphics layer and the screen insets to the base modifier.
            AppScaffoldKt.appScaffold(ScreenInsets.applyInsets(ModifierLayers.withEmptyGraphicsLayer(androidx.compose.ui.e_2.a_2.g)), null, ComposableLambdas.rememberLambda(-2142875930, new SearchSheetContent(mallId, coroutineScope, navController), composer), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.rememberLambda(-999503393, new HomeContent(phaseState, navController, phaseIndex, shopViewModel, coroutineScope, phaseIdState, mallsState, saveable, pageStates, pagerIndex, tabs, layoutMetrics, showScrollToTop, shopsState, navigator, showSearch, selectedShop, busyState, blockLoadState, restaurantEvent, selectedIndexState, actionState, backStackEntry), composer), composer, 384, 12582912, 131066);
        }
        F0_2 recomposeScope = composer.X();
        if (recomposeScope != null) {
            // The recomposer receives the caller's original changed mask, not dirty, together with
            // mallId and navController.
            recomposeScope.d = new HomeScreenRecomposer(mallId, changed, navController);
        }
    }
}
