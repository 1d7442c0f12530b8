package com.dalnenia.shkmalls.ui.screen.home

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dalnenia.shkmalls.share.ButtonLoading
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.share.viewmodel.home.HomeV2ViewModel
import com.dalnenia.shkmalls.ui.base.home.nestedscroll.HomeNestedScrollState
import com.dalnenia.shkmalls.utils.MemberIdViewModel
import com.dalnenia.shkmalls.utils.ReferralAppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun startHome(
    viewModel: HomeV2ViewModel,
    contentTabs: List<HomeContentTab>,
    coroutineScope: CoroutineScope,
    context: Context,
    actionState: MutableState<HomeV2ViewModel.HomeNavigation?>,
) {
    viewModel.createInput(event = HomeV2ViewModel.HomeEvent.Fetch)
    // toList passes a new list, so later changes to the caller's contentTabs do not reach the
    // event.
    viewModel.createInput(event = HomeV2ViewModel.HomeEvent.SwitchingContentTab(contentTabs.toList()))
    viewModel.createInput(HomeV2ViewModel.HomeEvent.FetchUnreadInbox)

    coroutineScope.launch {
        viewModel.navigateTo.collect { actionState.value = it }
    }

    // Errors are consumed without any handling
    coroutineScope.launch {
        viewModel.errorTo.collect { _: Output.Error -> }
    }

    // Signed-in users open the referral client connection. Everyone else only checks the local
    // referrer.
    if (viewModel.isSignedIn()) {
        ReferralAppHelper.startReferralClientConnection(
            context = context,
            eventDispatcher = HomeEventDispatcher(viewModel),
        )
    } else {
        viewModel.createInput(HomeV2ViewModel.HomeEvent.CheckLocalReferrer)
    }
}

internal suspend fun collectButtonLoading(
    viewModel: HomeV2ViewModel,
    isLoadingState: MutableState<Boolean>,
) {
    viewModel.buttonLoading.collect {
        // Clear the loading flag shortly after primary loading ends or loading is reset
        when (it) {
            is ButtonLoading.Primary -> {
                // While isShow2 is set, the loading flag is left as it is, and no delay is run.
                if (it.isShow2) return@collect
                // Primary loading that has ended and a null reset both wait 500 ms before the flag
                // is cleared. Every other ButtonLoading type never clears it here.
                delay(500)
            }

            null -> {
                delay(500)
            }

            else -> return@collect
        }

        // The write is skipped when the flag is already false.
        if (isLoadingState.value) {
            isLoadingState.value = false
        }
    }
}

internal suspend fun collectNestedScroll(
    homeNestedScrollState: HomeNestedScrollState,
    isBottomState: MutableState<Boolean>,
) {
    homeNestedScrollState.scrollEvents.collect { isBottomState.value = it }
}

internal suspend fun collectScrollOffsets(
    nestedScrollOffsetViewModel: MemberIdViewModel,
    scrollOffsetState: MutableState<Float>,
) {
    nestedScrollOffsetViewModel.offset.collect { scrollOffsetState.value = it.toFloat() }
}
