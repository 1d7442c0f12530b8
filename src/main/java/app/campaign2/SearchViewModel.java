/*
 * Declares a search view model that exposes a refresh t0_2, a plain String keyword, and s0_2
 * values for loading state, filters and sortings. Back is its only request.
 */
package app.campaign2;

import Gf.s0_2;
import Gf.t0_2;

import app.bridge.BridgeRequest;
import app.campaign3.CampaignReceiptDateItem;
import app.campaign3.CampaignTierRequirement;
import app.viewmodel3.BaseKMMBridgeViewModel;

import java.util.List;

public abstract class SearchViewModel extends BaseKMMBridgeViewModel<Object, SearchViewModel.Action> {

    public interface Action extends BridgeRequest {

        /**
         * A separate class from MainViewModel.Action.Back. Its equals checks instanceof this Back,
         * so the two never compare equal, even though both print "Back".
         */
        public static final class Back implements Action {

            public static final Back INSTANCE = new Back();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Back)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A constant hash, because every instance of this Back is equal to every other.
                return -899163804;
            }

            @Override
            public final String toString() {
                return "Back";
            }
        }
    }

    public abstract t0_2 getRefreshSignal();

    /**
     * The keyword is returned as a plain String, unlike the other getters here.
     */
    public abstract String getSearchKeyword();

    public abstract s0_2<Boolean> getLoadingState();

    public abstract s0_2<List<CampaignReceiptDateItem>> getFilters();

    public abstract s0_2<List<CampaignTierRequirement>> getSortings();
}
