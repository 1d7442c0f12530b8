/*
 * Draws the profile landing toolbar: a clickable group with the title, an optional tier badge and
 * an arrow sits on the left, and a settings icon sits at the right edge. The class holds the two
 * callbacks, the title and the tier, and is called as a composable with the enclosing
 * BoxWithConstraintsScope so that it can read the available width. The badge reports its measured
 * width into remembered state. That width is subtracted when the title's maximum width is
 * computed, so once the badge is measured the title is capped to leave room for it.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.ui.base.rememberClickAction
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.global.affluent.memberBadge
import com.dalnenia.shkmalls.ui.component.global.affluent.vipBadge
import app.theme.Dimens

internal class MyProfileLandingToolbarContent(
    private val onProfileClick: () -> Unit,
    private val onSettingClick: () -> Unit,
    private val title: String,
    private val memberType: MemberTier?
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        val density = LocalDensity.current
        // The scope's maximum width is in pixels and is converted to dp with the current density;
        // for example, 1080 px at density 3 gives 360 dp.
        val maxWidth = with(density) { scope.constraints.maxWidth.toDp() }

        // for text's width calculation
        var iconWidth by remember { mutableStateOf(100.dp) }
        // iconWidth starts at 100 dp and is only replaced after a badge is laid out. For a null
        // tier, or any tier that falls to the else branch, it stays at 100 dp, so with a 360 dp
        // maximum width this is 260 dp minus AppSpacing.
        val textWidth = maxWidth - iconWidth - Dimens.AppSpacing

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.AppSpacing)
        ) {

            // One click target covers the title, the badge and the arrow, so tapping any of them
            // calls onProfileClick.
            Row(
                modifier = Modifier
                    .clickable(onClick = { onProfileClick() }.rememberClickAction()),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Dimens.SpacingSmall)
            ) {
                // The title's cap is textWidth less another 48 dp. For example, if maxWidth is 360
                // dp and a badge measures 60 dp, the cap is 252 dp minus AppSpacing; maxLines = 1
                // keeps longer titles on one line.
                H2Text(
                    modifier = Modifier.widthIn(
                        max = textWidth - 24.dp - 24.dp
                    ),
                    title,
                    maxLines = 1
                )

                val badgeModifier = Modifier
                when (memberType) {
                    MemberTier.SelectedMember -> {
                        // The position callback is remembered per density, so the same lambda is
                        // reused across recompositions. It writes the badge width in dp into
                        // iconWidth, and that state change recomposes the toolbar with a new text
                        // width.
                        memberBadge(
                            modifier = badgeModifier.onGloballyPositioned(
                                remember(density) {
                                    { coordinates: LayoutCoordinates ->
                                        iconWidth = with(density) { coordinates.size.width.toDp() }
                                    }
                                }
                            )
                        )
                    }

                    MemberTier.VIP -> {
                        // Same measuring as the member badge, so either badge feeds its width into
                        // the title cap.
                        vipBadge(
                            modifier = badgeModifier.onGloballyPositioned(
                                remember(density) {
                                    { coordinates: LayoutCoordinates ->
                                        iconWidth = with(density) { coordinates.size.width.toDp() }
                                    }
                                }
                            )
                        )
                    }

                    else -> {}
                }

                // The arrow appears for any non-null tier, including one that takes the else
                // branch and shows no badge.
                if (memberType != null) {
                    Image(
                        painter = painterResource(id = R.drawable.arrow_right),
                        contentDescription = "arrow_right",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .size(width = 8.dp, height = 16.dp),
                        contentScale = ContentScale.Fit
                    )
                }
            }

            // The weighted spacer takes the leftover row width and pushes the settings icon to the
            // end.
            Spacer(Modifier.weight(1f))

            // This icon is a separate click target from the profile group and calls only
            // onSettingClick.
            Image(
                painter = painterResource(id = R.drawable.icon_setting),
                contentDescription = "icon_setting",
                modifier = Modifier.clickable { onSettingClick() }
            )
        }
    }
}
