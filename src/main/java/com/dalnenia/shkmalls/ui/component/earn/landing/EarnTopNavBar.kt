/*
 * Renders the earn landing top bar in two stateless variants. The guest bar lays out a title and a
 * tappable image that forwards taps to a login callback. The member bar stacks a title that
 * animates in and out above a dollar and point summary. Callers hold all state, including the
 * visibility flag.
 */
package com.dalnenia.shkmalls.ui.component.earn.landing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.home.MemberWelmeVoInfo
import dimens.Spacing

@Composable
fun GuestEarnTopNavBar(modifier: Modifier, title: String, onClickLogin: () -> Unit) {
  Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
      verticalAlignment = Alignment.CenterVertically) {
        H2Text(
            text = title,
            modifier = Modifier.padding(vertical = Spacing.textPadding))
        // Taking all leftover width, the spacer pushes the image to the trailing edge.
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(id = R.drawable.mall_list_filter),
            contentDescription = "icon_login",
            modifier = Modifier.clickable(onClick = onClickLogin))
      }
}

@Composable
fun MemberEarnTopNavBar(modifier: Modifier, title: String, dollar: String, point: String, onClickAction: () -> Unit, visible: Boolean) {
  Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.sectionGap), horizontalAlignment = Alignment.Start) {
    // When visible becomes false the title animates out and the column reclaims its space, so the
    // info block moves up.
    AnimatedVisibility(visible) {
      H2Text(text = title)
    }
    // IntrinsicSize.Max sizes the block to the tallest height its children need.
    MemberWelmeVoInfo(
      onClick = onClickAction,
      modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max),
      dollars = dollar,
      points = point
    )
  }

}
