/*
 * Shows a promo code's detail in a bottom-sheet layout with a close icon, a heading, the detail
 * content and the code itself, and lets the user copy the code to the clipboard. Tapping the copy
 * icon writes the code and sets the remembered copied flag. That flag makes a confirmation card
 * appear at the bottom of the outer Box. The card goes away when its own close action runs or a
 * timed effect clears the flag, whichever comes first.
 */
package app.myrewards.promocode

import Df.X0_2
import V0.c_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstraintLayout
import app.promocode.PromoCodeDetailContent
import app.settings.ui.showTextStyleUpper
import app.settings.ui.showUpperCaseTextBold
import app.theme.AppDimens
import app.theme.AppShapes
import app.theme.ThemeColors
import app.ui.base.HorizontalDivider
import ui.card.CloseCardKt
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.myProfile.PromoCodeDetail
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun MyRewardPromoCodeBottomSheet(
    promoCodeDetail: PromoCodeDetail,
    onClose: () -> Unit,
) {
    // Survives recomposition but starts false whenever the sheet enters composition, so the
    // confirmation card is hidden at first.
    val copied: MutableState<Boolean> = remember { mutableStateOf(false) }
    // The copy click lambda below captures this clipboard instance.
    val clipboardManager = LocalClipboardManager.current
    // A Box lets the confirmation card overlay the Column, placed by its own align call rather
    // than the TopStart default.
    Box(
        modifier = c_2.d(X0_2.g(Modifier))
            .padding(bottom = AppDimens.contentPadding),
        contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppDimens.contentPadding, vertical = AppDimens.itemSpacing)
            ) {
                // Because clickable follows wrapContentSize, the tap target is the icon's own size
                // at the end edge, not the full row.
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "close_button",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize(Alignment.CenterEnd)
                        .clickable { onClose() }
                )
                Spacer(modifier = Modifier.height(AppDimens.itemSpacing))
                showTextStyleUpper(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.coupon_voucher),
                )
                Spacer(modifier = Modifier.height(AppDimens.itemSpacing))

                // Receives the whole PromoCodeDetail; this function itself reads only promoCode.
                PromoCodeDetailContent(
                    modifier = Modifier.fillMaxWidth(),
                    text = promoCodeDetail,
                )

                Spacer(modifier = Modifier.height(AppDimens.contentPadding))
                HorizontalDivider()
                Spacer(modifier = Modifier.height(AppDimens.itemSpacing))
                // Holds the code text with the copy icon beneath it inside one shaped background.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = ThemeColors.codeBackground, shape = AppShapes.codeShape)
                ) {
                    // One reference per child constrained below.
                    val (codeText, copyIcon) = createRefs()
                    showUpperCaseTextBold(
                        modifier = Modifier.constrainAs(codeText) {
                            // Linking both opposite edges to the parent with equal margins centres
                            // the text in both directions.
                            top.linkTo(parent.top, AppDimens.contentPadding)
                            bottom.linkTo(parent.bottom, AppDimens.contentPadding)
                            start.linkTo(parent.start, AppDimens.contentPadding)
                            end.linkTo(parent.end, AppDimens.contentPadding)
                        },
                        text = promoCodeDetail.promoCode,
                        maxLine = 3
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_copy),
                        contentDescription = "copy_icon",
                        modifier = Modifier
                            .constrainAs(copyIcon) {
                                // Tied to the text's bottom, so the icon sits below the code and
                                // moves down as the text wraps to up to three lines; start and end
                                // links centre it horizontally.
                                top.linkTo(codeText.bottom, AppDimens.iconSpacing)
                                start.linkTo(parent.start, AppDimens.contentPadding)
                                end.linkTo(parent.end, AppDimens.contentPadding)
                            }
                            .clickable {
                                // Copies exactly the code string shown above, as unstyled text.
                                clipboardManager.setText(AnnotatedString(promoCodeDetail.promoCode))
                                // Recomposes the Box and shows the card; if the flag is already
                                // true the value does not change, so a running countdown is not
                                // restarted.
                                copied.value = true
                            },
                        colorFilter = ColorFilter.tint(ThemeColors.iconTint)
                    )
                }
            }

            // The card and the effect exist only while the flag is true; when it turns false both
            // leave composition and the effect's coroutine is cancelled.
            if (copied.value) {
                // Its onClose clears the flag by hand, which also removes the effect and cancels
                // the pending delay.
                CloseCardKt(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppDimens.contentPadding)
                        .align(Alignment.BottomCenter),
                    title = stringResource(id = R.string.copied),
                    onClose = { copied.value = false }
                )
                // Hide the "copied" message again after five seconds
                LaunchedEffect(Unit) {
                    // Runs as a child of the effect's scope, so it is cancelled together with the
                    // effect.
                    launch {
                        // Waits 5000 milliseconds, then resets the flag unless the card was
                        // already dismissed.
                        delay(5000)
                        copied.value = false
                    }
                }
            }

    }

}
