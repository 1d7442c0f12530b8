/*
 * Builds two home-screen header rows from drawable icons and text. MemberWelmeVoInfo lays out,
 * left to right, a reward-points icon and value, a thin divider, a WelmeVo icon with the dollars
 * value, and an edit icon. The whole row sends one click. PinnedHeader holds a single notification
 * icon, and only that icon reacts to taps.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.Body1RobotoText
import model.parking.MenuIcons
import model.parking.NotificationIcons
import app.theme.Dimens

@Composable
fun MemberWelmeVoInfo(
    modifier: Modifier,
    dollars: String,
    points: String,
    onClick: () -> Unit
) {
    // The clickable is added to the caller's modifier, so a tap anywhere in the row goes to the
    // one onClick, including on the icons or the divider.
    Row(
        modifier = modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            modifier = Modifier.height(IntrinsicSize.Max).width(IntrinsicSize.Max)
                .padding(end = Dimens.AppSpacing),
            painter = painterResource(MenuIcons.RewardPoint.resId),
            contentDescription = ""
        )
        // The points value sits right after the reward icon, ahead of the divider. The dollars
        // value comes after the divider.
        Body1RobotoText(
            Modifier.padding(end = Dimens.AppSpacing),
            text = points
        )
        // A 16 by 1 dp divider separates the two pairs. The 8 dp start padding on the next icon
        // keeps that icon clear of the divider.
        GenericDivider(Modifier.height(16.dp).width(1.dp))
        Image(
            modifier = Modifier.height(IntrinsicSize.Max).width(IntrinsicSize.Max)
                .padding(start = 8.dp, end = Dimens.AppSpacing),
            painter = painterResource(MenuIcons.HomeWelmeVo.resId),
            contentDescription = ""
        )
        Body1RobotoText(
            Modifier.wrapContentHeight().padding(end = Dimens.AppSpacing),
            text = dollars
        )
        // The edit icon has no end padding and no click of its own. It ends the row and relies on
        // the row's click.
        Image(
            modifier = Modifier.height(IntrinsicSize.Max).width(IntrinsicSize.Max),
            painter = painterResource(MenuIcons.Edit.resId),
            contentDescription = ""
        )
    }
}

@Composable
fun PinnedHeader(
    modifier: Modifier,
    onclickNotification: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only this icon is clickable, not the row. It always uses the NotificationOff drawable.
        Image(
            modifier = Modifier.height(IntrinsicSize.Max).width(IntrinsicSize.Max)
                .clickable { onclickNotification() },
            painter = painterResource(NotificationIcons.NotificationOff.resId),
            contentDescription = ""
        )
    }
}
