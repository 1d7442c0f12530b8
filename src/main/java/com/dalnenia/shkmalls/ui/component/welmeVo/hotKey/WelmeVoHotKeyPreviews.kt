/*
 * Renders hot-key card components in the IDE preview pane with fixed sample data and empty
 * callbacks, so their layouts can be checked without runtime state. Each of the four previews
 * places one component in a full-width Column or Box. The two Box previews show myQRCodeCard with
 * two hot keys and MyQRCodeCard2 with three, both expanded and at the Regular tier.
 */
package com.dalnenia.shkmalls.ui.component.welmeVo.hotKey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import app.theme.Dimens
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier

@Preview(
    showSystemUi = true
)
@Composable
fun plainColumnPreview() {

    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // The two nulls fill the fourth and fifth parameters by position, and the empty trailing
        // lambda does nothing when invoked.
        hotKeyIconTitle(
            Modifier.padding(horizontal = Dimens.horizontalPadding),
            icon = R.drawable.ic_point_g,
            title = R.string.fe_korea,
            null,
            null
        ) {

        }

    }
}

@Preview(
    showSystemUi = true
)
@Composable
fun singleHotKeyPreview() {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The empty lambda is the second argument, and the final true is passed by position rather
        // than by name.
        hotKeyMemberId(Modifier, {
        }, memberId = "SHKP1234567", true)

    }
}

@Preview(
    showSystemUi = true
)
@Composable
fun twoHotKeyPreview() {
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {

        // Modifier.align(Center) on the card overrides the Box's TopStart contentAlignment for
        // this child, so the card is centered. clickWelmeVo returns true on every call.
        myQRCodeCard(
            memberId = " SHKP1234567",
            qrCodeImage = "https://www.google.com",
            clickWelmeVo = { true },

            hotKeyItems = arrayListOf(MemberHotKey.EVCharging, MemberHotKey.UsePoint),
            isExpand = true,
            memberHotKeyCallback = {

            },
            dayNightModeClick = {
            },
            clickReLoadQRCode = {

            },
            memberTier = MemberTier.Regular,
            modifier = Modifier.align(alignment = Alignment.Center)
        )

    }
}

@Preview(
    showSystemUi = true
)
@Composable
fun threeHotKeyPreview() {
    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {

        // Uses the same inputs as twoHotKeyPreview plus a third key, EVReservation(false), so
        // MyQRCodeCard2 is shown with three hot keys.
        MyQRCodeCard2(
            memberId = " SHKP1234567",
            qrCodeImage = "https://www.google.com",
            clickWelmeVo = { true },

            hotKeyItems = arrayListOf(MemberHotKey.EVCharging, MemberHotKey.UsePoint,MemberHotKey.EVReservation(false)),
            isExpand = true,
            memberHotKeyCallback = {

            },
            dayNightModeClick = {
            },
            clickReLoadQRCode = {

            },
            memberTier = MemberTier.Regular,
            modifier = Modifier.align(alignment = Alignment.Center)
        )

    }
}
