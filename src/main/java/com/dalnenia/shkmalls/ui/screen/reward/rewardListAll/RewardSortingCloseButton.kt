/*
 * Draws the sort sheet's top row: a close icon pinned to the end edge of a full-width row. Tapping
 * it pops the navigation back stack, and a fixed spacer below separates it from the content.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import android.annotation.SuppressLint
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import app.theme.Dimens

@SuppressLint("ComposeModifierMissing")
@Composable
fun LazyItemScope.RewardSortingCloseButton(
    navController: NavController,
) {
    val closePainter: Painter = painterResource(id = R.drawable.ic_close_stroke)
    // fillMaxWidth followed by wrapContentSize(CenterEnd) lays out a full-width row and places the
    // icon at its end edge.
    val closeModifier = Modifier
        .fillMaxWidth()
        .padding(
            vertical = Dimens.closeButtonPadding,
        )
        .wrapContentSize(align = Alignment.CenterEnd)

    // clickable is applied after wrapContentSize, so only the icon's own bounds respond to taps,
    // not the full row.
    Image(
        painter = closePainter,
        contentDescription = "close_button",
        modifier = closeModifier.clickable(
            onClick = { navController.popBackStack() }
        )
    )
    Spacer(modifier = Modifier.height(Dimens.closeButtonSpacing))
}
