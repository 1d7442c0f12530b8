/*
 * Shows a payment-method bottom sheet driven by a Koin-provided SelectCardWeChatViewModel. The
 * view model's flows are collected as Compose state and passed, with the list state and
 * selectedIndex, to SelectPaymentMethodContent inside a loading box. Navigation events go the
 * other way: a one-time collector stores each event in local state, and composition turns it into
 * a NavController call and then clears it.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.dalnenia.shkmalls.navigation.Screen.AddCardBottomSheet
import com.dalnenia.shkmalls.share.viewmodel.payment.SelectCardWeChatViewModel
import com.dalnenia.shkmalls.share.viewmodel.payment.SelectCardWeChatViewModel.SelectCardWeChatNavigation
import com.dalnenia.shkmalls.ui.base.bottomSheetBlockLoadingBox
import app.util.WeChatPay
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.launch

@Composable
fun SelectPaymentMethodBottomSheet(
    navController: NavController,
    selectedIndex: Int?
) {
    val scope = rememberCoroutineScope()
    val backStackEntry = navController.currentBackStackEntryAsState().value
    val isAddCardSuccessful = backStackEntry?.savedStateHandle?.get<Any>("IS_ADD_CARD_SUCCESSFUL")

    //viewModels
    val viewModel: SelectCardWeChatViewModel = koinViewModel()

    //local model
    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the backward-scroll flag flips, not on
    // every scroll offset change.
    val canScrollBack = remember { derivedStateOf { listState.canScrollBackward } }
    var navigation by remember { mutableStateOf<SelectCardWeChatNavigation?>(null) }
    //UIState
    val pageLoading = viewModel.pageLoading.collectAsState()
    val loading = viewModel.error.collectAsState(null)
    // The install check runs once on first composition and is remembered, so it is not rechecked
    // while the sheet stays shown.
    val isWeChatInstalled = remember { mutableStateOf(WeChatPay.api.isWXAppInstalled) }
    val isExpanded = viewModel.isSelectWeChat.collectAsState(null)
    val selectedCard = viewModel.selectedCard.collectAsState()
    val cardList = viewModel.cardList.collectAsState()
    val cards = remember { derivedStateOf { cardList.value.orEmpty() } }

    // Keyed on Unit, so the collector starts once per entry into composition and runs in the
    // remembered scope, which is cancelled when the sheet leaves composition.
    LaunchedEffect(key1 = Unit){
        scope.launch {
            viewModel.navigate.collect { navigation = it }
        }
    }

    bottomSheetBlockLoadingBox(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .clipToBounds(),
        isLoading = { pageLoading.value },
        {},
    ) {
        with(SelectPaymentMethodContent(viewModel, listState, cards, selectedIndex, pageLoading, loading, canScrollBack, isWeChatInstalled)) { invoke() }
    }

    if (navigation != null) {
        when (navigation) {
            // launchSingleTop keeps a second add-card sheet from stacking if one is already on
            // top.
            SelectCardWeChatNavigation.AddCard -> navController.navigate(AddCardBottomSheet.route) { launchSingleTop = true }
            SelectCardWeChatNavigation.Exit -> navController.popBackStack()
            null -> {}
        }
        // The event is cleared after handling so a later recomposition does not navigate again for
        // the same event.
        navigation = null
    }
}
