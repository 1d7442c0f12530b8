/*
 * Declares what a mall-explore screen works with: a single Fetch input event, and outputs as flows
 * of district-grouped malls, a list of integer ids, navigation, errors and loading state. Concrete
 * subclasses supply every flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.explore

import district.MallDistrictGroup
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class MallExploreViewModel(enabled: Boolean?) : BaseKMMViewModel() {

    abstract val mallList: StateFlow<List<MallDistrictGroup>>

    abstract val cyviTiaIdList: StateFlow<List<Int>>

    interface MallExploreNavigation : Input.Navigation {
        // Carries the integer id of one mall.
        data class PribeZa(val mallId: Int) : MallExploreNavigation
    }

    abstract val navigate: Flow<MallExploreNavigation>

    interface MallExploreInput : Input.Event {
        object Fetch : MallExploreInput
    }

    /**
     * As a MutableSharedFlow, it also lets any holder of the view model emit errors, not just
     * collect them.
     */
    abstract val error: MutableSharedFlow<Output.Error>

    interface MallExploreLoading : Output.Loading {
        object LoadingShow : MallExploreLoading
        object LoadingDismiss : MallExploreLoading
    }
    /**
     * Nullable, so collectors must handle null as well as the two loading objects.
     */
    abstract val loading: StateFlow<MallExploreLoading?>

}
