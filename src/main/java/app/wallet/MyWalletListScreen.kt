/*
 * Renders the wallet card list screen and connects it to a CardManagementViewModel from Koin. The
 * list and UI flags come from its state flows, while one-shot effects and results arrive through
 * WalletEffectLauncher into local MutableState holders. Picking a card opens a terms dialog whose
 * buttons call confirmCard or dismissCard. Effect states draw error boxes over the content, and
 * results, or a value left in the back stack entry's saved state, drive navigation. Values that
 * trigger navigation are reset right after use so later recompositions do not navigate again.
 */
package app.wallet

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.R
import app.cards.model.CardManagementViewModel
import app.cards.model.CardManagementViewModel.CardCommand
import app.cards.model.CardManagementViewModel.CardState
import app.cards.model.WalletCardListViewModelImpl
import app.cards.state.CardStateHolder
import app.soldato.CardType2
import app.soldato.GsonHolder
import app.theme.AppDimens
import app.ui.base.ConfirmDialog
import app.ui.base.ErrorBox
import app.ui.base.ErrorListActionBox
import app.ui.base.FullPageLoadingWithProgress
import app.ui.base.HorizontalDivider
import app.ui.base.LoadingButtonOverlay
import app.ui.base.ReminderCard
import app.ui.base.topAppBarWithClickAction
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Thin wrapper over ConfirmDialog with the wallet strings; handler runs on confirm and toggle runs
 * on dismiss.
 */
@Composable
fun WalletMessage(
    handler: () -> Unit,
    toggle: () -> Unit
) {
    ConfirmDialog(
        title = stringResource(R.string.wallet_dialog_title),
        message = stringResource(R.string.wallet_dialog_message),
        confirmText = R.string.wallet_dialog_confirm,
        dismissText = R.string.wallet_dialog_dismiss,
        onConfirm = handler,
        onDismiss = toggle
    )
}

