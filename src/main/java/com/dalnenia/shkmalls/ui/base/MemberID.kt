/*
 * Builds the member ID badges and a full-screen member ID page around the member QR card.
 * ClickMemberID fades that page in and out on the caller's visible flag and passes onClose through
 * to the page's close button. Inside the page, one remembered flag, myQRCodeCardShow, drives the
 * copy feedback. The card's tap callback sets it, which copies the ID to the clipboard and shows a
 * toast. The toast's own callback or a five-second timer clears it again.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.ui.component.myProfile.landing.MyProfileToastUIComponent
import com.dalnenia.shkmalls.ui.component.welmeVo.hotKey.MyQRCodeCard
import com.dalnenia.shkmalls.utils.SystemBarUtils
import com.dalnenia.shkmalls.utils.UIHelper
import com.dalnenia.shkmalls.ui.base.text.ButtonText
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.Dimens
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * When visible turns false, AnimatedVisibility removes the page from composition after the
 * fade-out, so its remembered toast flag starts out false the next time it is shown.
 */
@Composable
fun ClickMemberID(
    memberID: String,
    visible: Boolean,
    onClose: () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(), // Define the entering animation
        exit = fadeOut()  // Define the exiting animation
    ) {
        MemberIDFullPage(memberID = memberID, onClose = onClose)
    }
}

/**
 * The 75.dp size with a 50% corner shape makes a circle outlined in AppColors.Surface. The
 * language only picks the label's font weight through UIHelper.shkpMedium.
 */
@Composable
fun MemberID(
    modifier: Modifier,
    language: Language?,
) {
    // The column aligns to the start, but both children override this with CenterHorizontally, so
    // they end up centered.
    Column(
        modifier = modifier
            .size(75.dp)
            .background(Color.Transparent)
            .border(
                width = 1.dp,
                color = AppColors.Surface,
                shape = RoundedCornerShape(50)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(id = R.drawable.shkp_member_id_icon),
            contentDescription = "member_id",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 16.dp)
        )

        ButtonText(
            modifier = Modifier
                .padding(4.dp)
                .align(Alignment.CenterHorizontally),
            stringResource(R.string.pd_member_id),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = UIHelper.shkpMedium(language),
                fontFamily = AppFonts.DINOT
            )
        )
    }

}

/**
 * isSelfview picks the bottom button. False shows a close button that calls onClose, which is
 * nullable and skipped when null. True shows a full-width confirm button that calls onConfirm.
 * isSelfview and its negation are also passed to MyQRCodeCard.
 */
@Composable
fun MemberIDFullPage(
    memberID: String,
    isSelfview: Boolean = false,
    onConfirm: () -> Unit = {},
    onClose: (() -> Unit)?
) {
    val clipboard: ClipboardManager = LocalClipboardManager.current
    var myQRCodeCardShow by remember { mutableStateOf(false) }

    val context = LocalContext.current
    val activity = context.findBaseActivity()

    // Keyed on Unit, this runs once when the page enters composition and sets a light navigation
    // bar. It is skipped when findBaseActivity returns null.
    LaunchedEffect(Unit) {
        activity?.apply {
            SystemBarUtils.setNavigationBarLight(activity, true)
        }
    }

    // background image
    BoxWithConstraints(modifier = Modifier
        .fillMaxSize()
        .clickable {}
        .paint(
            painterResource(id = R.drawable.bg_shkp_standardpage_images),
            contentScale = ContentScale.FillBounds
        )
    ) {

        // The outer box has an empty clickable, so taps on the page do not fall through to
        // whatever lies beneath it. This box leaves the bottom 95.dp for the button. For example,
        // with maxHeight 800.dp the box is 705.dp tall and the card is centered in that space.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(maxHeight - 95.dp)
        ) {

            // Main
            MyQRCodeCard(
                memberID,
                memberID,
                { myQRCodeCardShow = true },
                emptyList(),
                isSelfview,
                !isSelfview,
                showEarnPoint = false,
                onHotKeyClick = {},
                onMemberTierClick = {},
                onEarnPointClick = {},
                modifier = Modifier
                    .padding(horizontal = 52.dp)
                    .align(Alignment.Center)
                    .defaultShadow()
            )
        }

        // Close
        if (!isSelfview) {
            // Placed at the bottom center, with system bar padding keeping it clear of the bars.
            BaseLoadMoreButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .systemBarsPadding(),
                onClick = { onClose?.invoke() }
            )
        } else {
            // Spans the width inside the screen padding and sits above the navigation bar.
            PrimaryLargeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .navigationBarsPadding()
                    .padding(Dimens.screenPadding),
                onClick = onConfirm,
                stringResource(R.string.pd_got_it)
            )
        }

        // The clipboard copy runs in the composition body, so it runs whenever this branch is
        // composed while the flag is true.
        if (myQRCodeCardShow) {
            clipboard.setText(AnnotatedString(memberID))
            val mg = stringResource(R.string.pd_confirm_member_toast)
            // The 100.dp bottom padding lifts the toast above the bottom button. Its trailing
            // lambda dismisses the toast early by clearing the flag.
            MyProfileToastUIComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimens.screenPadding,
                        end = Dimens.screenPadding,
                        bottom = 100.dp
                    )
                    .align(Alignment.BottomCenter),
                text = mg
            ) {
                myQRCodeCardShow = false
            }
            // Because the key is Unit, the timer starts each time this branch enters composition.
            // It is cancelled if the branch leaves early, so every new copy gets a fresh five
            // seconds.
            LaunchedEffect(Unit) {
                launch {
                    delay(5000)
                    myQRCodeCardShow = false
                }
            }
        }
    }

}


/**
 * The white variant is a 96.dp circle with a 4.dp white border and a white-tinted 40.dp icon. Its
 * label weight is always Medium, whatever the language.
 */
@Composable
fun MemberIDWhite(
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .size(96.dp)
            .background(Color.Transparent)
            .border(
                width = 4.dp,
                color = AppColors.White,
                shape = RoundedCornerShape(50)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The column is top-arranged, so the fixed spacers set the icon and label positions. That
        // is 20.dp above the icon and 5.dp between icon and label.
        Spacer(modifier = Modifier.height(20.dp))

        Image(
            painter = painterResource(id = R.drawable.shkp_member_id_icon),
            contentDescription = "member_id",
            modifier = Modifier.size(40.dp),
            colorFilter = ColorFilter.tint(AppColors.White)
        )

        Spacer(modifier = Modifier.height(5.dp))

        ButtonText(
            modifier = Modifier,
            stringResource(R.string.pd_shkp_member_id),
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.DINOT
            ),
            color = AppColors.White
        )
    }

}
