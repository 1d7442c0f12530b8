/*
 * Draws the profile landing header as a column of two rows, spaced by Dimens.AppSpacing. The first
 * row is MyProfileLandingToolbarContent, given a fixed display name and the nullable member tier.
 * The second row is a fixed member number caption beside a copy icon. Taps are not handled here:
 * the three callbacks go to the content row or the icon, so the caller decides what the tier,
 * setting and copy taps do.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.landing

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import app.theme.AppColors
import app.theme.Dimens

import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.ui.base.text.CaptionText

@Composable
fun MyProfileLandingToolbar(
    modifier: Modifier,
    memberType: MemberTier?,
    onClickMemberTier: () -> Unit,
    onClickCopy: () -> Unit,
    onClickSetting: () -> Unit) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(
            Dimens.AppSpacing
        ),
        horizontalAlignment = Alignment.Start
    ) {


            // Fills the width so the content is measured against the full row width; its
            // constraint scope is not read here.
            BoxWithConstraints(
                Modifier.fillMaxWidth()
            ) {

                // Arguments are positional and both lambdas are () -> Unit, so swapping the tier
                // and setting callbacks would still compile but wire the taps to the wrong
                // actions.
                MyProfileLandingToolbarContent( onClickMemberTier, onClickSetting, "Alex Doe", memberType)

            }

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                Dimens.RowSpacing
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CaptionText(
                text = "MBR1234567",
                color = AppColors.MemberNumberText
            )
            // Only the icon is clickable, so tapping the number text itself does nothing.
            Image(painterResource(R.drawable.ic_copy), contentDescription = "copy_icon",
                modifier = Modifier.clickable(onClick = { onClickCopy() }))
        }
    }
}
