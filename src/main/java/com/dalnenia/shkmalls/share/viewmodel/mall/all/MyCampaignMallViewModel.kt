/*
 * Adds campaign filter inputs to the mall-list view model: mall clicks by id, upcoming and
 * in-progress toggles, a default filter, and confirm or reset. Confirm navigation carries a
 * CampaignListFilterEntity, and the toggles and selected mall ids are exposed as state flows.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.all

import campaign.CampaignListFilterEntity
import com.dalnenia.shkmalls.share.logic.mall.SelectMallMyCampaignLogic
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class MyCampaignMallViewModel : AllMallViewModelImpl<SelectMallMyCampaignLogic>() {
    /**
     * These inputs are AllMallEvent subtypes, so they travel on the same inputEvents stream, and
     * the inherited Fetch and SwitchingTab collectors skip them.
     */
    sealed interface MyCampaignMallInput : AllMallEvent {
        data class ClickMall(val mallId: Int) : MyCampaignMallInput
        data class SwitchUpcoming(val enable: Boolean) : MyCampaignMallInput
        data class SwitchInProgress(val enable: Boolean) : MyCampaignMallInput
        data class SetDefault(val filter: CampaignListFilterEntity) : MyCampaignMallInput

        data object Confirm : MyCampaignMallInput
        data object Reset : MyCampaignMallInput
    }

    sealed interface MyCampaignMallNavigation : AllMallNavigation {
        data class Confirm(val filter: CampaignListFilterEntity) : MyCampaignMallNavigation
    }

    abstract val inProgressEnable: StateFlow<Boolean>
    abstract val upcomingEnable: StateFlow<Boolean>
    /**
     * Unlike the two read-only toggles, this is mutable, so holders can write it directly, and
     * null is a separate state from an empty set.
     */
    abstract val itemSelectedMalls: MutableStateFlow<Set<Int>?>
}
