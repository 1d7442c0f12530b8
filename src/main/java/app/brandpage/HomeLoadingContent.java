/*
 * Fills a loading box for the brand page. When isLoading is false, it uses isReady to pick one of
 * two content layouts and feeds that layout the current values of the shared MutableState fields
 * plus a set of callbacks. The constructor only captures the scroll state, padding, view model,
 * retry count, navigation objects and states into public final fields; invoke reads them on every
 * pass. Every callback is built from the view model, or from navController, activity and launcher
 * for link handling, with retryCount and titleState added for reload. A callback is kept from
 * earlier passes unless one of its inputs is flagged or i() returns Composer.Companion.a.
 */
package app.brandpage;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.ui.Modifier;
import androidx.navigation.e_2;

import activitycompose.ComponentActivityResultLauncher;

import app.callbacks.ConfigLambda;
import app.callbacks.SheetCallbacks;
import app.layout.box.BoxScope;
import app.layout.box.ContentPadding;
import app.model.Promotion;
import app.parking.ParkingLambda;
import app.payment.ui2.EventHandler;
import app.ui.page.ServiceLazyAction;
import app.viewmodel.brand.RewardHubViewModel;

import com.dalnenia.shkmalls.HomeActivity;

import core.Unit;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import jvminternal.Intrinsics;

import lazylist.LazyListState;

import java.util.List;

/**
 * invoke only reads the fields. The MutableState fields supply values, and the rest are captured
 * into callbacks or passed on to the content.
 */
public final class HomeLoadingContent implements Function3 {
    public final ContentPadding paddingValues;
    public final LazyListState scrollState;
    public final RewardHubViewModel viewModel;
    /**
     * Passed into both reload actions and checked through k, so a different count replaces the
     * cached reload callback.
     */
    public final int retryCount;
    public final MutableState titleState;
    public final e_2 navController;
    public final HomeActivity activity;
    public final ComponentActivityResultLauncher<Intent, ActivityResult> launcher;
    /**
     * While this holds true, invoke emits nothing in the box.
     */
    public final MutableState isLoading;
    /**
     * True selects BrandPageKt2.Content and false selects BrandPageKt.Content.
     */
    public final MutableState isReady;
    public final MutableState subtitleState;
    public final MutableState buttonState;
    /**
     * Read only in the ready branch, as are itemsState and detailsState.
     */
    public final MutableState headerState;
    public final MutableState linkState;
    public final MutableState itemsState;
    public final MutableState detailsState;
    public final MutableState filtersState;
    public final MutableState pagesState;
    public final MutableState hasErrorState;
    /**
     * Read only in the branch taken when isReady is false.
     */
    public final MutableState promotionState;

