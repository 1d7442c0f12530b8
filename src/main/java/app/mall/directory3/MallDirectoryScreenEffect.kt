/*
 * Wires a directory screen to its view model: three launched coroutines mirror page state, pending
 * actions and whether the user's tier is VIP into the given state holders. The first fetch and tab
 * selection are then sent once.
 */
package app.mall.directory3

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.mall.directory.FetchAction
import app.mall.directory.SelectTabAction
import app.mall.directory.ShopViewModel
import app.profile.AffluentBadgeType
import app.state.BlockLoadState
import app.viewmodel.user.UserDataKoinHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun MallDirectoryScreenEffect(
    scope: CoroutineScope,
    viewModel: ShopViewModel,
    selectedIndex: Int,
    pages: MutableState<BlockLoadState>,
    navState: MutableState<ShopViewModel.Action?>,
    selection: MutableState<Boolean?>,
    hasNavigated: MutableState<Boolean>,
    listIndex: MutableIntState
) {
    scope.launch { viewModel.pagesState.collect { pages.value = it } }
    scope.launch { viewModel.actionState.collect { navState.value = it } }
    scope.launch {
        UserDataKoinHolder.fetchUserDataViewModel.userDataFlow().collect { user ->
            selection.value = user?.displayTier == AffluentBadgeType.VIP
        }
    }
    // The hasNavigated flag gates the initial requests, so repeated runs still launch collectors
    // but skip the fetch and tab selection.
    if (!hasNavigated.value) {
        viewModel.sendInput(FetchAction(selectedIndex))
        viewModel.sendInput(SelectTabAction(listIndex.intValue))
        hasNavigated.value = true
    }
}
