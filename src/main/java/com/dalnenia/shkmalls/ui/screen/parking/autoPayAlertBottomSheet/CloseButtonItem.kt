/*
 * Places a close icon at the end edge of the sheet's first lazy-list row, with a content-spacing
 * gap below it. Tapping the icon pops the current destination off the navigation back stack.
 */
package com.dalnenia.shkmalls.ui.screen.parking.autoPayAlertBottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import app.theme.Dimens

@Composable
internal fun LazyItemScope.CloseButtonItem(navController: NavController) {
  // This value is zero, so the icon has no start or end inset and sits flush with the row's end
  // edge.
  val topEndCornerMedium = 0f.dp
  val iconClose = painterResource(R.drawable.ic_close)
  val closeIconModifier = Modifier
    .fillMaxWidth()
    .padding(
      start = topEndCornerMedium,
      top = Dimens.headerSpacing,
      end = topEndCornerMedium,
      bottom = 0f.dp
    )
    .wrapContentSize(Alignment.CenterEnd)

  Image(
    painter = iconClose,
    contentDescription = "close_button",
    modifier = closeIconModifier
      .clickable { navController.popBackStack() }
  )

  Spacer(Modifier.height(Dimens.contentSpacing))
}
