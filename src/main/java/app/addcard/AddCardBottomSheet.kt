/*
 * Shows a bottom sheet where the user picks a card brand to add, with a close icon, an error or
 * empty message, and a sentence holding two tappable links. AddCardBottomSheet starts a fetch,
 * collects the view model's load state and navigation events into local Compose state, and sends
 * every tap back to the view model through sendInput. Navigation events are acted on in the
 * composition body and then cleared to null, so each emitted value is handled once. TncPicLinks
 * builds the link sentence and reports which tagged part was tapped.
 */
package app.addcard

import android.net.Uri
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import card.CardBrand
import app.soldato.CardType2
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.model.EncodedString
import app.cards.model.AddCardAction
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletAddCardViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletAddCardViewModel.MyWalletAddCardNavigation
import com.dalnenia.shkmalls.utils.UrlRouter
import app.ui.base.ErrorBox
import components.NoDataBox
import components.PreventDoubleClickButton
import host.findHostContext
import json.GsonHolder
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import richtext.annotatedStringResource
import richtext.appendTaggedText
import app.theme.AppDimens
import theme.AppShapes
import app.theme.ThemeColors
import uistate.BlockLoadState

@Composable
fun AddCardBottomSheet(
    navController: NavController
) {
    // The view model is resolved through Koin and is the only source of the card list, link values
    // and navigation events used below.
    val viewModel = koinViewModel<MyWalletAddCardViewModel>()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The host context is resolved once here and passed as the activity to both UrlRouter.openUrl
    // calls.
    val context = LocalContext.current.findHostContext()
    // Holds the most recent navigation event, or null when there is nothing to act on; it is reset
    // to null right after the event is handled further down.
    val navigation = remember { mutableStateOf<MyWalletAddCardNavigation?>(null) }
    // Stays null until bridgeFlow emits, and null shows neither the error box nor the empty box.
    val uiState = remember { mutableStateOf<BlockLoadState?>(null) }
    val cardList by viewModel.cardList().collectAsState()
    val tncLinks by viewModel.tncLinks().collectAsState()
    val picLinks by viewModel.picLinks().collectAsState()
    // The Unit key makes this run once when the sheet enters composition. Both collectors run on
    // the remembered scope, and the Fetch input is sent only after both are launched.
    LaunchedEffect(key1 = Unit) {
        scope.launch {
            viewModel.bridgeFlow.collect {
                uiState.value = it
            }
        }
        scope.launch {
            viewModel.navigationFlow.collect {
                navigation.value = it
            }
        }
        viewModel.sendInput(MyWalletAddCardViewModel.MyWalletAddCardInput.Fetch)
    }
    Box(
        modifier = Modifier
            .navigationBarsPadding()
            .clipToBounds()
            .padding(bottom = AppDimens.paddingMedium)
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState
        ) {
            item {
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "close_button",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppDimens.paddingMedium,
                            top = AppDimens.paddingLarge,
                            end = AppDimens.paddingMedium,
                            bottom = AppDimens.paddingMedium
                        )
                        .wrapContentSize(Alignment.CenterEnd)
                        .clickable(onClick = { viewModel.sendInput(AddCardAction.DismissCard) })
                )
            }
            // Only Error and Empty add an item, placed between the close icon and the links. Any
            // other state, including null, adds nothing, and the link row and card buttons show in
            // every state.
            when (val state = uiState.value) {
                is BlockLoadState.Error -> item {
                    ErrorBox(
                        Modifier.fillMaxWidth(),
                        state.title,
                        state.message,
                        state.errorCode
                    )
                }
                is BlockLoadState.Empty -> item {
                    NoDataBox(
                        modifier = Modifier.fillMaxWidth(),
                        message = state.message
                    )
                }
                else -> {}
            }
            item {
                TncPicLinks(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppDimens.paddingMedium),
                    onClickTnc = { viewModel.sendInput(AddCardAction.ClickTnc(tncLinks)) },
                    onClickPic = { viewModel.sendInput(AddCardAction.ClickPic(picLinks)) }
                )
                Spacer(modifier = Modifier.height(AppDimens.paddingLarge))
            }

            // One button is shown per brand, in cardList order. The when has no else branch, so it
            // must cover every CardBrand, and a new brand will not compile until it gets a title
            // here.
            items(cardList) { cardBrand ->
                val titleRes = when (cardBrand) {
                    CardBrand.VisaMaster -> R.string.add_card_visa_master
                    CardBrand.Other -> R.string.add_card_other
                }
                // Top and bottom padding are each the sum of the extra-small and small spacings,
                // and the horizontal padding is the medium spacing.
                val verticalPadding = AppDimens.paddingXSmall + AppDimens.paddingSmall
                PreventDoubleClickButton(
                    onClick = { viewModel.sendInput(AddCardAction.SelectCard(cardBrand)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppDimens.paddingMedium)
                        .defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
                    elevation = null,
                    shape = AppShapes.Default.button,
                    border = BorderStroke(1.dp, ThemeColors.Border),
                    colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.ButtonBackground),
                    contentPadding = PaddingValues(
                        AppDimens.paddingMedium,
                        verticalPadding,
                        AppDimens.paddingMedium,
                        verticalPadding
                    )
                ) {
                    Text(
                        text = stringResource(titleRes),
                        color = ThemeColors.Primary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                Spacer(modifier = Modifier.height(AppDimens.paddingMedium))
            }
        }
        // This runs in the composition body, not in an effect. Clearing the value at the end
        // causes the next recomposition to skip this block until a new event arrives.
        if (navigation.value != null) {
            val nav = navigation.value!!
            when (nav) {
                is MyWalletAddCardNavigation.AddCard -> {
                    // The bind URL is wrapped in EncodedString, turned into JSON with Gson and
                    // URI-encoded as one path segment. The cardType query value is always the JSON
                    // of CardType2.VisaMaster, whichever brand was tapped.
                    navController.navigate(
                        "BindCardInAppBrowserNav/${
                            Uri.encode(
                                GsonHolder.gson.toJson(
                                    EncodedString(nav.bindCardUrl)
                                )
                            )
                        }" + "?cardType=${Uri.encode(GsonHolder.gson.toJson(CardType2.VisaMaster))},"
                    )
                }
                is MyWalletAddCardNavigation.PicLink -> {
                    // The link opens without asking for auth, and the from value names this sheet
                    // as the caller.
                    UrlRouter.openUrl(
                        title = stringResource(R.string.add_card_pic_title),
                        url = nav.link,
                        isRequestAuth = false,navController=navController,activity=context,
                        from = "AddCardBottomSheet"
                    )
                }
                // Popping the back stack removes this sheet.
                MyWalletAddCardNavigation.Dismiss -> navController.popBackStack()
                is MyWalletAddCardNavigation.TncLink -> {
                    UrlRouter.openUrl(
                        title = stringResource(R.string.add_card_tnc_title),
                        url = nav.link,
                        isRequestAuth = false,navController=navController,activity=context,
                        from = "AddCardBottomSheet"
                    )
                }
                else -> {}
            }
            // Without this reset, the same event would be handled again on every recomposition.
            navigation.value = null
        }
    }
}

