/*
 * Holds the single required CampaignRewardsSelection argument of the redeem-success destination;
 * the companion object is empty.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.campaign.CampaignRewardsSelection

/**
 * NavArgs
 *
 * - selection: CampaignRewardsSelection
 * */

public class CampaignRedeemSuccessScreenDestination {
  public data class CampaignRedeemSuccessScreenArgs(
      val selection: CampaignRewardsSelection,
  )

  public companion object
}
