/*
 * Renders three sections of a reward history detail screen: the event's time window, a tappable
 * promo code box and a QR code with its raw text. Each section is a Column that starts with a
 * sectionSpacing gap above its content. The sections share no state. Their labels come from string
 * resources, and the only interaction is the copy callback passed into the promo code view.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.reward

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.toSlashDateString
import com.dalnenia.shkmalls.extensions.toTime
import com.dalnenia.shkmalls.ui.base.rememberQrBitmapPainter
import com.dalnenia.shkmalls.ui.base.text.Body2Text
import com.dalnenia.shkmalls.ui.base.text.H1Text
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens
import java.util.Locale
import kotlinx.datetime.LocalDateTime

/**
 * Only this section takes its modifier from the caller. The other two build their own.
 */
@Composable
fun MyRewardHistoryDetailEventView(modifier: Modifier, startTime: LocalDateTime, endTime: LocalDateTime, locale: Locale?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =  modifier) {

        Spacer(modifier = Modifier.size(Dimens.sectionSpacing))

        val joinText = stringResource(id = R.string.block_reward_code_join)
        // Only the start's date is used. The end contributes just its time, so the text reads as
        // one date followed by a start–end time range.
        val start = startTime.date.toSlashDateString()
        // A null locale falls back to English.
        val startTt = startTime.time.toTime(locale ?: Locale.ENGLISH)
        val endTt = endTime.time.toTime(locale ?: Locale.ENGLISH)
        // This per-child align centres the text, overriding the Column's Start alignment.
        Body2Text(modifier = Modifier
            .align(Alignment.CenterHorizontally),
            text = "$joinText $start $startTt - $endTt")
    }
}

@Composable
fun MyRewardHistoryDetailPromoCodeView(promoCode: String, copyClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
        ) {
        Spacer(modifier = Modifier.size(Dimens.sectionSpacing))

        Body2Text(modifier = Modifier.align(Alignment.CenterHorizontally), text = stringResource(id = R.string.block_reward_promo_code))

        Spacer(modifier = Modifier.size(Dimens.sectionSpacing))

        // The click handler sits on the whole rounded box, so tapping anywhere on it, not just the
        // icon, runs copyClick. What copying means is decided by whoever passes the callback.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.Ripple, AppShapes.small)
                .clickable {
                    copyClick()
                }) {
            val (text, icon) = createRefs()

            // Linking the code's start and end to the parent centres it between equal paddings.
            // Both top and bottom are linked too, so the box height follows the text.
            H1Text(
                modifier = Modifier.constrainAs(text) {
                    start.linkTo(parent.start, margin = Dimens.contentPadding)
                    end.linkTo(parent.end, margin = Dimens.contentPadding)
                    top.linkTo(parent.top, margin = Dimens.contentPadding)
                    bottom.linkTo(parent.bottom, margin = Dimens.contentPadding)
                },
                text = promoCode,
                textAlign = TextAlign.Center
            )
            // The icon's start is linked to the code's end, so it sits just right of the centred
            // code. It has no end link, so it is not held inside the right padding.
            Image(
                modifier = Modifier
                    .constrainAs(icon) {
                        start.linkTo(text.end, margin = Dimens.iconSpacing)
                        top.linkTo(parent.top, margin = Dimens.contentPadding)
                        bottom.linkTo(parent.bottom, margin = Dimens.contentPadding)
                    },
                painter = painterResource(R.drawable.ic_copy),
                contentDescription = "copy_icon",
                colorFilter = ColorFilter.tint(AppColors.Surface)
            )
        }
    }
}

@Composable
fun MyRewardHistoryDetailRewardView(unicode: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally)
    {

        Spacer(modifier = Modifier.size(Dimens.sectionSpacing))

        Body2Text(text = stringResource(id = R.string.block_reward_show_code),)

        Spacer(modifier = Modifier.size(Dimens.contentPadding))

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The QR painter is built from the same unicode string at 200.dp. The Box fills the
            // width, and the child's Center alignment overrides the Box's TopStart, so the QR
            // image is centred.
            Image(
                painter = rememberQrBitmapPainter(content = unicode, size = 200.dp),
                contentDescription = "QR Code",
                modifier = Modifier
                    .align(Alignment.Center),
                contentScale = ContentScale.FillBounds,
            )
        }

        Spacer(modifier = Modifier.size(Dimens.contentPadding))

        // The raw code is printed under the QR image, so it can be read or typed without scanning.
        Body2Text(text = unicode)
    }
}
