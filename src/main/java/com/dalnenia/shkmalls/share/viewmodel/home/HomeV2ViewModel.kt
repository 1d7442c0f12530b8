/*
 * Defines the home screen's view model contract: state that a subclass must provide, the events
 * the UI sends in, and the navigation targets sent out. HomeEvent and HomeNavigation are bound as
 * the two type parameters of BaseKMMBridgeViewModel. Content lists, inbox status, favourite malls
 * and the selected tab are exposed as StateFlows, while shortcuts and content tabs are plain
 * lists. Header clicks arrive wrapped in ClickToNavigation, and shortcut targets travel wrapped in
 * HomeNavigation.Shortcut.
 */
package com.dalnenia.shkmalls.share.viewmodel.home

import restaurant.RestaurantWebType
import analytics.EntranceSource
import app.config.PersonalisedBanner
import app.reward.model.RewardType
import com.dalnenia.shkmalls.share.data.Mall
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.home.HomeCard
import com.dalnenia.shkmalls.share.data.home.HomeContentTab
import com.dalnenia.shkmalls.share.data.pribeza.RealTimeEvent
import com.dalnenia.shkmalls.share.data.reward.RedemptionEnqueueStatus
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.parking.baddebt.CheckBadDebtInfoState
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMBridgeViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class HomeV2ViewModel :
    BaseKMMBridgeViewModel<HomeV2ViewModel.HomeEvent, HomeV2ViewModel.HomeNavigation>(), EntranceSource {

    /**
     * Declared again as abstract so each subclass has to supply the EntranceSource value itself
     * rather than inherit one.
     */
    abstract override val isSignedIn: Boolean

    /**
     * A SharedFlow has no guaranteed current value, so collectors should treat each emitted
     * Boolean as a separate signal rather than read it as state.
     */
    abstract val reloadReward: SharedFlow<Boolean>
    /**
     * Plain lists, unlike the flows below: a reader gets the value at the time of reading and is
     * not told of later changes.
     */
    abstract val contentTabs: List<HomeContentTab>
    abstract val shortcuts: List<HomeCard>
    abstract val contentFollowingList: StateFlow<List<PersonalisedBanner>>
    abstract val contentRecommendList: StateFlow<List<PersonalisedBanner>>
    abstract val contentNearbyList: StateFlow<List<PersonalisedBanner>>
    abstract val hasUnreadInbox: StateFlow<Boolean>
    abstract val favouriteMallList: StateFlow<List<Mall>>
    abstract val currentContentTab: StateFlow<HomeContentTab>
    abstract val realTimeEventList: StateFlow<List<RealTimeEvent>>
    abstract val displayHotOffersIndicator: StateFlow<Boolean>


    /**
     * An open interface rather than a sealed one, so a when expression over these events needs an
     * else branch to compile.
     */
    interface HomeEvent : Input.Event {
        data object Fetch : HomeEvent
        data object FetchUnreadInbox : HomeEvent
        data class FetchNearby(val lat: Double, val lng: Double) : HomeEvent
        data object CheckLocalReferrer : HomeEvent
        data class UpdateReferrerInfo(val infoEncodeString: String) : HomeEvent
        data class ClickShortcut(val type: HomeCard) : HomeEvent
        data object ClickMemberTier : HomeEvent
        data class PullToRefresh(val tab: HomeContentTab) : HomeEvent
        data class SwitchingContentTab(val tab: HomeContentTab) : HomeEvent
        data class ClickContentItem(val item: PersonalisedBanner) : HomeEvent
        data class ClickProvider(val item: PersonalisedBanner) : HomeEvent
        data class ClickRealTimeEvent(val event: RealTimeEvent) : HomeEvent
        // Six of the seven ClickEvent cases share a name with a HomeNavigation object, and
        // ClickMall alone carries data, a mall id.
        data class ClickToNavigation(val event: ClickEvent) : HomeEvent
        data class LogGAEvent(val event: ImpressionGAEvent) : HomeEvent
    }

    sealed class ClickEvent {
        data object EditMall : ClickEvent()
        data class ClickMall(val mallId: Int) : ClickEvent()
        data object AllMall : ClickEvent()
        data object SignUp : ClickEvent()
        data object SignIn : ClickEvent()
        data object MyProfile : ClickEvent()
        data object Inbox : ClickEvent()
    }

    /**
     * Each subclass redeclares position in its own constructor, so it takes part in that data
     * class's equals, hashCode and toString.
     */
    sealed class ImpressionGAEvent(open val position: Int) {
        data class RealTimeBanner(override val position: Int) : ImpressionGAEvent(position)
        data class Item(override val position: Int) : ImpressionGAEvent(position)
    }

    sealed class HomeShortcutNavigation {
        data object Ticketing : HomeShortcutNavigation()
        data object Parking : HomeShortcutNavigation()
        data object EStampMission : HomeShortcutNavigation()
    }

    interface HomeNavigation : Input.Navigation {
        data object Queueing : HomeNavigation
        data class Parking(val mallId: Int) : HomeNavigation
        data class RestaurantWebQueueing(
            val type: RestaurantWebType,
            val url: String,
        ) : HomeNavigation

        /**
         * rewardType may be null, so any code handling this target must cope with a missing type.
         */
        data class RewardQueueing(
            val rewardType: RewardType?,
            val rewardIds: List<String>,
            val status: RedemptionEnqueueStatus,
        ) : HomeNavigation
        data class Shortcut(val type: HomeShortcutNavigation) : HomeNavigation

        data object AllMall : HomeNavigation
        data object EditMall : HomeNavigation
        data object MyProfile : HomeNavigation
        data object SignIn : HomeNavigation
        data object SignUp : HomeNavigation
        data object Inbox : HomeNavigation
        data class PribeZa(val mallId: Int) : HomeNavigation
        data class BrandDetail(val brandId: Int) : HomeNavigation
        data class BadDebtStatus(val state: CheckBadDebtInfoState?) : HomeNavigation
        data class GenericDetail(
            val detailType: DetailType
        ) : HomeNavigation
    }
}
