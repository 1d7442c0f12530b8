/*
 * Lays out the point dollar hot key screen inside a ConstraintLayout: a feedback icon pinned to
 * the top, a close button pinned to the bottom, and the QR code card placed between them, then an
 * error overlay, navigation handling and a copy toast. All state is passed in by the caller. The
 * composable reads the icon, user, QR code and hot key states, and writes back only to the toast
 * and navigation states. Click handlers are action objects built from the model, with
 * navController also passed for hot key and tier clicks. Each non-null navigation value is acted
 * on during composition and then reset to null.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.BaseActivity
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.extensions.defaultShadow
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.model.setting.feedback.FeedbackTypeListPhases
import com.dalnenia.shkmalls.navigation.WelmeVoRedeemScreenDestination
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import com.dalnenia.shkmalls.share.viewmodel.myprofile.member.MemberQRcodeViewModel
import com.dalnenia.shkmalls.ui.base.GeneralErrorFullPageBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorFullPageBox
import com.dalnenia.shkmalls.ui.component.home.HotKeyCloseButton
import com.dalnenia.shkmalls.ui.component.myProfile.landing.MyProfileToastUIComponent
import com.dalnenia.shkmalls.ui.component.welmeVo.hotKey.MyQRCodeCard2
import com.dalnenia.shkmalls.utils.WebViewHelper
import com.dalnenia.shkmalls.utils.SystemBarUtils.setNavigationBarColor
import kotlinx.coroutines.delay
import app.theme.AppColors
import app.theme.Dimens

/**
 * Content of the point dollar hot key screen: feedback icon, QR code card,
 * close button, error boxes, navigation handling and the copy toast.
 */
