/*
 * Defines the contract for a mall directory screen model. It exposes read-only state flows for the
 * shops, the selected tab and the selected phase. It also declares the events the model accepts
 * and the navigations it can lead to. The nested Input and Navigation sealed types are the two
 * type arguments of the generic base class, which binds the base to exactly these sets.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.directory

import com.rickclephas.kmp.nativecoroutines.NativeCoroutinesState
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.malldirectory.NorroNiaDirectoryTab
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule
import kotlinx.coroutines.flow.StateFlow
import mall.directory.MallPhaseData

abstract class NorroNiaDirectoryViewModel : BaseKMMBridgeViewModel<NorroNiaDirectoryViewModel.NorroNiaDirectoryInput, NorroNiaDirectoryViewModel.NorroNiaDirectoryNavigation>(),
    RequireTenantModule {
    @NativeCoroutinesState
    abstract val shopList: StateFlow<List<Shop>>
    /**
     * This is a plain list rather than a flow, so tab changes are not observable here.
     * currentTabIndex holds a position in this list that nothing in this class range-checks.
     */
    abstract val tabList: List<NorroNiaDirectoryTab>

    @NativeCoroutinesState
    abstract val currentTabIndex: StateFlow<Int>

    /**
     * Nullable, which matches the nullable phaseId carried by SelectPhase.
     */
    @NativeCoroutinesState
    abstract val currentPhase: StateFlow<Int?>
    @NativeCoroutinesState
    internal abstract val phaseList: StateFlow<List<MallPhaseData>>

    sealed interface NorroNiaDirectoryInput : Input.Event {
        data class Fetch(
            val mallId: Int
        ) : NorroNiaDirectoryInput

        data class SelectTab(val tabIndex: Int) : NorroNiaDirectoryInput
        data class SelectPhase(val phaseId: Int?) : NorroNiaDirectoryInput
        data object LoadMore : NorroNiaDirectoryInput
        data class ClickShop(val shop: Shop): NorroNiaDirectoryInput
        data class ClickQueue(val shop: Shop): NorroNiaDirectoryInput
    }

    sealed interface NorroNiaDirectoryNavigation : Input.Navigation {
        /**
         * shopId is nullable here, unlike the non-null shopId of the search screen's ShopDetail.
         */
        data class ShopDetail(val shopId: Int?) : NorroNiaDirectoryNavigation
        data object Login : NorroNiaDirectoryNavigation
        data class QueueResult(val result: RestaurantQueueingResult) : NorroNiaDirectoryNavigation

    }
}
