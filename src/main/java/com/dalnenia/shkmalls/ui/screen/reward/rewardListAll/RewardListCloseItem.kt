/*
 * Shows a close icon at the end edge of a full-width row, with vertical padding, followed by a
 * spacer of height Dimens.horizontal. Tapping the icon runs a NavigationAction built from the
 * literal 13 and the navController.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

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
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.ui.screen.mall.NavigationAction
import app.theme.Dimens

@Composable
internal fun LazyItemScope.RewardListCloseItem(
    navController: NavController
) {
    // Modifier order decides the tap area. fillMaxWidth and padding size the row, and
    // wrapContentSize(CenterEnd) then shrinks the image back to its own size at the end edge.
    // Because clickable comes after that, only the icon's area takes taps, not the whole row.
    Image(
        painter = painterResource(id = R.drawable.ic_close_icon_13),
        contentDescription = "close_button",
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = Dimens.vertical
            )
            .wrapContentSize(
                Alignment.CenterEnd
            )
            .clickable(
                onClick = NavigationAction(13, navController)
            )
    )
    Spacer(Modifier.height(Dimens.horizontal))
}
