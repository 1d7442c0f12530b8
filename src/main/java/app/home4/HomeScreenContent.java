/*
 * Builds the home screen body from many shared state holders captured at construction. Each pass
 * hands a StatusContent part and a MainContent part to E2_2.b, then draws a TopBar whose form
 * depends on isBusy. When isBusy is true, the bar shows the loaded detail title and
 * applySystemBarStyle gets true. Otherwise, the bar has a tint and icon but no title, and
 * applySystemBarStyle gets false. When isSearchVisible is true, a ContentLayout is shown at an
 * offset derived from progressFraction. The parts built here receive the same state objects, so a
 * change written through one is read by the others.
 */
package app.home4;

import Df.X0_2;

import L0.O0_2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.I_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;

import app.calendar.CampaignDate;
import app.callbacks.StateReader;
import app.campaign.load.BlockLoadState;
import app.campaign.state.CampaignState;
import app.campaign.ui.RewardsStateHolder;
import app.campaign2.RewardViewModel;
import app.campaign3.CampaignDetailEntity;
import app.compose2.ActionCallback;
import app.home3.ActionDispatcher;
import app.location.SystemBarsHelper;
import app.navigation.WindowUtilsKt;
import app.parking.ParkingActions;
import app.parking.contactless.DelegateAction;
import app.parking.contactless.NoOpAction;
import app.prinetec.ComposerCache;
import app.theme.ThemeColors;
import app.ui.base.TopBarKt;

import com.dalnenia.shkmalls.HomeActivity;

import java.util.List;
import java.util.Locale;

import o0.E2_2;

public final class HomeScreenContent implements rf.p_2 {
    public final HomeActivity activity;
    public final androidx.navigation.e_2 navController;
    public final p0_2<BlockLoadState> contentState;
    public final RewardViewModel viewModel;
    public final p0_2 dataState;
    public final p0_2<Boolean> isSheetVisible;
    public final p0_2<Boolean> isDialogVisible;
    public final d0.E_2 sheetState;
    public final p0_2 detailState;
    public final Locale locale;
    public final CampaignState navigator;
    public final c.h<Intent, ActivityResult> activityLauncher;
    public final p0_2<Boolean> isRefreshing;
    public final A1.e_2 scrollHelper;
    public final u1_2<Integer> selectedTab;
    public final m0_2 pagerState;
    public final m0_2 listState;
    public final p0_2<Long> timestamp;
    public final p0_2<Boolean> isCollapsed;
    public final p0_2<Boolean> isSearchVisible;
    public final p0_2 headerState;
    public final p0_2 footerState;
    public final p0_2<Boolean> isMenuOpen;
    public final sf.z_2<RewardsStateHolder> eventFlow;
    public final p0_2<Boolean> isPanelOpen;
    public final u1_2<Boolean> isBusy;
    public final n0_2 offsetState;
    public final I_2 progressFraction;
    public final m0_2 scrollOffset;
    public final p0_2<List<CampaignDate>> itemsList;
    public final p0_2<String> queryText;

    public HomeScreenContent(HomeActivity activity, androidx.navigation.e_2 navController, p0_2 contentState,
            RewardViewModel viewModel, p0_2 dataState, p0_2 isSheetVisible, p0_2 isDialogVisible, d0.E_2 sheetState,
            p0_2 detailState, Locale locale, CampaignState navigator, c.h activityLauncher, p0_2 isRefreshing,
            A1.e_2 scrollHelper, u1_2 selectedTab, m0_2 pagerState, m0_2 listState, p0_2 timestamp,
            p0_2 isCollapsed, p0_2 isSearchVisible, p0_2 headerState, p0_2 footerState, p0_2 isMenuOpen,
            sf.z_2 eventFlow, p0_2 isPanelOpen, u1_2 isBusy, n0_2 offsetState, I_2 progressFraction,
            m0_2 scrollOffset, p0_2 itemsList, p0_2 queryText) {
        this.activity = activity;
        this.navController = navController;
        this.contentState = contentState;
        this.viewModel = viewModel;
        this.dataState = dataState;
        this.isSheetVisible = isSheetVisible;
        this.isDialogVisible = isDialogVisible;
        this.sheetState = sheetState;
        this.detailState = detailState;
        this.locale = locale;
        this.navigator = navigator;
        this.activityLauncher = activityLauncher;
        this.isRefreshing = isRefreshing;
        this.scrollHelper = scrollHelper;
        this.selectedTab = selectedTab;
        this.pagerState = pagerState;
        this.listState = listState;
        this.timestamp = timestamp;
        this.isCollapsed = isCollapsed;
        this.isSearchVisible = isSearchVisible;
        this.headerState = headerState;
        this.footerState = footerState;
        this.isMenuOpen = isMenuOpen;
        this.eventFlow = eventFlow;
        this.isPanelOpen = isPanelOpen;
        this.isBusy = isBusy;
        this.offsetState = offsetState;
        this.progressFraction = progressFraction;
        this.scrollOffset = scrollOffset;
        this.itemsList = itemsList;
        this.queryText = queryText;
    }

