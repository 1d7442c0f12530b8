/*
 * Draws the header of the reward filter: a close icon aligned to the top end, with a heading text
 * below it in a column. Tapping the icon passes MyRewardListFilter.None to the constructor's
 * callback. The caller therefore sees closing as the selection of no filter.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dalnenia.shkmalls.share.data.myreward.MyRewardListFilter
import com.dalnenia.shkmalls.ui.base.text.H2Text
import app.theme.Dimens

internal class MyRewardFilterCloseContent(public val onFilterSelected:
        (MyRewardListFilter) -> Unit) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      val painter = painterResource(id = 2131231393)
      // fillMaxWidth makes the image slot span the row, and wrapContentSize(TopEnd) then puts the
      // icon in its top end corner. Because the padding comes between these two steps, it insets
      // the icon from the edges.
      val modifier = Modifier.fillMaxWidth().padding(start = Dimens.padding, top = Dimens.topPadding, end = Dimens.padding, bottom = Dimens.padding).wrapContentSize(Alignment.TopEnd)
      // Keyed on onFilterSelected, so the click lambda is rebuilt only when a different callback
      // instance is passed.
      val onClose = remember(onFilterSelected) {
        { onFilterSelected(MyRewardListFilter.None) }
      }
      Image(painter = painter, contentDescription = "close_button", modifier = modifier.clickable(onClick = onClose))
      // Only horizontal padding is set here, so the gap above the heading comes from the image's
      // bottom padding.
      H2Text(modifier = Modifier.fillMaxWidth().padding(start = Dimens.padding, end = Dimens.padding), text = stringResource(id = 2131953431))
    }
  }
}