    public HomeLoadingContent(ContentPadding paddingValues, LazyListState scrollState, RewardHubViewModel viewModel,
            int retryCount, MutableState titleState, e_2 navController, HomeActivity activity,
            ComponentActivityResultLauncher launcher, MutableState isLoading, MutableState isReady,
            MutableState subtitleState, MutableState buttonState, MutableState headerState, MutableState linkState,
            MutableState itemsState, MutableState detailsState, MutableState filtersState, MutableState pagesState,
            MutableState hasErrorState, MutableState promotionState) {
        this.paddingValues = paddingValues;
        this.scrollState = scrollState;
        this.viewModel = viewModel;
        this.retryCount = retryCount;
        this.titleState = titleState;
        this.navController = navController;
        this.activity = activity;
        this.launcher = launcher;
        this.isLoading = isLoading;
        this.isReady = isReady;
        this.subtitleState = subtitleState;
        this.buttonState = buttonState;
        this.headerState = headerState;
        this.linkState = linkState;
        this.itemsState = itemsState;
        this.detailsState = detailsState;
        this.filtersState = filtersState;
        this.pagesState = pagesState;
        this.hasErrorState = hasErrorState;
        this.promotionState = promotionState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BoxScope boxScope = (BoxScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "$this$FullPageBlockLoadingBox");
        // Skip when nothing relevant changed and the composer allows skipping
        if ((intValue & 0x11) == 16 && composer.C()) {
            composer.f();
        } else if (!(Boolean) isLoading.getValue()) {
            boolean booleanValue = (Boolean) isReady.getValue();
            // Each cached callback below is rebuilt when i() returns this same object.
            j_2$a_2$a empty = Composer.Companion.a;
            e_2 navController = this.navController;
            RewardHubViewModel viewModel = this.viewModel;
            State hasError = hasErrorState;
            State pages = pagesState;
            State filters = filtersState;
            State link = linkState;
            State button = buttonState;
            State subtitle = subtitleState;
            ContentPadding paddingValues = this.paddingValues;
            ComponentActivityResultLauncher<Intent, ActivityResult> launcher = this.launcher;
            HomeActivity activity = this.activity;
            int retryCount = this.retryCount;
            MutableState titleState = this.titleState;
            // Both branches read title, subtitle, button, link, filters, pages and hasError; only
            // this branch also reads header, items and details.
            if (booleanValue) {
                composer.L(-100654159);
                // Both branches pad SizeKt.a with the box's paddingValues before handing it to
                // Content.
                Modifier modifier = PaddingKt.e(SizeKt.a, paddingValues);
                String title = (String) titleState.getValue();
                String subtitleText = (String) subtitle.getValue();
                String buttonText = (String) button.getValue();
                String header = (String) headerState.getValue();
                String linkText = (String) link.getValue();
                List items = (List) itemsState.getValue();
                List details = (List) detailsState.getValue();
                List filterList = (List) filters.getValue();
                List pageList = (List) pages.getValue();
                boolean hasErrorValue = (Boolean) hasError.getValue();
                composer.L(5004770);
                boolean changed = composer.n(viewModel);
                Object cached = composer.i();
                // Rebuilt only when viewModel is flagged or the stored value is empty. The same
                // guard pattern is used for every callback below, with that callback's own inputs
                // deciding the rebuild.
                if (changed || cached == empty) {
                    cached = new ParkingLambda(3, viewModel);
                    composer.A(cached);
                }
                Function1 parkingCallback = (Function1) cached;
                composer.z();
                composer.L(-1746271574);
                // The reload action captures viewModel, retryCount and titleState, so all three
                // checks are joined with | and each one runs on every pass.
                boolean reloadChanged = composer.n(viewModel) | composer.k(retryCount) | composer.K(titleState);
                Object cachedReload = composer.i();
                if (reloadChanged || cachedReload == empty) {
                    // ReadyReloadAction here and ReloadAction in the other branch take the same
                    // three inputs.
                    cachedReload = new ReadyReloadAction(viewModel, retryCount, titleState);
                    composer.A(cachedReload);
                }
                Function0 reloadCallback = (Function0) cachedReload;
                composer.z();
                composer.L(5004770);
                boolean rewardChanged = composer.n(viewModel);
                Object cachedReward = composer.i();
                if (rewardChanged || cachedReward == empty) {
                    cachedReward = new RewardActionCallback(0, viewModel);
                    composer.A(cachedReward);
                }
                Function1 rewardCallback = (Function1) cachedReward;
                composer.z();
                composer.L(5004770);
                boolean configChanged = composer.n(viewModel);
                Object cachedConfig = composer.i();
                if (configChanged || cachedConfig == empty) {
                    cachedConfig = new ConfigLambda(1, viewModel);
                    composer.A(cachedConfig);
                }
                Function1 configCallback = (Function1) cachedConfig;
                composer.z();
                composer.L(5004770);
                boolean navGraphChanged = composer.n(viewModel);
                Object cachedNavGraph = composer.i();
                if (navGraphChanged || cachedNavGraph == empty) {
                    cachedNavGraph = new ParkingNavGraph(0, viewModel);
                    composer.A(cachedNavGraph);
                }
                Function1 navGraphCallback = (Function1) cachedNavGraph;
                composer.z();
                composer.L(5004770);
                boolean serviceChanged = composer.n(viewModel);
                Object cachedService = composer.i();
                if (serviceChanged || cachedService == empty) {
                    cachedService = new ServiceLazyAction(3, viewModel);
                    composer.A(cachedService);
                }
                Function0 serviceCallback = (Function0) cachedService;
                composer.z();
                composer.L(-1746271574);
                // This handler does not capture viewModel, so a new viewModel alone does not
                // replace it; only navController, activity or launcher can.
                boolean linkChanged = composer.n(navController) | composer.n(activity) | composer.n(launcher);
                Object cachedLink = composer.i();
                if (linkChanged || cachedLink == empty) {
                    cachedLink = new ReadyLinkHandler(navController, activity, launcher, 0);
                    composer.A(cachedLink);
                }
                Function1 linkCallback = (Function1) cachedLink;
                composer.z();
                // Content receives the scroll state and the modifier, then the ten state values
                // (with hasError placed before link), then the seven callbacks in a fixed order.
                BrandPageKt2.Content(scrollState, modifier, title, subtitleText, buttonText, header, hasErrorValue,
                        linkText, items, details, filterList, pageList, parkingCallback, reloadCallback,
                        rewardCallback, configCallback, navGraphCallback, serviceCallback, linkCallback, composer, 0,
                        0);
                composer.z();
            } else {
                composer.L(-97705284);
                Modifier modifier = PaddingKt.e(SizeKt.a, paddingValues);
                String title = (String) titleState.getValue();
                String linkText = (String) link.getValue();
                String subtitleText = (String) subtitle.getValue();
                String buttonText = (String) button.getValue();
                List filterList = (List) filters.getValue();
                Promotion promotion = (Promotion) promotionState.getValue();
                List pageList = (List) pages.getValue();
                composer.L(5004770);
                boolean changed = composer.n(viewModel);
                Object cached = composer.i();
                if (changed || cached == empty) {
                    cached = new EventHandler(1, viewModel);
                    composer.A(cached);
                }
                Function1 eventCallback = (Function1) cached;
                composer.z();
                composer.L(-1746271574);
                boolean reloadChanged = composer.n(viewModel) | composer.k(retryCount) | composer.K(titleState);
                Object cachedReload = composer.i();
                if (reloadChanged || cachedReload == empty) {
                    cachedReload = new ReloadAction(viewModel, retryCount, titleState);
                    composer.A(cachedReload);
                }
                Function0 reloadCallback = (Function0) cachedReload;
                composer.z();
                composer.L(5004770);
                boolean sheetChanged = composer.n(viewModel);
                Object cachedSheet = composer.i();
                if (sheetChanged || cachedSheet == empty) {
                    cachedSheet = new SheetCallbacks(2, viewModel);
                    composer.A(cachedSheet);
                }
                Function1 sheetCallback = (Function1) cachedSheet;
                composer.z();
                composer.L(5004770);
                boolean storeChanged = composer.n(viewModel);
                Object cachedStore = composer.i();
                if (storeChanged || cachedStore == empty) {
                    cachedStore = new StoreEventCallback(viewModel);
                    composer.A(cachedStore);
                }
                Function1 storeCallback = (Function1) cachedStore;
                composer.z();
                // In this branch, hasError is read after four of the callbacks are built but still
                // within the same pass that calls Content.
                boolean hasErrorValue = (Boolean) hasError.getValue();
                composer.L(-1746271574);
                boolean linkChanged = composer.n(navController) | composer.n(activity) | composer.n(launcher);
                Object cachedLink = composer.i();
                if (linkChanged || cachedLink == empty) {
                    cachedLink = new LinkHandler(navController, activity, launcher, 0);
                    composer.A(cachedLink);
                }
                Function1 linkCallback = (Function1) cachedLink;
                composer.z();
                // This layout takes title, link, subtitle, button, filters, promotion and pages,
                // then four callbacks, then hasError and finally the link callback.
                BrandPageKt.Content(scrollState, modifier, title, linkText, subtitleText, buttonText, filterList,
                        promotion, pageList, eventCallback, reloadCallback, sheetCallback, storeCallback,
                        hasErrorValue, linkCallback, composer, 0, 0);
                composer.z();
            }
        }
        return Unit.INSTANCE;
    }
}
