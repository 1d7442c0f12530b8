/*
 * Click handler for one sorting option. It stores the option at $index in the shared selection
 * state, writes it under "REWARD_SORTING_SELECTION" when an entry is available, then calls s() on
 * the controller.
 */
package app.reward.list;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.I_2;
import app.result.SortingOption;
import cf.Unit;
import java.util.List;
import rf.Function0;
import sf.Intrinsics;

public final class SelectSortingAction implements Function0 {
    public final int $index;
    public final List<SortingOption> $items;
    public final androidx.navigation.e_2 $navController;
    public final MutableState<SortingOption> $selectedState;

    public SelectSortingAction(List items, int index, androidx.navigation.e_2 navController, MutableState selectedState) {
        this.$items = items;
        this.$index = index;
        this.$navController = navController;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        // $index must be within $items; otherwise List.get throws IndexOutOfBoundsException before
        // any navigation call.
        this.$selectedState.setValue(this.$items.get(this.$index));
        // Hand the chosen option back to the entry below before leaving this screen.
        androidx.navigation.d_2 backStackEntry = this.$navController.l();
        // If l() or its g() returns null, the option is kept only in the state, but s() still
        // runs.
        if (backStackEntry != null) {
            I_2 savedState = backStackEntry.g();
            if (savedState != null) {
                SortingOption selected = this.$selectedState.getValue();
                // The value was just set from the list, so this fails only when that list element
                // is null.
                Intrinsics.checkNotNull(selected);
                savedState.b(selected, "REWARD_SORTING_SELECTION");
            }
        }
        this.$navController.s();
        return Unit.INSTANCE;
    }
}
