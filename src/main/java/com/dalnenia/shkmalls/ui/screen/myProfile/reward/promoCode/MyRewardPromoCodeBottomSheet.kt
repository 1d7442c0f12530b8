/*
 * Shows a promo code in a bottom sheet and lets the user copy it to the clipboard. A single
 * remembered `copied` flag ties the parts together. Tapping the copy icon writes the code to the
 * clipboard and sets the flag, which adds a toast over the bottom of the Box. The toast's close
 * action or a timed coroutine clears the flag again. Dismissing the sheet itself is left to the
 * caller through `onClose`.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.promoCode

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail
import com.dalnenia.shkmalls.ui.base.GenericDivider
import com.dalnenia.shkmalls.ui.base.text.H1Text
import com.dalnenia.shkmalls.ui.base.text.H2Text
import com.dalnenia.shkmalls.ui.component.myProfile.landing.MyProfileToastUIComponent
import com.dalnenia.shkmalls.ui.component.reward.promoCode.PromoCodeView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.theme.AppColors
import theme.AppShapes
import app.theme.Dimens

@Composable
fun MyRewardPromoCodeBottomSheet(
    promoCodeDetail: PromoCodeDetail,
    onClose: () -> Unit,
) {
    // Plain `remember`, not `rememberSaveable`, so the flag survives recomposition but starts
    // again as false when the composable is recreated.
    var copied by remember {
        mutableStateOf(false)
    }

    val clipboardManager = LocalClipboardManager.current

    // A Box is used so the toast can sit on top of the Column. `clipToBounds` keeps it inside the
    // sheet, and the navigation bar padding keeps all content above the system bar.
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .clipToBounds()
            .padding(bottom = Dimens.contentPadding),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.contentPadding, vertical = Dimens.sectionSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // `clickable` comes after `wrapContentSize`, so only the icon's own area at the right
            // edge reacts to taps, not the full row width.
            Image(
                painter = painterResource(id = R.drawable.btn_shk_pop_up_close),
                contentDescription = "close_button",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.CenterEnd)
                    .clickable { onClose() }
            )

            Spacer(modifier = Modifier.size(Dimens.sectionSpacing))

            H2Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.my_reward_promo_code_title)
            )

            Spacer(modifier = Modifier.size(Dimens.sectionSpacing))

            PromoCodeView(promoCodeDetail, Modifier.fillMaxWidth())

            Spacer(modifier = Modifier.size(Dimens.contentPadding))

            GenericDivider()

            Spacer(modifier = Modifier.size(Dimens.sectionSpacing))

            // Rounded, tinted strip that holds the code text with the copy icon to its right.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.Ripple, AppShapes.shapes.small)
            ) {
                val (text, icon) = createRefs()

                H1Text(
                    modifier = Modifier.constrainAs(text) {
                        // Linking the text to both parent edges centres it horizontally within the
                        // strip.
                        start.linkTo(parent.start, Dimens.contentPadding)
                        end.linkTo(parent.end, Dimens.contentPadding)
                        top.linkTo(parent.top, Dimens.contentPadding)
                        bottom.linkTo(parent.bottom, Dimens.contentPadding)
                    },
                    text = promoCodeDetail.promoCode,
                    textAlign = TextAlign.Center,
                )

                Image(
                    modifier = Modifier
                        .constrainAs(icon) {
                            // The icon is placed `iconSpacing` after the text's end and centred
                            // vertically by its top and bottom links.
                            start.linkTo(text.end, Dimens.iconSpacing)
                            top.linkTo(parent.top, Dimens.contentPadding)
                            bottom.linkTo(parent.bottom, Dimens.contentPadding)
                        }
                        .clickable {
                            // Copies the raw `promoCode` string. Setting `copied` then brings in
                            // the toast and starts its timer.
                            clipboardManager.setText(AnnotatedString(promoCodeDetail.promoCode))
                            copied = true
                        },
                    painter = painterResource(id = R.drawable.btn_shk_icon1),
                    contentDescription = "copy_icon",
                    colorFilter = ColorFilter.tint(AppColors.Surface)
                )
            }
        }

        if (copied) {
            // The close lambda is remembered so the same instance is passed on every
            // recomposition.
            MyProfileToastUIComponent(
                onClickClose = remember {
                    {
                        copied = false
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.contentPadding)
                    .align(Alignment.BottomCenter),
                text = stringResource(id = R.string.copied)
            )

            // Hide the copied message again after five seconds.
            LaunchedEffect(Unit) {
                // The effect is keyed on `Unit`, so it starts only when `copied` turns from false
                // to true and the block enters composition. Tapping copy again while the toast
                // shows does not restart the countdown. For example, taps at 0 s and 3 s still
                // hide the toast at 5 s. If the toast is closed early, the block leaves
                // composition and this coroutine is cancelled. A later tap then starts a fresh
                // countdown.
                launch {
                    delay(5000L)
                    copied = false
                }
            }
        }
    }
}

/** Preview content showing the bottom sheet for the given promo code. */
internal fun myRewardPromoCodeBottomSheetPreviewContent(
    promoCodeDetail: PromoCodeDetail,
): @Composable () -> Unit = {
    MyRewardPromoCodeBottomSheet(
        promoCodeDetail = promoCodeDetail,
        onClose = {}
    )
}
