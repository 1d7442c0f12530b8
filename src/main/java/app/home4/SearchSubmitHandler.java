/*
 * One-argument handler that pairs a submitted string with the id of the captured CampaignTier in a
 * RedeemRewardOption and dispatches it to the RewardViewModel.
 */
package app.home4;

import app.campaign2.RewardViewModel;
import app.campaign2.RedeemRewardOption;
import app.campaign3.CampaignTier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchSubmitHandler implements Function1 {
    public final RewardViewModel dispatcher;
    public final CampaignTier config;

    public SearchSubmitHandler(RewardViewModel dispatcher, CampaignTier config) {
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj) {
        String s = (String) obj;
        // A null argument is ignored: nothing is dispatched, but Unit is still returned.
        if (s != null) {
            dispatcher.dispatch(new RedeemRewardOption(s, config.id));
        }
        return Unit.INSTANCE;
    }
}