/**
 * Makes one clickable sentence from the add_card_tnc_pic_text resource. The T&C label and the PIC
 * label are each tagged, and a tap on either tagged part calls the matching callback.
 */
@Composable
fun TncPicLinks(
    modifier: Modifier,
    onClickTnc: () -> Unit,
    onClickPic : () -> Unit
) {
    val picLabel = stringResource(R.string.add_card_pic_link)
    val picText = buildAnnotatedString {
        // The "pic" tag is what lets the click handler find this label; the "tnc" tag below does
        // the same for the T&C label.
        appendTaggedText(picLabel, "pic")
    }
    val tncLabel = stringResource(R.string.add_card_tnc_link)
    val tncText = buildAnnotatedString {
        appendTaggedText(tncLabel, "tnc")
    }
    // The sentence resource is combined with both tagged pieces, so the annotations keep the
    // tappable ranges inside the full sentence.
    val text = annotatedStringResource(R.string.add_card_tnc_pic_text, tncText, picText)
    ClickableText(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.bodyLarge.copy(
            color = ThemeColors.Primary
        )
    ) { offset ->
        // Only clicks on a tagged part of the text open a link
        text.getStringAnnotations(start = offset, end = offset).firstOrNull()?.let {
            // Only the "tnc" tag is checked. Any other tag found at the tapped offset, not just
            // "pic", calls onClickPic.
            if (it.tag == "tnc") {
                onClickTnc.invoke()
            } else {
                onClickPic.invoke()
            }
        }
    }
}