@Composable
fun MyWalletListScreen(
    navController: NavController,
    screenState: WalletState
) {

    val viewModel = koinViewModel<CardManagementViewModel>()
    val uiState by viewModel.observeUiState().collectAsState()
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val cards by viewModel.observeCards().collectAsState()

    // Card chosen in the list, read by the dialog callbacks
    var selectedCardId by remember { mutableStateOf<Int?>(null) }
    var saveCard by remember { mutableStateOf(false) }
    val card = remember { mutableStateOf<CardStateHolder?>(null) }
    val load = remember { mutableStateOf<CardState?>(null) }

    // Wrapping these in derivedStateOf means readers recompose only when the boolean flips, not on
    // every scroll offset or state emission.
    val canScrollForward by remember { derivedStateOf { listState.canScrollForward } }
    val showTopDivider by remember { derivedStateOf { listState.canScrollBackward } }
    val isRefreshing by remember { derivedStateOf { uiState.isRefreshing } }
    val isLoading by remember { derivedStateOf { uiState.isLoading } }

    val backStackEntry by navController.currentBackStackEntryAsState()
    // Holds a success flag plus card type written into this entry's saved state by another
    // destination; it is null when there is no entry, no stored value, or after it is cleared
    // below.
    val load2 = backStackEntry?.savedStateHandle?.get<Pair<Boolean, CardType2>>("IS_ADD_CARD_SUCCESSFUL")


    // Keyed on Unit, this runs once when the screen enters composition; the collectors it starts
    // use the remembered scope, so they stay active for as long as this composable does.
    LaunchedEffect(Unit) {
        WalletEffectLauncher(scope, screenState, viewModel, card, load)
    }

    Scaffold(
        modifier = Modifier.statusBarsPadding().navigationBarsPadding().fillMaxSize(),
        topBar = {
            Column {
                topAppBarWithClickAction(
                    title = stringResource(R.string.my_wallet),
                    padding = 0.dp,
                    onClick = { viewModel.onBackClick() }
                )
                // Bottom padding appears only together with the divider, that is once the list has
                // been scrolled away from its top.
                ReminderCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppDimens.paddingMedium)
                        .padding(
                            top = AppDimens.paddingMedium,
                            bottom = if (showTopDivider) AppDimens.paddingMedium else 0.dp
                        ),
                    titleRes = R.string.wallet_reminder_title,
                    messageRes = R.string.wallet_reminder_message
                )
                if (showTopDivider) {
                    HorizontalDivider()
                }
            }
        },
        bottomBar = {
            if (card.value == null) {
                // Shown only while no effect state is held in card; the button stays disabled
                // while the card list is empty.
                LoadingButtonOverlay(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { viewModel.onAddCardClick() },
                    text = stringResource(R.string.wallet_add_card),
                    isVisible = true,
                    enabled = cards.isNotEmpty(),
                    isLoading = isLoading
                )
            }
        },
        content = { paddingValues ->
            FullPageLoadingWithProgress(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                isRefreshing = { isRefreshing },
                onRefresh = {},
                content = {
                    WalletBodyContent(
                        listState = listState,
                        cards = cards,
                        canScrollForward = canScrollForward,
                        showTopDivider = showTopDivider,
                        viewModel = viewModel,
                        onCardSelected = { id ->
                            selectedCardId = id
                            saveCard = true
                        },
                        isRefreshing = isRefreshing
                    )
                }
            )


            if (saveCard) {
                // This enters composition each time saveCard turns true, so ShowTnc is sent once
                // per dialog opening; the cast throws if the injected view model is not a
                // WalletCardListViewModelImpl.
                LaunchedEffect(Unit) {
                    (viewModel as WalletCardListViewModelImpl).onInput(
                        CardCommand.ShowTnc)
                }
                // Confirm passes the selected id on and closes the dialog; dismiss hands the id,
                // possibly null, to the view model and also closes the dialog.
                WalletMessage(
                    handler = {
                        selectedCardId?.let { viewModel.confirmCard(it) }
                        saveCard = false
                    },
                    toggle = {
                        viewModel.dismissCard(selectedCardId)
                        saveCard = false
                    }
                )
            }

            when (val c = card.value) {
                is CardStateHolder.Loaded -> {
                    // A Loaded effect lists its items with its title and message; values other
                    // than the two handled cases, null included, draw nothing.
                    ErrorListActionBox(
                        modifier = Modifier.fillMaxWidth(),
                        list = c.items,
                        title = c.title,
                        message = c.message
                    )
                }

                is CardStateHolder.ErrorState -> {
                    // Error effects supply only the error; title and message are passed as null.
                    ErrorBox(
                        modifier = Modifier.fillMaxWidth(),
                        title = null,
                        message = null,
                        error = c.error
                    )
                }

                else -> Unit
            }

            load.value?.let { s ->
                if (s == CardState.Empty) {
                    // An Empty result leaves the screen, a Loaded result opens the add-card sheet,
                    // and any other result is only cleared.
                    navController.popBackStack()
                } else if (s == CardState.Loaded) {
                    navController.navigate("AddCardBottomSheet")
                }

                // Clearing the result makes the next recomposition skip this block; without it
                // every recomposition would repeat the navigation.
                load.value = null
            }

            load2?.let { s ->
                scope.launch { viewModel.refresh() }
                // Clearing the key makes load2 read null on later recompositions, so the refresh
                // and navigation happen once per stored result.
                backStackEntry?.savedStateHandle?.set<Pair<Boolean, CardType2>>("IS_ADD_CARD_SUCCESSFUL", null)

                val isSuccessful = s.first
                val cardType = s.second
                // Uri.encode escapes the card type's JSON so characters such as slashes or braces
                // cannot split the route; for example, a pair of true and a type becomes
                // AddCardResultScreenNav/true/ followed by the encoded JSON.
                navController.navigate("AddCardResultScreenNav/$isSuccessful/${Uri.encode(GsonHolder.gson.toJson(cardType))}")

            }
        }
    )
}