@Composable
fun ConstraintLayoutScope.WelmeVoHotKeyScreen2Layout(
    model: MemberQRcodeViewModel,
    activity: BaseActivity?,
    navController: NavController,
    manager: ClipboardManager,
    iconState: MutableIntState,
    closeIconState: MutableIntState,
    userState: State<User?>,
    qrCodeState: State<String>,
    hotKeysState: State<List<MemberHotKey>?>,
    toastState: MutableState<Boolean>,
    errorState: MutableState<Output.Error?>,
    navigationState: MutableState<MemberQRcodeViewModel.MemberQRcodeNavigation?>,
) {
    // Four references are created together because the icon and the card box refer to each other's
    // anchors before their own constrainAs calls run.
    val (topBarRef, mainContentRef, closeButtonRef, toastRef) = createRefs()

    Image(
        painter = painterResource(id = iconState.intValue),
        contentDescription = "feedback",
        modifier = Modifier
            .padding(top = 11.dp, end = 14.dp)
            .statusBarsPadding()
            .constrainAs(topBarRef) {
                top.linkTo(parent.top)
                // The icon's end is tied to the card box's end, not the parent's end, so it lines
                // up with the right edge of the card area.
                end.linkTo(mainContentRef.end)
            }
            .clickable(onClick = ClickFeedbackAction(model))
    )

    // Only the bottom edge is constrained, to the parent, and navigationBarsPadding keeps the
    // button above the system navigation bar.
    HotKeyCloseButton(
        iconRes = closeIconState.intValue,
        modifier = Modifier
            .navigationBarsPadding()
            .constrainAs(closeButtonRef) { bottom.linkTo(parent.bottom) },
        onClick = BackAction(model))

    Box(
        modifier = Modifier
            .constrainAs(mainContentRef) {
                // Linking to the icon's bottom and the close button's top places the card box in
                // the space between those two elements.
                top.linkTo(topBarRef.bottom)
                bottom.linkTo(closeButtonRef.top)
            }
    ) {
        // A null user gives an empty member ID, and a null hot key list gives an empty list. The
        // copy callback only raises the toast flag; the clipboard write happens in the toast
        // branch further down.
        MyQRCodeCard2(
            QRCode = qrCodeState.value,
            memberId = userState.value?.memberId.orEmpty(),
            onClickCopy = {
                toastState.value = true
            },
            hotKeys = hotKeysState.value.orEmpty(),
            showTierInfo = false,
            showEarnPoint = true,
            onHotKeyClick = HotKeyClickAction(model, navController),
            onMemberTierClick = MemberTierClickAction(model, navController, userState),
            onEarnPointClick = BrowseMerchantsAction(model),
            memberTier = userState.value?.displayTier,
            modifier = Modifier
                .fillMaxWidth()
                .defaultShadow()
        )
    }

    // These boxes come after the card, so they are drawn on top of it. GeneralError maps errorCode
    // to items and traceId to title. A null error or any other subtype draws nothing.
    when (val error = errorState.value) {
        is Output.Error.GeneralError -> {
            GeneralErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                items = error.errorCode,
                title = error.traceId,
                message = error.message,
            )
        }

        is Output.Error.NetworkError -> {
            NetworkErrorFullPageBox(
                modifier = Modifier.fillMaxWidth(),
                message = error.message,
            )
        }
        else -> {}
    }

    // navigation handling
    navigationState.value?.let { destination ->
        when (destination) {
            is MemberQRcodeViewModel.MemberQRcodeNavigation.Back -> {
                // Do nothing
            }
            is MemberQRcodeViewModel.MemberQRcodeNavigation.FeedbackAndComplaints -> {
                // route argument is serialized with the nav-args library's shared Gson
                navController.navigate(
                    "FeedbackNComplainBottomSheet/" +
                        Uri.encode(a.toJson(FeedbackTypeListPhases(destination.types)))
                )
            }
            is MemberQRcodeViewModel.MemberQRcodeNavigation.IPEResult -> {
                // A null dataString stays null and is still encoded as the route's second
                // argument.
                val data = destination.dataString?.let { EncodedString(it) }
                navController.navigate(
                    "CustomWebViewBridgeScreenNav/" +
                        Uri.encode(a.toJson(EncodedString(destination.url))) +
                        "/" +
                        Uri.encode(a.toJson(data))
                )
            }
            is MemberQRcodeViewModel.MemberQRcodeNavigation.RedeemWelmeVo -> {
                // The navigation bar is set to white before opening the redeem screen, but only
                // when an activity was passed in.
                activity?.let { baseActivity ->
                    baseActivity.setNavigationBarColor(AppColors.White)
                }
                navController.navigate(
                    WelmeVoRedeemScreenDestination.getDestination(
                        entrance = EncodedString(destination.entrance)
                    )
                )
            }

            is MemberQRcodeViewModel.MemberQRcodeNavigation.InAppBrowser -> {
                // The destination URL goes to the helper together with navController and the
                // activity, which may be null.
                WebViewHelper.handleNavToInAppBrowser("", destination.url, false, navController, activity)
            }
        }
        // Resetting to null after handling stops the same destination from firing again on the
        // next recomposition. The Back case is also reset here even though it does nothing.
        navigationState.value = null
    }

    // The toast and the clipboard write are present only while the flag is true, so setting it to
    // false removes both.
    if (toastState.value) {
        // This runs on every recomposition while the toast is visible. It copies the member ID.
        manager.setText(AnnotatedString(userState.value?.memberId.orEmpty()))
        MyProfileToastUIComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.horizontalPadding,
                    end = Dimens.horizontalPadding,
                    bottom = 100.dp
                )
                .constrainAs(toastRef) { bottom.linkTo(parent.bottom) },
            text = stringResource(R.string.MY_PROFILE_MEMBER_CARD_COPY_MEMBER_ID_SUCCESSFUL),
            onClickClose = {
                toastState.value = false
            }
        )

        // Because the key is Unit, the effect starts once each time this branch enters
        // composition. After 300 ms it hides the toast. If the close button hides it first, the
        // branch leaves composition and the pending effect is cancelled.
        LaunchedEffect(Unit) {
            delay(300)
            toastState.value = false
        }
    }
}
