/*
 * Ignores the value of the Integer it receives and sends
 * RewardHubViewModel.Intent.LoadMore.INSTANCE to the store on every call. A non-Integer argument
 * fails the cast with ClassCastException.
 */
package app.brandpage;

import app.viewmodel.brand.BrandDetailViewModelImpl;
import app.viewmodel.brand.RewardHubViewModel;

public final class StoreEventCallback implements rf.l_2 {
    public final RewardHubViewModel store;

    public StoreEventCallback(RewardHubViewModel store) {
        this.store = store;
    }

    @Override
    public final Object m(Object obj) {
        ((Integer) obj).intValue();
        ((BrandDetailViewModelImpl) this.store).handleInput(RewardHubViewModel.Intent.LoadMore.INSTANCE);
        return cf.E_2.a;
    }
}
