/*
 * Shows the member's wallet cards and drives them through MyWalletCardListViewModel. The screen
 * collects the card list, the loading mode and the errors as state, and the view model's
 * navigation events are turned into NavController calls. A result left by the add-card flow on
 * this back-stack entry is read on recomposition, consumed once, and turns into a reload plus a
 * result route. Deleting a card goes through a confirm dialog held in local state. The view model
 * learns of each step: the click, the dialog opening, and then confirm or cancel.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.wallet

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.theme.Dimens
import card.CardType2
import com.compose.type_safe_args.annotation.a
import com.dalnenia.shkmalls.R
import com.dalnenia.shkmalls.navigation.NavGraph
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel.MyWalletCardListInput
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel.MyWalletCardListLoading
import com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet.MyWalletCardListViewModel.MyWalletCardListNavigation
import com.dalnenia.shkmalls.ui.base.BackNavBar
import com.dalnenia.shkmalls.ui.base.ConfirmBackDialog
import com.dalnenia.shkmalls.ui.base.FullPageBlockLoadingBox
import com.dalnenia.shkmalls.ui.base.GeneralErrorBox
import com.dalnenia.shkmalls.ui.base.NetworkErrorBox
import com.dalnenia.shkmalls.ui.base.PrimaryLargeButtonBottomBar
import com.dalnenia.shkmalls.ui.component.myProfile.wallet.WalletCard
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

/** The wallet list's saved state; isOpenAddCard seeds whether the add-card sheet opens on entry. */
@Composable
fun rememberMyWalletListState(isOpenAddCard: Boolean): MyWalletListState =
    rememberSaveable(saver = MyWalletListState.STATE_SAVER) { MyWalletListState(isOpenAddCard) }

/**
 * The member's wallet cards: each can be made the default or deleted after a confirmation; "add
 * card" opens the add-card flow, whose result (IS_ADD_CARD_SUCCESSFUL, left on this entry by the
 * bind-card browser) reloads the list and opens the add-card result screen.
 */
