/*
 * Turns screen inputs and navigation requests into bookmark fetches, bookmark add/remove calls,
 * loading states, errors and analytics events for a rewards tab and a shops tab. `createInput` and
 * `navigate` push requests into two shared flows, and each private job below filters one request
 * type out of them when the class is constructed. Fetch inputs set the current and previous tab.
 * Tab-change, click and bookmark jobs read those tab values and the empty flags to fill event
 * fields. The jobs reference the flows declared above them, so that declaration order must be
 * kept.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import com.dalnenia.shkmalls.share.logic.MyBookmarkLogic
import analytics.toOutputError
import app.reward.model.RewardUsageType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import com.dalnenia.shkmalls.share.extension.throttleFirst
import androidx.lifecycle.viewModelScope

class MyBookmarkViewModelImpl : MyBookmarkViewModel() {

    private val logic: MyBookmarkLogic by inject()

    //region Flow
    private val navigationFlow: MutableSharedFlow<MyBookmarkNavigation> = MutableSharedFlow()
    /**
     * With a replay of 2, a collector that subscribes late still receives the last two inputs.
     * Once the two-slot buffer is full, `emit` suspends until slow collectors catch up.
     */
    private val inputFlow: MutableSharedFlow<MyBookmarkInput> = MutableSharedFlow(replay = 2)
    private val errorFlow: MutableSharedFlow<Output.Error> = MutableSharedFlow()
    /**
     * Null until a bookmark add or remove shows the first loading state. After that it toggles
     * between LoadingShow and LoadingDismiss.
     */
    private val _uiLoading: MutableStateFlow<MyBookmarkLoading?> = MutableStateFlow(null)
    /**
     * Null until the first Fetch input arrives, and stays null if no Fetch is ever sent. Jobs
     * below treat null as neither tab.
     */
    private val _currentTab: MutableStateFlow<MyBookmarkListTab?> = MutableStateFlow(null)
    /**
     * Starts at Reward, so a tab-click event fired before any Fetch reports the reward tab as the
     * one the user was on.
     */
    private val previousTab: MutableStateFlow<MyBookmarkListTab?> =
        MutableStateFlow(MyBookmarkListTab.Reward)
    /**
     * Both flags start true, so screen-open events report no items until the collected list has
     * emitted at least once.
     */
    private val isBookmarkRewardListEmpty: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val isBookmarkShopListEmpty: MutableStateFlow<Boolean> = MutableStateFlow(true)
    //endregion

    override val loading: StateFlow<MyBookmarkLoading?>
        get() = _uiLoading

    override val navigate: Flow<MyBookmarkNavigation>
        get() = navigationFlow

    /**
     * Starts collecting at construction and keeps `isBookmarkRewardListEmpty` in step with each
     * emitted list. Before the first emission its value is an empty list.
     */
    override val bookmarkRewardList =
        logic.bookmarkRewardList()
            .onEach {
                isBookmarkRewardListEmpty.value = it.isEmpty()
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override val bookmarkShopList =
        logic.bookmarkShopList()
            .onEach {
                isBookmarkShopListEmpty.value = it.isEmpty()
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override val error: Flow<Output.Error>
        get() = errorFlow

    /**
     * Handles only Fetch inputs for the reward tab. The previous tab is written before the current
     * tab because the click-tab job fires on the current-tab change and reads previousTab at that
     * moment. For example, switching Reward → Shop stores Reward then Shop. Fetching the same tab
     * twice overwrites previousTab, but the unchanged state flow fires nothing.
     */
    private val _fetchRewardJob = inputFlow
        .filterIsInstance<MyBookmarkInput.Fetch>()
        .filter { it.tab == MyBookmarkListTab.Reward }
        .onEach {
            previousTab.emit(_currentTab.value)
            _currentTab.emit(it.tab)
        }
        .loadingPageScope(
            "fetchBookmarkRewardList",
            {
                // Error handler for `loadingPageScope`: it tags the mapped error with the fetch
                // name and the screen name, then emits it on the error flow.
                errorFlow.emit(
                    it.toOutputError(
                        "fetchBookmarkRewardList.Fetch", screenName, errorMapper
                    )
                )
            },
            {
                logic.fetchBookmarkRewardList()
            }
        )
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * Mirrors the reward fetch job for the shop tab, with the same previous-then-current tab
     * ordering.
     */
    private val _fetchShopJob = inputFlow
        .filterIsInstance<MyBookmarkInput.Fetch>()
        .filter { it.tab == MyBookmarkListTab.Shop }
        .onEach {
            previousTab.emit(_currentTab.value)
            _currentTab.emit(it.tab)
        }
        .loadingPageScope(
            "fetchBookmarkShopList",
            {
                errorFlow.emit(
                    it.toOutputError(
                        "fetchBookmarkShopList.Fetch", screenName, errorMapper
                    )
                )
            },
            {
                logic.fetchBookmarkShopList()
            }
        )
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * Shows loading, then sends an analytics event only while the reward tab is current.
     * `flatMapLatest` cancels an add still running when a newer add input arrives.
     */
    private val _addToBookmarkRewardJob = inputFlow
        .filterIsInstance<MyBookmarkInput.AddToBookmarkReward>()
        .onEach {
            _uiLoading.emit(MyBookmarkLoading.LoadingShow)
            if (_currentTab.value == MyBookmarkListTab.Reward) {
                // The lookup can return null. Names then fall back to empty strings, and the
                // remaining event fields stay null.
                val reward = logic.findBookmarkReward(it.rewardId)
                val title = reward?.reward?.rewardName ?: ""
                val brandName = reward?.reward?.providerName ?: ""
                val tabName = _currentTab.value
                val endDate = reward?.reward?.endDate
                val availableCostType = reward?.reward?.redemptionOptionList?.map { it.redeemType }
                val pointsCount = reward?.reward?.rewardPoint
                val currencyAmount = reward?.reward?.rewardPrice
                sendEvent(
                    MyProfileEvent.MyBookmarkActivateBookmark(
                        brandName = brandName,
                        rewardTitle = title,
                        rewardCat = tabName,
                        expiryDate = endDate,
                        availableCostType = availableCostType,
                        costPoint = pointsCount,
                        costCash = currencyAmount
                    )
                )
            }
        }
        .flatMapLatest {
            // `catch` turns a failure into an `Output.Error` on `errorFlow`, so the outer job
            // keeps collecting. `onCompletion` dismisses loading whether the call finishes or
            // fails.
            logic.addBookmarkReward(it.rewardId)
                .catch { e -> errorFlow.emit(e.toOutputError("MyBookmarkInput.AddToBookmark", screenName, errorMapper)) }
                .onCompletion { _uiLoading.emit(MyBookmarkLoading.LoadingDismiss) }
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * Same flow as adding a reward, but the event carries no cost fields.
     */
    private val _removeFromBookmarkRewardJob = inputFlow
        .filterIsInstance<MyBookmarkInput.RemoveFromBookmarkReward>()
        .onEach {
            _uiLoading.emit(MyBookmarkLoading.LoadingShow)
            if (_currentTab.value == MyBookmarkListTab.Reward) {
                val reward = logic.findBookmarkReward(it.rewardId)
                val title = reward?.reward?.rewardName ?: ""
                val brandName = reward?.reward?.providerName ?: ""
                val tabName = _currentTab.value
                val endDate = reward?.reward?.endDate
                val availableCostType = reward?.reward?.redemptionOptionList?.map { it.redeemType }
                sendEvent(
                    MyProfileEvent.MyBookmarkDeactivateBookmarkForReward(
                        brandName = brandName,
                        rewardTitle = title,
                        rewardCat = tabName,
                        expiryDate = endDate,
                        availableCostType = availableCostType
                    )
                )
            }
        }
        .flatMapLatest {
            logic.removeBookmarkReward(it.rewardId)
                .catch { e -> errorFlow.emit(e.toOutputError("MyBookmarkInput.RemoveFromBookmark", screenName, errorMapper)) }
                .onCompletion { _uiLoading.emit(MyBookmarkLoading.LoadingDismiss) }
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * Unlike the other bookmark jobs, this one sends the shop event before emitting LoadingShow.
     */
    private val _addToBookmarkShopJob = inputFlow
        .filterIsInstance<MyBookmarkInput.AddToBookmarkShop>()
        .onEach {
            if (_currentTab.value == MyBookmarkListTab.Shop) {
                val shop = logic.findBookmarkShop(it.shopId)
                val shopName = shop?.shopName ?: ""
                val shopMallText = shop?.mallNameGa ?: ""
                sendEvent(
                    MyProfileEvent.MyBookmarkActivateBookmarkForShop(
                        shopName = shopName,
                        mall = shopMallText
                    )
                )
            }
            _uiLoading.emit(MyBookmarkLoading.LoadingShow)
        }
        .flatMapLatest {
            logic.addBookmarkShop(it.shopId)
                .catch { e -> errorFlow.emit(e.toOutputError("MyBookmarkInput.AddToBookmarkShop", screenName, errorMapper)) }
                .onCompletion { _uiLoading.emit(MyBookmarkLoading.LoadingDismiss) }
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * Shows loading, sends the deactivate event only while the shop tab is current, then calls
     * remove. Errors and loading dismissal are handled as for adding a shop.
     */
    private val _removeFromBookmarkShopJob = inputFlow
        .filterIsInstance<MyBookmarkInput.RemoveFromBookmarkShop>()
        .onEach {
            _uiLoading.emit(MyBookmarkLoading.LoadingShow)
            if (_currentTab.value == MyBookmarkListTab.Shop) {
                val shop = logic.findBookmarkShop(it.shopId)
                val shopName = shop?.shopName ?: ""
                val shopMallText = shop?.mallNameGa ?: ""
                sendEvent(
                    MyProfileEvent.MyBookmarkDeactivateBookmarkForShop(
                        shopName = shopName,
                        mall = shopMallText
                    )
                )
            }
        }
        .flatMapLatest {
            logic.removeBookmarkShop(it.shopId)
                .catch { e -> errorFlow.emit(e.toOutputError("MyBookmarkInput.RemoveFromBookmarkShop", screenName, errorMapper)) }
                .onCompletion { _uiLoading.emit(MyBookmarkLoading.LoadingDismiss) }
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * Fires once for the initial null value and again on every distinct tab. For null, the event
     * reports isMyRewardTab false and hasItem true. For a real tab, hasItem is the inverse of that
     * tab's empty flag.
     */
    private val tab = _currentTab.onEach {
        sendEvent(
            MyProfileEvent.MyBookmarkScreenOpen(
                isMyRewardTab = it == MyBookmarkListTab.Reward,
                hasItem = when (it) {
                    MyBookmarkListTab.Reward -> !isBookmarkRewardListEmpty.value
                    MyBookmarkListTab.Shop -> !isBookmarkShopListEmpty.value
                    else -> true
                }
            )
        )
    }.launchIn(viewModelScope)

    /**
     * Listens to the same navigation flow the view collects, with `throttleFirst` limiting Back
     * requests over a 1000 ms window. Only analytics is sent here.
     */
    private val backJob = navigationFlow
        .filterIsInstance<MyBookmarkNavigation.Back>()
        .throttleFirst(1000L)
        .onEach {
            val tab = _currentTab.value
            sendEvent(
                MyProfileEvent.MyBookmarkClickBackButton(
                    isMyRewardTab = _currentTab.value == MyBookmarkListTab.Reward,
                    hasItem = when (tab) {
                        MyBookmarkListTab.Reward -> bookmarkRewardList.value.isNotEmpty()
                        MyBookmarkListTab.Shop -> bookmarkShopList.value.isNotEmpty()
                        else -> false
                    }
                )
            )
        }.launchIn(viewModelScope)

    /**
     * Also fires for the initial null. With previousTab still Reward, that first event reports
     * isMyRewardTabCurrent true and isClickMyRewardTab false.
     */
    private val MyBookmarkClickTab = _currentTab.onEach {
        sendEvent(
            MyProfileEvent.MyBookmarkClickTab(
                isMyRewardTabCurrent = previousTab.value == MyBookmarkListTab.Reward,
                isClickMyRewardTab = _currentTab.value == MyBookmarkListTab.Reward
            )
        )
    }.launchIn(viewModelScope)

    /**
     * Analytics only. The navigation request itself reaches the view through `navigate`.
     */
    private val exploreRewardJob = navigationFlow
        .filterIsInstance<MyBookmarkNavigation.ExploreReward>()
        .onEach {
            val tab = _currentTab.value
            sendEvent(
                MyProfileEvent.MyBookmarkClickExploreRewards(
                    isMyRewardTab = tab == MyBookmarkListTab.Reward
                )
            )
        }.launchIn(viewModelScope)

    /**
     * Sends a click event, then picks the destination from the reward's usage type. REWARD opens
     * the reward detail and EVENT opens the event detail. PROMO and an unknown reward emit no
     * navigation.
     */
    private val rewardDetailJob = inputFlow
        .filterIsInstance<MyBookmarkInput.ClickReward>()
        .throttleFirst(1000L)
        .onEach {
            val reward = logic.findBookmarkReward(it.rewardId)
            val tab = _currentTab.value
            sendEvent(
                MyProfileEvent.MyBookmarkClickReward(
                    isMyRewardTab = tab == MyBookmarkListTab.Reward,
                    brandName = reward?.reward?.providerName.orEmpty(),
                    rewardTitle = reward?.reward?.rewardName.orEmpty(),
                    rewardCat = _currentTab.value,
                    expiryDate = reward?.reward?.endDate,
                    availableCostType = reward?.reward?.redemptionOptionList?.map { it.redeemType }
                )
            )
            when (reward?.reward?.rewardUsageType) {
                RewardUsageType.REWARD -> navigationFlow.emit(
                    MyBookmarkNavigation.RewardDetail(
                        reward.reward.rewardId
                    )
                )
                RewardUsageType.EVENT -> navigationFlow.emit(
                    MyBookmarkNavigation.EventDetail(
                        reward.reward.rewardId
                    )
                )
                RewardUsageType.PROMO -> {
                    // Promos have no detail page to open
                }
                null -> Unit
            }

        }.launchIn(viewModelScope)

    /**
     * Navigates with the input's shop ID even when the lookup finds no shop. The event then
     * carries empty name and mall.
     */
    private val shopDetailJob = inputFlow
        .filterIsInstance<MyBookmarkInput.ClickShop>()
        .throttleFirst(1000L)
        .onEach {
            val shop = logic.findBookmarkShop(it.shopId)
            sendEvent(
                MyProfileEvent.MyBookmarkclickshop(
                    shopName = shop?.shopName.orEmpty(),
                    mall = shop?.mallNameGa.orEmpty()
                )
            )
            navigationFlow.emit(MyBookmarkNavigation.ShopDetail(it.shopId))
        }.launchIn(viewModelScope)


    /**
     * The cast throws if the input is not a `MyBookmarkInput`. Emitting inside a coroutine on
     * `mainDispatcher` lets this non-suspending entry point feed the suspending `inputFlow`.
     */
    override fun createInput(input: Input.Event) {
        input as MyBookmarkInput
        viewModelScope.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    /**
     * `navigationFlow` has no replay or buffer. Its `emit` waits until every subscriber, the view
     * and the jobs above, has taken the request, and a request emitted with no subscribers is
     * dropped.
     */
    override fun navigate(request: Input.Navigation) {
        request as MyBookmarkNavigation
        viewModelScope.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

}
