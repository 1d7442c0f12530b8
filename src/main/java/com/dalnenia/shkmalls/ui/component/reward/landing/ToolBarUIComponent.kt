/*
 * Draws the reward screen's toolbar parts: a guest-mode bar with a title and a login icon, a
 * separate search button, and a single-line title. Each part takes its layout Modifier from the
 * caller and reports taps only through its callback, so placement and navigation stay with the
 * enclosing screen.
 */
package com.dalnenia.shkmalls.ui.component.reward.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dalnenia.shkmalls.R
import model.parking.NotificationIcons
import com.dalnenia.shkmalls.ui.base.text.H2Text

@Composable
fun GuestModeToolBar(
    modifier: Modifier,
    loginIcon: NotificationIcons,
    onClickAction: () -> Unit
) {
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically){
        // Weight 1f gives the title all the width the icon leaves, which pushes the icon to the
        // row's end.
        H2Text(modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.rewards_title_txt)
        )
        // The caller picks the drawable through loginIcon.resId. Intrinsic max sizing keeps the
        // image at its natural size.
        Image(painter = painterResource(id = loginIcon.resId),
            contentDescription = "",
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .width(IntrinsicSize.Max)
                .clickable(onClick = onClickAction)
        )
    }
}

@Composable
fun ToolBarPinnedNavBTN(
    modifier: Modifier,
    onClickAction: () -> Unit
) {
    // The caller's modifier comes before clickable, so any padding it adds lies outside the
    // tappable area.
    Image(painter = painterResource(id = R.drawable.search_icon),
        contentDescription = "search_button",
        modifier = modifier
            .clickable(onClick = onClickAction)
            .height(IntrinsicSize.Max)
            .width(IntrinsicSize.Max)
    )
}

@Composable
fun ToolBarTitle(
    modifier: Modifier,
    title: String
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ){
        // The text stays on one line, and the Box places it at the start edge, centered
        // vertically.
        H2Text(
            text = title,
            maxLines = 1
        )
    }
}
