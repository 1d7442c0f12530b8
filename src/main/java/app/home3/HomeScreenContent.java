/*
 * Calls HomeScreen2Kt.HomeScreen2 again with the view model, UI state and action callback captured
 * at construction. It ignores the value of the second argument and derives the flags from the
 * stored ones.
 */
package app.home3;

import androidx.compose.runtime.j_2;

import home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uistate.HomeUiState;

public final class HomeScreenContent implements Function2 {
    public final int flags;
    public final Function1 onAction;
    public final HomeUiState uiState;
    public final HomeViewModel viewModel;

    public HomeScreenContent(HomeViewModel viewModel, HomeUiState uiState, Function1 onAction, int flags) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        ((Integer) obj2).intValue();
        // Recomposes with the updated change flags
        int changedFlags = B7.b_2.C(this.flags | 1);
        // flags | 1 always sets the lowest bit before B7.b_2.C is applied, so stored flags 6
        // become 7 and flags 7 stay 7.
        HomeScreen2Kt.HomeScreen2(this.viewModel, this.uiState, this.onAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
