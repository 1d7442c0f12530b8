/*
 * Builds the directory screen. It resolves a ShopViewModelBase from the current
 * ViewModelStoreOwner, wraps the view model's mall id, loading state, search query and events with
 * l1_2.b, and caches local states: search text, selected phase, phase list and a search-active
 * flag. Two blocks go to androidx.compose.runtime.Q_2.e: NorroNiaSearchSheetEffect with a Unit
 * key, and LoadMoreEffect keyed on the shouldLoadMore value. All states then go to
 * MallDirectoryBoxContent, inside a container whose click handler is a DismissAction on the focus
 * manager. A MallDirectoryScreenRestart with the same arguments is stored on the restart scope
 * whenever one is returned.
 */
package app.mall.directory3;

import Df.X0_2;

import E5.Q_2;

import androidx.compose.runtime.F0_2;
import androidx.compose.runtime.j_2$a_2$a;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.u1_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.X_2;

import app.callbacks.StateReader;
import app.compose.Formatter;
import app.content.DeferredCallbackAction;
import app.home3.StateValueProvider;
import app.mall.directory2.ShopViewModelBase;
import app.residential.DismissAction;

import e1.E0_2;

public final class MallDirectoryScreenKt {
    /**
     * Only phaseIndex and navController are compared. In changed, bits 1-2 carry the caller's flag
     * for phaseIndex and bits 4-5 the flag for navController.
     */
    public static final void MallDirectoryScreen(int phaseIndex, int changed, androidx.compose.runtime.j_2 composer, androidx.navigation.e_2 navController) {
        androidx.compose.runtime.k_2 composerImpl = composer.x(1643837505);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // If the caller left bits 1-2 at zero, they are set from composerImpl.k(phaseIndex): 4
        // when it returns true, 2 when it returns false. For example, changed 0 with k true gives
        // dirty 4.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.k(phaseIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same is done for navController in bits 4-5: 32 when composerImpl.n returns true, 16
        // when it returns false.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.n(navController) ? 32 : 16;
        }
        // The body is skipped only when dirty & 0x13 equals 18, meaning phaseIndex is flagged 2,
        // navController is flagged 16 and bit 0 is clear, and C() also returns true. For example,
        // dirty 18 skips, while dirty 20 (phaseIndex flagged 4) runs the body.
        if ((dirty & 0x13) == 18 && composerImpl.C()) {
            composerImpl.f();
        } else {
            composerImpl.L(-1614864554);
            X_2 owner = E2.b_2.a(composerImpl);
            // Without an owner the view model cannot be resolved, so this throws
            // IllegalStateException before anything is drawn.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            D2.a_2 extras = Ug.a_2.a(owner);
            Rg.a_2 koinScope = Dg.c_2.a(composerImpl);
            // The view model is looked up by the ShopViewModelBase class against owner.P(), using
            // the extras and koinScope obtained just above.
            S_2 resolved = Ug.b_2.a(sf.A_2.a(ShopViewModelBase.class), owner.P(), null, extras, null, koinScope, null);
            composerImpl.V(false);
            ShopViewModelBase viewModel = (ShopViewModelBase) resolved;
            composerImpl.L(1849434622);
            Object searchTextValue = composerImpl.i();
            j_2$a_2$a empty = androidx.compose.runtime.j_2.a_2.a;
            // The search text state is created with an empty string only when nothing is cached
            // yet; after that the same state object is reused.
            if (searchTextValue == empty) {
                searchTextValue = l1_2.g("");
                composerImpl.A(searchTextValue);
            }
            p0_2 searchText = (p0_2) searchTextValue;
            composerImpl.V(false);
            d0.E_2 listState = d0.I_2.a(composerImpl);
            J0.m_2 focusManager = (J0.m_2) composerImpl.h(E0_2.i_4);
            p0_2 mallIdState = l1_2.b(viewModel.getMallId(), composerImpl, 0);
            p0_2 loadingState = l1_2.b(viewModel.getLoadingState(), composerImpl, 0);
            p0_2 searchQueryState = l1_2.b(viewModel.getSearchQuery(), composerImpl, 0);
            Object scopeValue = composerImpl.i();
            Df.I_2 coroutineScope = (Df.I_2) (scopeValue == empty ? Q_2.f(composerImpl.p(), composerImpl) : scopeValue);
            composerImpl.L(1849434622);
            Object selectedPhaseValue = composerImpl.i();
            if (selectedPhaseValue == empty) {
                selectedPhaseValue = l1_2.g(null);
                composerImpl.A(selectedPhaseValue);
            }
            // selectedPhaseIndex and phaseList both start as null. NavigatePhaseSelectorSheet
            // turns a null index into -1 and a null list into df.w_2.g.
            p0_2 selectedPhaseIndex = (p0_2) selectedPhaseValue;
            Object phaseListValue = Formatter.remember(composerImpl, false, 1849434622);
            if (phaseListValue == empty) {
                phaseListValue = l1_2.g(null);
                composerImpl.A(phaseListValue);
            }
            p0_2 phaseList = (p0_2) phaseListValue;
            composerImpl.V(false);
            p0_2 eventsState = l1_2.b(viewModel.getEvents(), composerImpl, 0);
            composerImpl.L(1849434622);
            Object eventValue = composerImpl.i();
            if (eventValue == empty) {
                // eventDerivedState and eventReaderState are both derived from eventsState through
                // l1_2.e, using StateValueProvider and StateReader as their computations.
                eventValue = l1_2.e(new StateValueProvider(1, eventsState));
                composerImpl.A(eventValue);
            }
            u1_2 eventDerivedState = (u1_2) eventValue;
            Object eventReaderValue = Formatter.remember(composerImpl, false, 1849434622);
            if (eventReaderValue == empty) {
                eventReaderValue = l1_2.e(new StateReader(2, eventsState));
                composerImpl.A(eventReaderValue);
            }
            u1_2 eventReaderState = (u1_2) eventReaderValue;
            Object shouldLoadMoreValue = Formatter.remember(composerImpl, false, 1849434622);
            if (shouldLoadMoreValue == empty) {
                // shouldLoadMore is computed from listState and loadingState, and its current
                // value becomes the key for the load-more block below.
                shouldLoadMoreValue = l1_2.e(new DeferredCallbackAction(listState, 2, loadingState));
                composerImpl.A(shouldLoadMoreValue);
            }
            u1_2 shouldLoadMore = (u1_2) shouldLoadMoreValue;
            Object searchActiveValue = Formatter.remember(composerImpl, false, 1849434622);
            if (searchActiveValue == empty) {
                // isSearchActive starts as false and is shared with both the search-sheet effect
                // and MallDirectoryBoxContent.
                searchActiveValue = l1_2.g(Boolean.FALSE);
                composerImpl.A(searchActiveValue);
            }
            p0_2 isSearchActive = (p0_2) searchActiveValue;
            composerImpl.V(false);
            cf.E_2 unit = cf.E_2.a;
            composerImpl.L(-1224400529);
            // The search-sheet block is rebuilt when phaseIndex was flagged 4 in dirty, or when
            // composerImpl.n reports a change for coroutineScope or viewModel. The | operator
            // makes every check run.
            boolean invalid = (dirty & 0xe) == 4 | (composerImpl.n(coroutineScope) | composerImpl.n(viewModel));
            Object searchSheetEffect = composerImpl.i();
            if (invalid || searchSheetEffect == empty) {
                NorroNiaSearchSheetEffect mallSearchSheetEffect = new NorroNiaSearchSheetEffect(coroutineScope, viewModel, phaseIndex, selectedPhaseIndex, phaseList, isSearchActive, null);
                composerImpl.A(mallSearchSheetEffect);
                searchSheetEffect = mallSearchSheetEffect;
            }
            rf.p_2 searchSheetBlock = (rf.p_2) searchSheetEffect;
            composerImpl.V(false);
            // The key here is the constant Unit, unlike the load-more block, whose key is the
            // current shouldLoadMore value.
            androidx.compose.runtime.Q_2.e(composerImpl, unit, searchSheetBlock);
            // Reading the Boolean here makes it the key, so a change from false to true or back
            // passes a different key to Q_2.e.
            Boolean value = (Boolean) shouldLoadMore.getValue();
            composerImpl.L(-1746271574);
            boolean viewModelChanged = composerImpl.n(viewModel);
            Object loadMoreEffect = composerImpl.i();
            // The load-more block is rebuilt only when the view model changes; shouldLoadMore and
            // eventReaderState are captured as states and read when the block runs.
            if (viewModelChanged || loadMoreEffect == empty) {
                loadMoreEffect = new LoadMoreEffect(viewModel, shouldLoadMore, eventReaderState, null);
                composerImpl.A(loadMoreEffect);
            }
            rf.p_2 loadMoreBlock = (rf.p_2) loadMoreEffect;
            composerImpl.V(false);
            androidx.compose.runtime.Q_2.e(composerImpl, value, loadMoreBlock);
            androidx.compose.ui.e_2 modifier = V0.c_2.d(X0_2.j(androidx.compose.ui.e_2.a_2.g));
            composerImpl.L(5004770);
            boolean focusManagerChanged = composerImpl.n(focusManager);
            Object dismissValue = composerImpl.i();
            // DismissAction is rebuilt only when focusManager changes, and it becomes the onClick
            // of the outer container.
            if (focusManagerChanged || dismissValue == empty) {
                dismissValue = new DismissAction(focusManager, 1);
                composerImpl.A(dismissValue);
            }
            rf.a_2 onClick = (rf.a_2) dismissValue;
            composerImpl.V(false);
            // Every state built above is handed to MallDirectoryBoxContent, which is wrapped by
            // A0.e_2.c and passed as the content of b0.n_2.a.
            b0.n_2.a(androidx.compose.foundation.d_2.b(7, modifier, null, onClick, false), null, false,
                    A0.e_2.c(1046224535, new MallDirectoryBoxContent(navController, viewModel, listState, loadingState,
                            selectedPhaseIndex, focusManager, searchText, mallIdState, eventDerivedState, eventReaderState,
                            searchQueryState, isSearchActive, phaseList),
                    composerImpl), composerImpl, 3072, 6);
        }
        // This runs on both the skip path and the full path. The restart object keeps the original
        // changed value, not dirty, so a restart computes the flags again.
        F0_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            restartScope.d = new MallDirectoryScreenRestart(phaseIndex, changed, navController);
        }
    }
}
