/*
 * Builds the bookmark list screen as a Compose composable. It resolves a RewardsViewModel from
 * Koin, then keeps a coroutine scope, the selected tab, a list of page offsets and several derived
 * states in composition slots. Each slot is read with restartComposer.i() and filled with A only
 * when it holds Composer.Companion.a. The read order therefore has to stay the same on every
 * recomposition. A keyed effect built from BookmarkScreenCoroutine is started, and all remembered
 * state goes to a BookmarkListContent lambda, which is shown inside a full-page loading overlay.
 * At the end a SwitchContent restart lambda is registered so the runtime can re-run the screen
 * with the same arguments.
 */
package app.bookmark2;

import Dd.NavigationAction;

import Df.CoroutineScope;

import E5.CollectionHashUtils;

import Ib.LoadingOverlayKt;
import Ib.NoOpAction;
import Ib.StateAction;

import Oa.RewardsViewModel;

import Q6.Formatter;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.N_2;
import androidx.compose.runtime.Q_2;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;

import cf.Unit;

import app.ui.screens.HasVisibleItemsCheck;

import java.util.Collection;

import rf.Function0;
import rf.Function2;

import sf.Reflection;

public final class BookmarkListScreenKt {

    /**
     * The changed bits carry stability information from the caller: bits 1 to 3 describe
     * navController and bits 4 to 6 describe rewardsTab. When the caller leaves a group at 0, the
     * parameter is compared against its slot. A changed value adds 4 or 32, and an unchanged value
     * adds 2 or 16. rewardsTab is compared by ordinal, and null compares as -1.
     */
    public static final void BookmarkListScreen(NavController navController, MyBookmarkTab rewardsTab, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.x(-1389902111);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.n(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.k(rewardsTab == null ? -1 : rewardsTab.ordinal()) ? 32 : 16;
        }
        // Skips all work when both parameters are reported unchanged. For example, dirty 0x12 (2 |
        // 16) masked with 0x13 gives 18, and if the composer also allows skipping, the whole body
        // is left out.
        if ((dirty & 0x13) == 18 && restartComposer.C()) {
            restartComposer.f();
        } else {
            // Resolves the view model through Koin for the current ViewModelStoreOwner
            restartComposer.L(-1614864554);
            // Koin needs a ViewModelStoreOwner, so a composition without one fails here rather
            // than creating an unscoped view model.
            ViewModelStoreOwner storeOwner = E2.b_2.a(restartComposer);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            D2.a_2 extras = Ug.a_2.a(storeOwner);
            Rg.a_2 koinScope = Dg.c_2.a(restartComposer);
            ViewModel resolvedViewModel = Ug.b_2.a(Reflection.getOrCreateKotlinClass(RewardsViewModel.class), storeOwner.getViewModelStore(), null, extras, null, koinScope, null);
            restartComposer.V(false);
            RewardsViewModel viewModel = (RewardsViewModel) resolvedViewModel;
            // The coroutine scope is created on first composition from the composer's context, so
            // work launched from the content lambda belongs to this composition.
            Object scopeSlot = restartComposer.i();
            Object empty = Composer.Companion.a;
            if (scopeSlot == empty) {
                N_2 effectScope = Q_2.a;
                scopeSlot = CollectionHashUtils.createCoroutineScope(restartComposer.p(), restartComposer);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            restartComposer.L(1849434622);
            Object tabSlot = restartComposer.i();
            if (tabSlot == empty) {
                // The selected tab always starts at REWARDS, whatever rewardsTab is passed. The
                // rewardsTab argument only reaches the effect below.
                tabSlot = SnapshotStateKt.g(MyBookmarkTab.REWARDS);
                restartComposer.A(tabSlot);
            }
            MutableState rewardsState = (MutableState) tabSlot;
            restartComposer.V(false);
            MyBookmarkTab[] tabs = MyBookmarkTab.values();
            d0.E_2 bookmarkListState = d0.I_2.a(restartComposer);
            A1.e_2 density = (A1.e_2) restartComposer.h(e1.E0_2.h_3);
            restartComposer.L(1849434622);
            Object offsetsSlot = restartComposer.i();
            if (offsetsSlot == empty) {
                float f = 0;
                // Pre-fills the offsets list with two zero-valued entries before it is remembered,
                // so the content can index into it from the first frame.
                Collection initialOffsets = (Collection) df.n_2.m(new A1.i_2[]{new A1.i_2(f), new A1.i_2(f)});
                C0.v_2 offsets = new C0.v_2<>();
                offsetsSlot = offsets;
                offsets.addAll(initialOffsets);
                restartComposer.A(offsetsSlot);
            }
            C0.v_2 pageStates = (C0.v_2) offsetsSlot;
            restartComposer.V(false);
            // Collects the view model's header and content flows into State objects, so a new
            // emission recomposes whatever reads them.
            MutableState headerState = SnapshotStateKt.b(viewModel.getHeaderState(), restartComposer, 0);
            MutableState contentState = SnapshotStateKt.b(viewModel.getContentState(), restartComposer, 0);
            restartComposer.L(1849434622);
            Object activeTabSlot = restartComposer.i();
            if (activeTabSlot == empty) {
                // This derived state is recomputed only when the list state, tab, content or
                // header state it reads changes, not on every recomposition.
                activeTabSlot = SnapshotStateKt.e(new ActiveTabCheck(bookmarkListState, rewardsState, contentState, headerState));
                restartComposer.A(activeTabSlot);
            }
            State isActiveTab = (State) activeTabSlot;
            Object bookmarkSlot = Formatter.nextSlot(restartComposer, false, 1849434622);
            if (bookmarkSlot == empty) {
                bookmarkSlot = SnapshotStateKt.g(null);
                restartComposer.A(bookmarkSlot);
            }
            MutableState bookmarkState = (MutableState) bookmarkSlot;
            Object sortSlot = Formatter.nextSlot(restartComposer, false, 1849434622);
            if (sortSlot == empty) {
                sortSlot = SnapshotStateKt.g(null);
                restartComposer.A(sortSlot);
            }
            MutableState sortState = (MutableState) sortSlot;
            restartComposer.V(false);
            MutableState detailStates = SnapshotStateKt.b(viewModel.getDetailStates(), restartComposer, 0);
            restartComposer.L(1849434622);
            Object detailSlot = restartComposer.i();
            if (detailSlot == empty) {
                // The detail state is derived from the collected detail flow. The navigation click
                // action below reads it rather than the raw flow.
                detailSlot = SnapshotStateKt.e(new StateAction(4, detailStates));
                restartComposer.A(detailSlot);
            }
            State bookmarkDetailState = (State) detailSlot;
            Object topButtonSlot = Formatter.nextSlot(restartComposer, false, 1849434622);
            if (topButtonSlot == empty) {
                // showTopButton is derived from the list state by HasVisibleItemsCheck with
                // argument 1, so scrolling updates it without recomposing the whole screen.
                topButtonSlot = SnapshotStateKt.e(new HasVisibleItemsCheck(bookmarkListState, 1));
                restartComposer.A(topButtonSlot);
            }
            State showTopButton = (State) topButtonSlot;
            restartComposer.V(false);
            Unit effectKey = Unit.INSTANCE;
            restartComposer.L(-1224400529);
            // The effect block is rebuilt when the scope or view model instance changes, or when
            // dirty marks rewardsTab as changed ((dirty & 0x70) == 32). Otherwise the cached block
            // is reused.
            boolean invalid = restartComposer.n(scope) | restartComposer.n(viewModel) | (dirty & 0x70) == 32;
            Object effectSlot = restartComposer.i();
            if (invalid || effectSlot == empty) {
                // The effect receives rewardsTab together with the bookmark, sort and tab states,
                // so it can update them from the coroutine.
                BookmarkScreenCoroutine effect = new BookmarkScreenCoroutine(scope, rewardsTab, viewModel, bookmarkState, sortState, rewardsState, null);
                restartComposer.A(effect);
                effectSlot = effect;
            }
            Function2 effectBlock = (Function2) effectSlot;
            restartComposer.V(false);
            // The effect is keyed only on Unit.INSTANCE.
            Q_2.e(restartComposer, effectKey, effectBlock);
            FillElement modifier = androidx.compose.foundation.layout.i_2.c;
            restartComposer.L(5004770);
            Object clickSlot = restartComposer.i();
            if (clickSlot == empty) {
                clickSlot = new NavigationAction(7, bookmarkDetailState);
                restartComposer.A(clickSlot);
            }
            Function0 onClick = (Function0) clickSlot;
            Object retrySlot = Formatter.nextSlot(restartComposer, false, 1849434622);
            if (retrySlot == empty) {
                retrySlot = new NoOpAction(2);
                restartComposer.A(retrySlot);
            }
            Function0 onErrorRetry = (Function0) retrySlot;
            restartComposer.V(false);
            // The content lambda captures every remembered state, the navController, the list
            // state and the full array of tabs. Its behaviour depends on the exact order of these
            // constructor arguments.
            BookmarkListContent content = new BookmarkListContent(density, pageStates, scope, viewModel, headerState, rewardsState,
                    bookmarkState, contentState, sortState, bookmarkDetailState, showTopButton, navController, bookmarkListState, tabs);
            // The overlay fills its parent, uses the detail-state navigation action as onClick and
            // a no-op as error retry, and wraps content in a composable lambda keyed by a fixed
            // group id.
            LoadingOverlayKt.FullPageLoadingWithProgress(modifier, onClick, onErrorRetry, null,
                    A0.e_2.c(1090854905, content, restartComposer), restartComposer,
                    25014, 8);
        }
        // A restart scope exists only if something read during this call can invalidate it. In
        // that case, SwitchContent re-invokes the screen with the original changed flags.
        RecomposeScopeImpl endRestartGroup = restartComposer.X();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SwitchContent(changed, 0, navController, rewardsTab);
        }
    }

    /**
     * Unboxes the state's Boolean, so a null value throws NullPointerException instead of reading
     * as false.
     */
    public static final boolean readFlag(State<Boolean> state) {
        return state.getValue().booleanValue();
    }
}
