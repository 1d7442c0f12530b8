/*
 * Reads one value from a Compose State holder, with the branch chosen by method. Some branches
 * delegate to accessors from other screens, while others cast directly. Loading states are turned
 * into a Boolean or a pair of Booleans. An instance performs a fresh read each time it is invoked,
 * so it always reflects the holder's current value.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardDetail

import androidx.compose.runtime.State

import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingDeleteAccountConfirmationViewModel
import com.dalnenia.shkmalls.ui.screen.reward.rewardListAll.RewardListScreenKt
import com.dalnenia.shkmalls.ui.screen.reward.searchRewardHistory.SearchRewardHistoryBottomSheetKt
import com.dalnenia.shkmalls.ui.screen.setting.auth.PaymentAuthPreferenceScreenKt
import com.dalnenia.shkmalls.ui.screen.setting.auth.PaymentPinOTPScreenKt
import com.dalnenia.shkmalls.ui.screen.setting.auth.PaymentPinSetupResultScreenKt
import com.dalnenia.shkmalls.ui.screen.setting.auth.PaymentPinSetupScreenKt

/**
 * Shared no-argument function that reads a value out of [state];
 * [method] selects which screen's reading is performed.
 */
class RewardDetailStateMapper(val state: State<*>, val method: Int) : () -> Any? {
  override fun invoke(): Any? {
    when (method) {
      0 ->
        return `_access$RewardDetailScreen$lambda$7`(state)
      1 -> {
        // Yields the info's text, or an empty string when the info or its text is null, so callers
        // never receive null.
        val info = `_access$RewardDetailScreen$lambda$9`(state)
        val text: String? = if (info != null) info.text else null
        return text ?: ""
      }
      // Methods 2 and 5 and any unlisted number all cast directly, so a null or non-Boolean value
      // throws.
      2 ->
        return state.value as Boolean
      3 ->
        return RewardListScreenKt.`_access$RewardListScreen$lambda$8`(state)
      4 ->
        return SearchRewardHistoryBottomSheetKt.`_access$SearchRewardHistoryBottomSheet$lambda$9`(state)
      5 ->
        return state.value as Boolean
      6 ->
        return PaymentAuthPreferenceScreenKt.`_access$PaymentAuthPreferenceScreen$lambda$4`(state)
      7 -> {
        // Maps the button loading state to (primary loading, secondary loading)
        val value = state.value as ButtonLoading?
        val pair: Pair<Boolean?, Boolean?>
        // A Primary with loading true gives (true, false). A Secondary with loading true gives
        // (false, true).
        if (value is ButtonLoading.Primary) {
          pair = Pair(value.loading, false)
        } else if (value is ButtonLoading.Secondary) {
          pair = Pair(false, value.loading)
        } else {
          // Null maps to (false, false). Any other ButtonLoading subtype throws
          // NoWhenBranchMatchedException.
          if (value != null) {
            throw NoWhenBranchMatchedException()
          }
          pair = Pair(false, false)
        }
        return pair
      }
      // Methods 8 and 11 both turn a null reading into an empty string.
      8 ->
        return PaymentPinOTPScreenKt.`_access$PaymentPinOTPScreen$lambda$1`(state) ?: ""
      9 ->
        return PaymentPinSetupResultScreenKt.`_access$PaymentPinSetupResultScreen$lambda$1`(state)
      10 -> {
        // Null counts as not loading; otherwise isLoading decides. Method 12 repeats this same
        // reading.
        val value = state.value as ButtonLoading?
        return value != null && value.isLoading()
      }
      11 ->
        return PaymentPinSetupScreenKt.`_access$PaymentPinSetupScreen$lambda$0`(state) ?: ""
      12 -> {
        val value = state.value as ButtonLoading?
        return value != null && value.isLoading()
      }
      // True only for LoadingShow. Null and every other value give false.
      13 ->
        return (state.value as SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationLoading?) ==
            SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationLoading.LoadingShow
      else ->
        return state.value as Boolean
    }
  }
}