    @Override
    public final Object k(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        // Mask 3 keeps the two low bits. A value of 2 together with composer.C() true calls
        // composer.f() and draws nothing in this pass; any other value, such as 3, draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.f();
        } else {
            // StatusContent and MainContent are wrapped through A0.e_2.c with fixed keys
            // -129056187 and -549639347. Both receive the same contentState and viewModel
            // references.
            A0.d_2 statusContent = A0.e_2.c(-129056187,
                    new StatusContent(contentState, viewModel, dataState, isSheetVisible, isDialogVisible), composer);
            E2_2.b(null, null, null, statusContent, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    A0.e_2.c(-549639347,
                    new MainContent(sheetState, contentState, detailState, locale, activity, navigator,
                    activityLauncher, isRefreshing, scrollHelper, selectedTab, pagerState, listState, timestamp,
                    isCollapsed, isSearchVisible, headerState, footerState, viewModel, isMenuOpen, eventFlow,
                    isPanelOpen), composer), composer, 3072, 12582912, 131063);
            // isBusy is read on each pass. Each branch opens its own group key, 1174946122 or
            // 1175699360, before storing its callbacks.
            boolean busy = isBusy.getValue().booleanValue();
            Object empty = j_2.a_2.a;
            if (busy) {
                composer.L(1174946122);
                // A null activity skips only applySystemBarStyle; the top bar below is still
                // drawn.
                if (activity != null) {
                    O0_2 gradient = ThemeColors.PrimaryGradient;
                    int barStyle = SystemBarsHelper.DEFAULT_STYLE;
                    WindowUtilsKt.applySystemBarStyle(activity, true);
                }
                CampaignDetailEntity detail = (CampaignDetailEntity) detailState.getValue();
                // With no detail loaded, the title falls back to an empty string, so TopBar never
                // receives null here.
                String title = detail != null ? detail.title : "";
                androidx.compose.ui.e_2 modifier = X0_2.i(androidx.compose.foundation.layout.i_2.a);
                composer.L(5004770);
                Object sizeCallback = composer.i();
                // ActionCallback over offsetState is built only when the read-back value is the
                // marker, so the same instance is reused on later passes and nothing rebuilds it.
                if (sizeCallback == empty) {
                    sizeCallback = new ActionCallback(3, offsetState);
                    composer.A(sizeCallback);
                }
                rf.l_2 onSizeChanged = (rf.l_2) sizeCallback;
                composer.z();
                androidx.compose.ui.e_2 measuredModifier = androidx.compose.ui.layout.d_2.a(modifier, onSizeChanged);
                composer.L(5004770);
                boolean navChanged = composer.n(navController);
                Object backCallback = composer.i();
                // Unlike the size callback, the back action is also rebuilt when composer.n
                // reports that navController changed, so it does not keep a replaced controller.
                if (navChanged || backCallback == empty) {
                    backCallback = new DelegateAction(3, navController);
                    composer.A(backCallback);
                }
                rf.a_2 onBack = (rf.a_2) backCallback;
                Object actionCallback = ComposerCache.startGroupRemembered(1849434622, composer);
                // ModeAction(0) takes no state, so only the marker test decides whether it is
                // created.
                if (actionCallback == empty) {
                    actionCallback = new ModeAction(0);
                    composer.A(actionCallback);
                }
                rf.a_2 onAction = (rf.a_2) actionCallback;
                composer.z();
                // The busy bar passes the detail title, 0L and null where the idle bar passes tint
                // and icon, and true in the ninth argument where the idle bar passes false.
                TopBarKt.TopBar(measuredModifier, title, onBack, null, onAction, 0.0F, 0L, null, true, null, composer,
                        100690944, 736);
                composer.z();
            } else {
                composer.L(1175699360);
                if (activity != null) {
                    int color = L0.h0_2.h;
                    int barStyle = SystemBarsHelper.DEFAULT_STYLE;
                    WindowUtilsKt.applySystemBarStyle(activity, false);
                }
                // The icon and tint are fetched only in this branch because only the idle bar
                // passes them to TopBar.
                Q0.c_2 icon = j1.b_2.a(2131231165, composer, 6);
                long tint = L0.h0_2.f;
                androidx.compose.ui.e_2 modifier = X0_2.i(androidx.compose.foundation.layout.i_2.a);
                composer.L(5004770);
                Object sizeCallback = composer.i();
                if (sizeCallback == empty) {
                    sizeCallback = new ParkingActions(1, offsetState);
                    composer.A(sizeCallback);
                }
                rf.l_2 onSizeChanged = (rf.l_2) sizeCallback;
                composer.z();
                androidx.compose.ui.e_2 measuredModifier = androidx.compose.ui.layout.d_2.a(modifier, onSizeChanged);
                composer.L(5004770);
                boolean navChanged = composer.n(navController);
                Object backCallback = composer.i();
                // This uses the same rule as the busy branch: rebuilt on a navController change or
                // the marker, but here with ActionDispatcher(5, navController).
                if (navChanged || backCallback == empty) {
                    backCallback = new ActionDispatcher(5, navController);
                    composer.A(backCallback);
                }
                rf.a_2 onBack = (rf.a_2) backCallback;
                Object actionCallback = ComposerCache.startGroupRemembered(1849434622, composer);
                if (actionCallback == empty) {
                    actionCallback = new NoOpAction(4);
                    composer.A(actionCallback);
                }
                rf.a_2 onAction = (rf.a_2) actionCallback;
                composer.z();
                // The idle bar gets an empty title, the tint and the icon, and false in the ninth
                // argument.
                TopBarKt.TopBar(measuredModifier, "", onBack, null, onAction, 0.0F, tint, icon, false, null, composer,
                        102263856, 544);
                composer.z();
            }
            p0_2<Boolean> searchVisible = isSearchVisible;
            // The search layout is emitted after the top bar and only while the same state it
            // later dismisses through holds true.
            if (searchVisible.getValue().booleanValue()) {
                E0.g_2 alignment = E0.e_2.a_2.b;
                E1.S_2 properties = new E1.S_2(true, 14);
                // x stays 0 in the high bits, the rounded fraction goes into the low bits
                long offset = (long) 0 << 32 | uf.a_2.b(((Number) progressFraction.getValue()).floatValue()) & 0xffffffffL;
                composer.L(5004770);
                Object dismissCallback = composer.i();
                // StateReader wraps the same searchVisible holder tested above and is created
                // once.
                if (dismissCallback == empty) {
                    dismissCallback = new StateReader(3, searchVisible);
                    composer.A(dismissCallback);
                }
                rf.a_2 onDismiss = (rf.a_2) dismissCallback;
                composer.z();
                // ContentLayout also receives isSearchVisible, so it shares the flag that gates
                // this block.
                E1.k_2.b(alignment, offset, onDismiss, properties, A0.e_2.c(-1760666532,
                        new ContentLayout(scrollOffset, timestamp, viewModel, itemsList, queryText, isSearchVisible),
                        composer), composer, 28038);
            }
        }
        return cf.E_2.a;
    }
}
