/*
 * Shows a bottom sheet where the user picks a card type to add to the wallet, with links to the
 * T&C and PIC pages. MyWalletAddCardViewModel supplies the card types and both link URLs as
 * collected state. The screen copies the model's error and navigation flows into local state, then
 * sends Fetch once. Taps are forwarded to the model, and whatever arrives on navigateTo is acted
 * on at the end of AddCardBottomSheet and then cleared. WalletTncPicText builds one sentence with
 * two tagged, underlined spans and maps a tap on each span to its callback.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.wallet.addCard

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import com.dalnenia.shkmalls.navigation.BindCardInAppBrowserNavDestination
import com.dalnenia.shkmalls.navigation.Screen
import com.dalnenia.shkmalls.navigation.findBaseActivity
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.mywallet.AddCardType
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletAddCardViewModel
import com.dalnenia.shkmalls.ui.base.GeneralErrorBottomSheetBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBox
import com.dalnenia.shkmalls.ui.base.PreventDoubleClickButton
import com.dalnenia.shkmalls.utils.WebViewHelper
import com.dalnenia.shkmalls.utils.ClickableUnderlinedStyle
import com.dalnenia.shkmalls.utils.annotatedStringResource
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import card.CardType2
import app.theme.AppColors
import app.theme.AppShapes
import app.theme.Dimens

@Composable
fun AddCardBottomSheet(
    navController: NavController,
) {
    // Koin resolves the view model, so it outlives recompositions of this sheet.
    val model: MyWalletAddCardViewModel = koinViewModel()
    val state = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Holds the latest error from errorTo. While it is null, no error item is added to the list.
    val error = remember {
        mutableStateOf<Output.Error?>(null)
    }
    // Holds one pending navigation event. The block at the end of AddCardBottomSheet consumes it
    // and resets it to null.
    val nav = remember {
        mutableStateOf<MyWalletAddCardViewModel.MyWalletAddCardNavigation?>(null)
    }
    val cardList = model.cardTypeList.collectAsState()
    val picURL = model.picURL.collectAsState()
    val tncURL = model.tncURL.collectAsState()

    val activity = LocalContext.current.findBaseActivity()
    // The Unit key makes this run once per entry into composition. Each collect suspends for as
    // long as its flow stays active, so the two collectors need separate launches to run side by
    // side. The scope comes from rememberCoroutineScope, so both collectors are cancelled when the
    // sheet leaves composition.
    LaunchedEffect(Unit) {
        scope.launch {
            model.errorTo.collect {
                error.value = it
            }
        }
        scope.launch {
            model.navigateTo.collect {
                nav.value = it
            }
        }
        // Fetch is sent after both collectors have been launched.
        model.createInput(MyWalletAddCardViewModel.MyWalletAddCardInput.Fetch)
    }
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .clipToBounds()
            .padding(bottom = Dimens.contentPadding),
        contentAlignment = Alignment.TopStart
    ) {

        // Items are laid out in this order: the close icon, at most one error box, the link text,
        // then one button per card type.
        LazyColumn(modifier = Modifier.fillMaxWidth(), state = state) {

            item {
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "close_button",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimens.contentPadding,
                            end = Dimens.contentPadding,
                            top = Dimens.sectionPadding,
                            bottom = Dimens.contentPadding
                        )
                        .wrapContentSize(Alignment.CenterEnd)
                        .clickable {
                            // Closing does not pop the back stack here. It sends Back to the model
                            // and only acts once a Back event comes back through navigateTo.
                            model.navigate(MyWalletAddCardViewModel.MyWalletAddCardNavigation.Back)
                        }
                )
            }

            // Only GeneralError and NetworkError produce an item. Any other Error subtype, and
            // null, add nothing.
            when (val e = error.value) {
                is Output.Error.GeneralError -> {
                    item {
                        GeneralErrorBottomSheetBox(
                            modifier = Modifier.fillMaxWidth(),
                            items = e.errorCode,
                            title = e.traceId,
                            message = e.message
                        )
                    }
                }
                is Output.Error.NetworkError -> {
                    item {
                        NetworkErrorBox(modifier = Modifier.fillMaxWidth(), message = e.message)
                    }
                }
                else -> {}
            }

            item {
                // Each callback reads tncURL or picURL when tapped, so it uses the latest emitted
                // URL rather than the one present at composition.
                WalletTncPicText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.contentPadding),
                    onClickTnc = {
                        model.navigate(
                            MyWalletAddCardViewModel.MyWalletAddCardNavigation.TncLink(tncURL.value)
                        )
                    },
                    onClickPic = {
                        model.navigate(
                            MyWalletAddCardViewModel.MyWalletAddCardNavigation.PicLink(picURL.value)
                        )
                    }
                )
                Spacer(modifier = Modifier.height(Dimens.sectionPadding))
            }
            // Adds one button per entry in cardList. An empty list shows the links but no buttons.
            items(cardList.value) { type: AddCardType ->
                val labelRes = when (type) {
                    AddCardType.MasterAndVisa -> R.string.wallet_add_card_master_visa
                    AddCardType.AMEX -> R.string.wallet_add_card_amex
                }
                // A tap sends OnAddCardClicked with this row's type. Any resulting AddCard event
                // is handled in the navigation block below.
                PreventDoubleClickButton(
                    onClick = {
                        model.createInput(
                            MyWalletAddCardViewModel.MyWalletAddCardInput.OnAddCardClicked(type)
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.contentPadding)
                        .defaultMinSize(1.dp, 1.dp),
                    elevation = null,
                    shape = AppShapes.medium,
                    border = BorderStroke(1.dp, AppColors.Border),
                    colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.White),
                    contentPadding = PaddingValues(
                        horizontal = Dimens.contentPadding,
                        vertical = Dimens.buttonPaddingVertical + Dimens.buttonPaddingVerticalExtra
                    )
                ) {
                    Text(
                        text = stringResource(id = labelRes),
                        color = AppColors.Text,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.button
                    )
                }
                Spacer(modifier = Modifier.size(Dimens.contentPadding))
            }
        }
    }

    // Runs during composition whenever nav holds an event. Each case either navigates or opens the
    // in-app browser.
    nav.value?.let {
        when (it) {
            MyWalletAddCardViewModel.MyWalletAddCardNavigation.Back -> {
                navController.popBackStack()
            }

            is MyWalletAddCardViewModel.MyWalletAddCardNavigation.AddCard -> {
                // Wraps bindCardUrl in EncodedString to build the in-app browser destination for
                // binding the card.
                navController.navigate(
                    BindCardInAppBrowserNavDestination.getDestination(
                        EncodedString(it.bindCardUrl),
                        CardType2.VisaMaster
                    )
                )
            }

            is MyWalletAddCardViewModel.MyWalletAddCardNavigation.PicLink -> {
                // stringResource can be called here because this block is part of the composable
                // body.
                WebViewHelper.handleNavToInAppBrowser(
                    title = stringResource(id = R.string.wallet_add_card_sheet_links_pic),
                    url = it.link,
                    isLogin = false,
                    navController = navController,
                    context = activity,
                )
            }

            is MyWalletAddCardViewModel.MyWalletAddCardNavigation.TncLink -> {
                WebViewHelper.handleNavToInAppBrowser(
                    title = stringResource(id = R.string.wallet_add_card_sheet_links_tnc),
                    url = it.link,
                    isLogin = false,
                    navController = navController,
                    context = activity,
                )
            }

            else -> {}
        }
        // Clearing the event stops the next recomposition from navigating again.
        nav.value = null
    }

}

/**
 * Shows the combined T&C and PIC sentence and turns a tap on either underlined phrase into the
 * matching callback.
 */
