/*
 * Builds the reward detail route. rewardId goes into the path as given, while phases and status,
 * both null by default, pass through a.toJson and Uri.encode into the query part after the
 * question mark.
 */
package com.dalnenia.shkmalls.navigation

import android.net.Uri
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.model.reward.EnqueueStatus
import com.dalnenia.shkmalls.model.reward.RewardListPhases

class RewardDetailScreenDestination {

  data class RewardDetailScreenArgs(
    val rewardId: String,
    val rewardListPhases: RewardListPhases?,
    val enqueueStatus: EnqueueStatus?,
  )

  companion object {
    fun getDestination(
      rewardId: String,
      phases: RewardListPhases? = null,
      status: EnqueueStatus? = null,
    ): String {
      val phasesFormat = Uri.encode(a.toJson(phases))
      val statusFormat = Uri.encode(a.toJson(status))
      return "RewardDetailScreen/$rewardId?rewardListPhases=$phasesFormat,enqueueStatus=$statusFormat,"
    }
  }
}
