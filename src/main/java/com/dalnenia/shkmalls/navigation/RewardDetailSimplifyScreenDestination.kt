/*
 * Holds the single EncodedString rewardId argument for the simplified reward detail screen.
 */
package com.dalnenia.shkmalls.navigation

import com.dalnenia.shkmalls.model.EncodedString

class RewardDetailSimplifyScreenDestination {

  data class RewardDetailSimplifyScreenArgs(val rewardId: EncodedString)

  companion object
}
