/*
 * Declares an abstract mall-selection view model over SelectMallMyRewardLogic, exposing selection,
 * nearby-toggle and nearby-name state alongside the reward-list navigation and events it handles.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.all

import com.dalnenia.shkmalls.share.data.NearbyMallName
import com.dalnenia.shkmalls.share.data.NearbyStatus
import com.dalnenia.shkmalls.share.data.myreward.MyRewardListFilter
import com.dalnenia.shkmalls.share.logic.mall.SelectMallMyRewardLogic
import kotlinx.coroutines.flow.StateFlow

abstract class MyRewardListMallViewModel : AllMallViewModelImpl<SelectMallMyRewardLogic>() {

    /**
     * The star projection lets subclasses pick the value type, but readers here only get Any?
     * values.
     */
    abstract val itemSelectedMalls: StateFlow<*>
    abstract val isNearbyEnable: StateFlow<Boolean>
    abstract val nearbyMallName: StateFlow<NearbyMallName?>

    /**
     * These subtypes can be passed anywhere an AllMallNavigation or AllMallEvent is accepted.
     */
    sealed interface MyRewardListNavigation : AllMallViewModel.AllMallNavigation {
        data class Confirm(val filter: MyRewardListFilter) : MyRewardListNavigation
    }

    sealed interface MyRewardListEvent : AllMallViewModel.AllMallEvent {
        data class SetDefault(val filter: MyRewardListFilter) : MyRewardListEvent
        data class SwitchingNearby(val status: NearbyStatus) : MyRewardListEvent
        data class ClickMall(val mallId: Int) : MyRewardListEvent
        /**
         * Payload-free events are data objects, so each is a single instance with equality and
         * readable toString.
         */
        data object Reset : MyRewardListEvent
        data object Confirm : MyRewardListEvent
    }
}
