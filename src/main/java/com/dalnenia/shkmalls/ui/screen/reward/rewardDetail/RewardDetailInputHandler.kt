/*
 * Turns one untyped callback value into a reward detail input. The value is cast according to
 * method, wrapped as a RewardDetailInput and passed to createInput on the concrete view model
 * implementation.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardDetail

import app.reward.model.RedemptionOption

import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RewardDetailViewModelImpl

// Method 0 selects a brand by its id, any other method selects a redemption option.
class RewardDetailInputHandler(val viewModel: RewardDetailViewModel, val method: Int) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    when (method) {
      0 -> {
        val selectedBrandId = value as String
        // Ids that are not numbers, such as "abc", are ignored. "12" becomes ClickBrandDetail(12).
        if (selectedBrandId.toIntOrNull() != null) {
          val detail = RewardDetailViewModel.RewardDetailInput.ClickBrandDetail(selectedBrandId.toInt())
          (viewModel as RewardDetailViewModelImpl).createInput(detail)
        }
        return Unit
      }
      else -> {
        // A value of any other type throws ClassCastException here.
        val it = value as RedemptionOption
        val option = RewardDetailViewModel.RewardDetailInput.ClickRedeemOption(it)
        (viewModel as RewardDetailViewModelImpl).createInput(option)
        return Unit
      }
    }
  }
}