@Composable
fun NavController.myWalletListScreen(state: MyWalletListState) {
    val navController = this
    val viewModel = koinViewModel<MyWalletCardListViewModel>()
    val cards by viewModel.walletCardList.collectAsState()
    val loading by viewModel.loading.collectAsState()
    // Filled only by the error collector in the effect below; null shows no error row.
    var error by remember { mutableStateOf<Output.Error?>(null) }
    // The id of the card awaiting confirmation; while it is non-null the confirm dialog is
    // composed.
    var cardToDelete by remember { mutableStateOf<Int?>(null) }
    // Observing the entry as state makes this screen recompose when it becomes current again after
    // the add-card flow. That recomposition is what lets the savedStateHandle read on the next
    // line see the result.
    val backStackEntry by navController.currentBackStackEntryAsState()
    val addCardResult = backStackEntry?.savedStateHandle?.get<Pair<Boolean, CardType2>>("IS_ADD_CARD_SUCCESSFUL")

    // Keyed on Unit, this runs each time the screen enters composition, such as on return to this
    // destination, and not on every recomposition.
    LaunchedEffect(Unit) {
        // Errors are collected in a child coroutine because the navigate collection below suspends
        // for the life of the effect, so anything placed after it would never start.
        launch { viewModel.error.collect { error = it } }
        // Opened with isOpenAddCard: the add-card flow opens once.
        if (state.checkedState.value) {
            // The flag is cleared before the navigation is requested, so a later run of this
            // effect on returning to the screen does not open the add-card flow a second time.
            state.checkedState.value = false
            viewModel.navigate(MyWalletCardListNavigation.AddCard)
        }
        viewModel.navigate.collect {
            // Back pops this screen. AddCard pushes the add-card graph, from which the result
            // comes back through the saved-state key read above.
            when (it) {
                MyWalletCardListNavigation.Back -> navController.popBackStack()
                MyWalletCardListNavigation.AddCard -> navController.navigate(NavGraph.AddCardNavGraph.route)
            }
        }
    }

    // This block runs during composition, not inside an effect. Its side effects repeat on every
    // recomposition until the key is cleared. The pair is destructured as success flag first and
    // card type second.
    addCardResult?.let { (isSuccess, cardType) ->
        // Cleared before navigating, so the result screen opens once per result.
        backStackEntry?.savedStateHandle?.set<Pair<Boolean, CardType2>?>("IS_ADD_CARD_SUCCESSFUL", null)
        // The list is reloaded whether the add succeeded or failed.
        viewModel.createInput(MyWalletCardListInput.Fetch)
        // The route's final segment is URI-encoded so the string from a.toJson cannot split the
        // path. For example, a failed add gives "AddCardResultScreenNav/false/" followed by the
        // encoded string.
        navController.navigate("AddCardResultScreenNav/$isSuccess/${Uri.encode(a.toJson(cardType))}")
    }

    // Two loading modes map to two indicators: ButtonLoadingShow spins the add-card button, and
    // BlockLoadingShow covers the whole list.
    Scaffold(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        topBar = {
            BackNavBar(
                title = stringResource(R.string.my_wallet),
                onNavigationAction = { viewModel.navigate(MyWalletCardListNavigation.Back) },
            )
        },
        bottomBar = {
            PrimaryLargeButtonBottomBar(
                onClick = { viewModel.navigate(MyWalletCardListNavigation.AddCard) },
                text = stringResource(R.string.wallet_add_card),
                isLoading = loading == MyWalletCardListLoading.ButtonLoadingShow,
            )
        },
    ) { padding ->
        FullPageBlockLoadingBox(
            modifier = Modifier.fillMaxSize().padding(padding),
            isLoading = { loading == MyWalletCardListLoading.BlockLoadingShow },
            onClickAction = {},
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The error takes the first list item, above the cards, so any cards already
                // loaded still show beneath it.
                when (val e = error) {
                    is Output.Error.GeneralError -> item {
                        // Only the first error code is shown; firstOrNull yields null when the
                        // code list is empty or absent.
                        GeneralErrorBox(Modifier.fillMaxWidth(), e.errorCode?.firstOrNull(), e.traceId, e.message)
                    }
                    is Output.Error.NetworkError -> item { NetworkErrorBox(Modifier.fillMaxWidth(), e.message) }
                    else -> {}
                }
                // Keying rows by card id keeps each row's state attached to its card across
                // deletes. LazyColumn throws on duplicate keys, so ids must be unique.
                items(cards, key = { it.id }) { card ->
                    WalletCard(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding, vertical = Dimens.padding),
                        creditCard = card,
                        onClickDelete = { id ->
                            viewModel.createInput(MyWalletCardListInput.ClickDeleteCard(id))
                            viewModel.createInput(MyWalletCardListInput.CardDeleteConfirmScreenOpen)
                            cardToDelete = id
                        },
                        onClickDefault = { id -> viewModel.createInput(MyWalletCardListInput.SetCardAsDefault(id)) },
                        isSelected = !card.deletable,
                    )
                }
            }
        }
    }

    // Dismissing clears cardToDelete and so removes the dialog. Confirm sends DeleteCard with the
    // held id, and cancel reports ClickNo to the view model.
    cardToDelete?.let { id ->
        ConfirmBackDialog(
            title = stringResource(R.string.wallet_dialog_title),
            message = stringResource(R.string.wallet_dialog_message),
            confirmTitleRes = R.string.wallet_dialog_confirm,
            cancelTitleRes = R.string.wallet_dialog_dismiss,
            onDismiss = { cardToDelete = null },
            onConfirmClick = { viewModel.createInput(MyWalletCardListInput.DeleteCard(id)) },
            onCancel = { viewModel.createInput(MyWalletCardListInput.CardDeleteConfirmClickNo) },
        )
    }
}
