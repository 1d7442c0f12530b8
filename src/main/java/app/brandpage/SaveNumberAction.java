/*
 * On each call it reads the current string from valueState, so later edits are picked up. It wraps
 * that string with id in a RewardSeeAll navigation for store's handleNavigation. store must be a
 * BrandDetailViewModelImpl, or the cast throws ClassCastException.
 */
package app.brandpage;

import androidx.compose.runtime.p0_2;

import app.viewmodel.brand.BrandDetailViewModelImpl;
import app.viewmodel.brand.RewardHubViewModel;

public final class SaveNumberAction implements rf.a_2 {
    public final RewardHubViewModel store;
    public final int id;
    public final p0_2 valueState;

    public SaveNumberAction(RewardHubViewModel store, int id, p0_2 valueState) {
        this.store = store;
        this.id = id;
        this.valueState = valueState;
    }

    @Override
    public final Object b() {
        String value = (String) this.valueState.getValue();
        RewardHubViewModel.Navigation.RewardSeeAll navigation = new RewardHubViewModel.Navigation.RewardSeeAll(this.id, value);
        ((BrandDetailViewModelImpl) this.store).handleNavigation(navigation);
        return cf.E_2.a;
    }
}
