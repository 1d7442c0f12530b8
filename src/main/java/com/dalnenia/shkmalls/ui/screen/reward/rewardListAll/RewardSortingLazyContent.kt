/*
 * Builds a sorting sheet inside a lazy list. The header and tab pager are always added, and then
 * either one error row or the sort options row. Which branch runs depends on errorState when
 * invoke is called. The selected option and the sort flag are mutable states handed straight to
 * the options row, which can change them.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.dalnenia.shkmalls.share.data.abstract_.Output

class RewardSortingLazyContent(
    val navController: NavController,
    val errorState: State<Output.Error?>,
    val sortOptions: List<SortingOption<out Any>>,
    val selectedSortState: MutableState<SortingOption<out Any>?>,
    val sortState: MutableState<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            RewardSortingBottomSheetHeader(
                navController = navController
            )
        }
        scope.item {
            SortingBottomSheetTabPager()
        }
        // Sorting options are only shown when there is no error
        errorState.value?.let { error ->
            when (error) {
                is Output.Error.GeneralError -> scope.item {
                    RewardSortingGeneralError(generalError = error)
                }

                is Output.Error.NetworkError -> scope.item {
                    RewardSortingNetworkError(networkError = error)
                }
            }
        } ?: run {
            scope.item {
                RewardSortingOptions(
                    sortOptions = sortOptions,
                    navController = navController,
                    selectedSortState = selectedSortState,
                    sortState = sortState
                )
            }
        }
    }

}
