/*
 * Builds the success screen's route. The rewardRedeemType is passed through a.toJson and then
 * Uri.encode, so the value is escaped and stays within the single path segment after the slash.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.share.data.reward.RewardRedeemType

/**
 * generated navigation destination
 */
public class RewardRedeemSuccessScreenNavDestination {
  public data class RewardRedeemSuccessScreenNavArgs(
    public val rewardRedeemType: RewardRedeemType,
  )

  public companion object {
    public fun getDestination(rewardRedeemType: RewardRedeemType): String {
      return "RewardRedeemSuccessScreenNav/" +
          Uri.encode(a.toJson(rewardRedeemType))
    }
  }
}
