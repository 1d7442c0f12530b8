/*
 * Mirrors a search sheet view model's UI state and fetch requests, plus whether the user's tier is
 * VIP, into state holders through three launched coroutines, then requests shops for the selected
 * index.
 */
package app.mall.directory3

import androidx.compose.runtime.MutableState
import app.mall.directory2.MallDirectorySearchViewModelImpl
import app.mall.directory2.ShopViewModelBase
import app.profile.AffluentBadgeType
import app.state.BlockLoadState
import app.viewmodel.user.UserDataKoinHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun NorroNiaSearchSheetEffect(
    scope: CoroutineScope,
    viewModel: ShopViewModelBase,
    selectedIndex: Int,
    pages: MutableState<BlockLoadState>,
    selection: MutableState<ShopViewModelBase.ShopRoute?>,
    vipStatus: MutableState<Boolean?>
) {
    scope.launch { viewModel.uiState.collect { pages.value = it } }
    scope.launch { viewModel.fetchRequests.collect { selection.value = it } }
    scope.launch {
        // A missing user yields false rather than null.
        UserDataKoinHolder.fetchUserDataViewModel.userDataFlow().collect { user ->
            vipStatus.value = user?.displayTier == AffluentBadgeType.VIP
        }
    }
    (viewModel as MallDirectorySearchViewModelImpl).handleInput(ShopViewModelBase.ShopAction.FetchShop(selectedIndex))
}
