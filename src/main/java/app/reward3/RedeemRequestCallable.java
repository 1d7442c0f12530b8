/*
 * Builds the analytics event RewardList.RewardListClickReward for a click on a reward's detail. It
 * takes the reward from the captured action and the sorting and filter flags from the view model's
 * state holders. It uses the status filter, which defaults to all. It then sorts the reward's
 * redemption options into a redeem pattern and formats the reward's end date. A reward with no
 * recognised option throws FrontEndException instead of returning an event.
 */
package app.reward3;

import Pf.l_2;

import app.advertise.Reward;
import app.analytics4.RewardList;
import app.errors.DcErrorCode;
import app.errors.FrontEndException;
import app.flow2.DateFormatter;
import app.result.OptionType;
import app.result.RedemptionOption;
import app.result.RewardListType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemRequestCallable implements Function0 {
    public final /* synthetic */ RewardListUi.Action.ClickItemDetail $input;
    public final /* synthetic */ RewardListViewModel $this_runCatching;
    public final /* synthetic */ String $statusFilter;
    public final /* synthetic */ RewardListType $source;

    public RedeemRequestCallable(RewardListUi.Action.ClickItemDetail clickItemDetail, RewardListViewModel rewardListViewModel, String statusFilter, RewardListType rewardListType) {
        this.$input = clickItemDetail;
        this.$this_runCatching = rewardListViewModel;
        this.$statusFilter = statusFilter;
        this.$source = rewardListType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String productStatus;
        boolean hasCashOption;
        String patternOfRedeemType;
        String patternOfRedeemType2;
        try {
            Reward reward = this.$input.reward;
            RewardListViewModel viewModel = this.$this_runCatching;
            // Both flags are stored negated, so true means the state value was false; the cast
            // fails if the state holds anything other than a Boolean.
            boolean sortingOff = !((Boolean) viewModel.sortingState.state.getValue());
            boolean filterOff = !((Boolean) viewModel.filterState.state.getValue());
            String statusFilter = this.$statusFilter;
            // A null status filter is reported as all.
            if (statusFilter == null) {
                productStatus = "all";
            } else {
                productStatus = statusFilter;
            }
            Intrinsics.checkNotNullParameter(reward, "<this>");
            boolean hasPointsOption = false;
            // Stops at the first POINTS option. An empty list leaves both flags false and ends in
            // the exception below.
            for (Object item : reward.redemptionOptionList) {
                if (((RedemptionOption) item).optionType == OptionType.POINTS) {
                    hasPointsOption = true;
                    break;
                }
            }
            hasCashOption = false;
            for (Object item : reward.redemptionOptionList) {
                OptionType optionType = ((RedemptionOption) item).optionType;
                // POINTS_AND_CASH and OFFLINE_PAYMENT both count as the cash kind.
                if (optionType == OptionType.POINTS_AND_CASH || optionType == OptionType.OFFLINE_PAYMENT) {
                    hasCashOption = true;
                    break;
                }
            }
            String providerId = String.valueOf(reward.providerId);
            l_2 endDate = reward.endDate;
            // A missing end date is sent as an empty text rather than null.
            if (endDate != null) {
                patternOfRedeemType = DateFormatter.format(endDate);
            } else {
                patternOfRedeemType = "";
            }
            // Worked cases: [POINTS, OFFLINE_PAYMENT] gives both, [POINTS_AND_CASH] gives
            // point_plus_cash, [POINTS] gives points_only, and a list with neither throws.
            if (hasPointsOption && hasCashOption) {
                patternOfRedeemType2 = "both";
            } else if (hasCashOption) {
                patternOfRedeemType2 = "point_plus_cash";
            } else if (hasPointsOption) {
                patternOfRedeemType2 = "points_only";
            } else {
                throw new FrontEndException("can not convert to redeem type", DcErrorCode.DcErrorG.DcErrorGA.INSTANCE);
            }
            // Argument order: source, provider id as text, provider name, reward id, reward name,
            // status, end date text, pattern, then the sorting and filter flags.
            return new RewardList.RewardListClickReward(this.$source, providerId, reward.providerName, reward.rewardId, reward.rewardName, productStatus, patternOfRedeemType, patternOfRedeemType2, sortingOff, filterOff);
        } catch (Throwable th) {
            throw th;
        }
    }
}
