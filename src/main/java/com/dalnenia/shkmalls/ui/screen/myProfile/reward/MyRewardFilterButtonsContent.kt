/*
 * Renders a bottom bar of two filter buttons, drawn only while the hidden state is false. Each
 * button gets its own handler built from the view model and an index: 0 for the left button and 1
 * for the right. Both handlers are remembered, so recompositions reuse the same instances.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dalnenia.shkmalls.share.viewmodel.mall.all.MyRewardListMallViewModel
import com.dalnenia.shkmalls.ui.base.FilterButtonBottomBar2
import app.theme.Dimens

internal class MyRewardFilterButtonsContent(
  public val viewModel: MyRewardListMallViewModel,
  public val buttonsHiddenState: State<Boolean>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The buttons are only shown while the hidden state is false
    if (!buttonsHiddenState.value) {
      val leftText = stringResource(id = 2131953427)
      val rightText = stringResource(id = 2131953430)
      val padding = Dimens.padding
      val modifier = Modifier.fillMaxWidth()
      val contentPadding = PaddingValues(horizontal = 65.5.dp, vertical = 14.5.dp)
      // Keyed on viewModel, so a new handler is built only when a different view model is passed
      // in. The index is the only difference between the two handlers.
      val onLeftClicked = remember(viewModel) {
        MyRewardListActionHandler(viewModel, 0)
      }
      val onRightClicked = remember(viewModel) {
        MyRewardListActionHandler(viewModel, 1)
      }
      // Dimens.padding fills four consecutive arguments here, and contentPadding is passed last.
      FilterButtonBottomBar2(
        modifier,
        onLeftClicked,
        onRightClicked,
        leftText,
        rightText,
        padding,
        padding,
        padding,
        padding,
        contentPadding
      )
    }
  }
}
