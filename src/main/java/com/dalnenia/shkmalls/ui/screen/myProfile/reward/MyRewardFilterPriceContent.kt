/*
 * Shows a toggle whose value mirrors the expanded state. Changes go to a RewardNearbySwitchHandler
 * built from the view model and the min and max price states.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel
import com.dalnenia.shkmalls.ui.base.BaseToggle

internal class MyRewardFilterPriceContent(
  public val viewModel: MyRewardListMallViewModel,
  public val expandedState: State<Boolean>,
  public val minPriceState: MutableState<Double>,
  public val maxPriceState: MutableState<Double>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val expanded = expandedState.value
    // Remembered without a key, so the toggle keeps one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed only on viewModel. If new price state objects arrive with the same view model, the
    // handler keeps the ones captured first.
    val onValueChanged = remember(viewModel) { RewardNearbySwitchHandler(viewModel, minPriceState, maxPriceState) }
    BaseToggle(modifier = Modifier, value = expanded, onValueChanged = onValueChanged, interactionSource = interactionSource)
  }
}