@Composable
fun WalletTncPicText(modifier: Modifier, onClickTnc: () -> Unit, onClickPic: () -> Unit) {
    val pic = stringResource(id = R.string.wallet_pic_display)
    // The "pic" and "tnc" tags given here must match the tags that onClick below looks up, or taps
    // on that phrase do nothing.
    val picAnnotated = buildAnnotatedString { ClickableUnderlinedStyle(pic, "pic") }
    val tnc = stringResource(id = R.string.wallet_tnc_display)
    val tncAnnotated = buildAnnotatedString { ClickableUnderlinedStyle(tnc, "tnc") }

    // Passes the two styled phrases to annotatedStringResource together with the
    // wallet_tnc_and_pic_text resource, keeping their tags in the result.
    val tNCPicText = annotatedStringResource(
        R.string.wallet_tnc_and_pic_text,
        arrayOf(tncAnnotated, picAnnotated)
    )

    // offset is the index of the tapped character. Querying with start and end both set to offset
    // returns only annotations that cover that character. A tap outside both phrases calls neither
    // callback.
    ClickableText(
        text = tNCPicText,
        modifier = modifier,
        style = MaterialTheme.typography.body2.copy(color = AppColors.Text),
        onClick = { offset ->
            tNCPicText.getStringAnnotations(
                tag = "tnc",
                start = offset,
                end = offset,

                ).firstOrNull()?.let {
                // The two tag checks are independent, so a character covered by both tags would
                // fire both callbacks.
                onClickTnc.invoke()
            }
            tNCPicText.getStringAnnotations(
                tag = "pic",
                start = offset,
                end = offset,
            ).firstOrNull()?.let {
                onClickPic.invoke()
            }
        }
    )
}
