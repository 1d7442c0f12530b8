/*
 * Declares a view model contract with three input events and three navigation targets, all data
 * objects without fields. Both sealed types are bound to BaseKMMBridgeViewModel as its type
 * arguments, and the class also takes on RequireTenantModule.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule

abstract class CampaignRedeemResultViewModel :
    BaseKMMBridgeViewModel<CampaignRedeemResultViewModel.CampaignRedeemResultInput, CampaignRedeemResultViewModel.CampaignRedeemResultNavigation>(),
    RequireTenantModule {

    sealed interface CampaignRedeemResultInput : Input.Event {
        data object ClickMyRewardOrCoupon : CampaignRedeemResultInput
        data object ClickBackToMain : CampaignRedeemResultInput
        /**
         * ClickBack and ClickBackToMain are separate events, just as Back and Main are separate
         * navigation targets.
         */
        data object ClickBack : CampaignRedeemResultInput
    }

    sealed interface CampaignRedeemResultNavigation : Input.Navigation {
        data object MyRewardList : CampaignRedeemResultNavigation
        data object Main : CampaignRedeemResultNavigation
        data object Back : CampaignRedeemResultNavigation
    }
}
