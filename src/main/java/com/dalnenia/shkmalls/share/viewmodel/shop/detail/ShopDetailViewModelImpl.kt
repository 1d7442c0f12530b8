/*
 * Backs a shop detail screen by turning input events into data loads, navigation and read-only
 * state. A Fetch input loads the shop detail through the logic and copies its fields into private
 * state flows, which are exposed through getters. The fetch also publishes the brand detail id,
 * and that id drives the first page of the reward list whenever isJoinWelmeVo is true. Queue,
 * year-round offer and bookmark inputs each run in their own job, launched in scopeHolder while
 * the object is constructed. Those jobs rely on the fields declared above them already being set.
 */
package com.dalnenia.shkmalls.share.viewmodel.shop.detail

import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.restaurant.RestaurantQueueingResult
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.ShopPartnerBrandEvent
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.ShopDetailLogic
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import app.shop.YearRoundOffer
import app.config.RedirectionType as YearRoundOfferType
import com.dalnenia.shkmalls.share.logic.UserLogic
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject
import com.dalnenia.shkmalls.share.data.queueing.TicketType2 as TicketType

class ShopDetailViewModelImpl : ShopDetailViewModel() {

    private val logic: ShopDetailLogic by inject()
    private val userLogic: UserLogic by inject()

    /**
     * Every text field starts as an empty string and keeps that value until the first successful
     * fetch.
     */
    private val _megaImageURL = MutableStateFlow("")
    private val _logoImageURL = MutableStateFlow("")
    /**
     * Stays null until a fetch returns, and the reward job skips null values. Being a StateFlow,
     * it drops a value equal to the current one, so re-fetching a shop with the same brand id does
     * not restart the reward list.
     */
    private val _brandDetailId = MutableStateFlow<Int?>(null)
    private val _shopName = MutableStateFlow("")
    private val _category = MutableStateFlow("")
    private val _mallLocation = MutableStateFlow("")
    private val _shopNo = MutableStateFlow("")
    private val _openingHours = MutableStateFlow("")
    private val _phoneNumber = MutableStateFlow("")
    private val _isBookmark = MutableStateFlow(false)
    private val _yearRoundOffer = MutableStateFlow<YearRoundOffer?>(null)

    private val deeplinkViewModel: DeeplinkViewModel by inject()

    // The shop reward list is one page only (the logic reports no next page).
    override val hasMoreData: StateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Eager sharing starts collecting the paging items during construction, so the value is
     * current before any screen subscribes. A null page becomes an empty list.
     */
    override val rewardList: StateFlow<List<Reward>> =
        logic.rewardListPaging.items.map { it.orEmpty() }.stateIn(scopeHolder, SharingStarted.Eagerly, emptyList())
    override val megaImageURL: StateFlow<String>
        get() = _megaImageURL
    override val logoImageURL: StateFlow<String>
        get() = _logoImageURL
    val category: StateFlow<String>
        get() = _category
    override val phoneNumber: StateFlow<String>
        get() = _phoneNumber
    override val openingHours: StateFlow<String>
        get() = _openingHours
    override val shopName: StateFlow<String>
        get() = _shopName
    override val shopNo: StateFlow<String>
        get() = _shopNo
    override val mallLocation: StateFlow<String>
        get() = _mallLocation
    override val ticketType: StateFlow<TicketType?>
        get() = logic.ticketTypeFlow
    override val isAllowQueue: StateFlow<Boolean>
        get() = logic.isBookmarkedFlow
    override val isAbleToEarnPoint: StateFlow<Boolean>
        get() = logic.isFirstFlagFlow
    override val brandId: StateFlow<Int?>
        get() = _brandDetailId

    override val isJoinWelmeVo: StateFlow<Boolean>
        get() = logic.isSecondFlagFlow
    override val isBookmark: StateFlow<Boolean>
        get() = _isBookmark
    override val yearRoundOffer: StateFlow<YearRoundOffer?>
        get() = _yearRoundOffer

    /**
     * An id that arrives while isJoinWelmeVo is false is dropped and is not replayed when the flag
     * later turns true. The brand id must be written to the shared detail data before init, so
     * that the paging loads that brand's rewards.
     */
    private val _fetchRewardListJob: Job = _brandDetailId.filterNotNull()
        .filter { isJoinWelmeVo.value }
        .loadingPageScope("fetchRewardList", { emit(it) }) { brandId ->
            logic.getShopDetailData().brandId = brandId
            logic.rewardListPaging.init()
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val _fetchShopDetailJob: Job = inputEvents.filterIsInstance<ShopDetailInput.Fetch>()
        .loadingPageScope("fetchShopDetail", { emit(it) }) {
            val detail = logic.fetchShopDetail(it.shopId)
            // Emitted inside the loading scope, before the display fields below are set, so the
            // reward load can start while those fields still hold their old values.
            _brandDetailId.emit(detail.brandDetailId)
            // The requested shop id is paired with the detail so that the analytics event below
            // reports the id that was asked for.
            it.shopId to detail
        }
        .onEach { (_, detail) ->
            _megaImageURL.emit(detail.megaImageURL)
            _logoImageURL.emit(detail.logoImageURL)
            _shopName.emit(detail.shopName)
            _category.emit(detail.category)
            _mallLocation.emit(detail.mallLocation)
            _shopNo.emit(detail.shopNo)
            _openingHours.emit(detail.openingHours)
            _phoneNumber.emit(detail.phoneNumber)
            // A null bookmark flag counts as not bookmarked.
            _isBookmark.emit(detail.isBookmark == true)
            _yearRoundOffer.emit(detail.yearRoundOffer)
        }
        .onEachScope { (shopId, detail) ->
            sendEvent(
                ShopPartnerBrandEvent.ShopDetailScreenOpen(
                    detail.mallName,
                    detail.mallId,
                    shopId,
                    detail.shopName,
                    detail.category
                )
            )
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Applies the same isJoinWelmeVo gate as the first page, so later pages are never requested
     * for a shop whose first page was skipped.
     */
    private val _loadMoreRewardListJob: Job = inputEvents.filterIsInstance<ShopDetailInput.LoadMoreReward>()
        .filter { isJoinWelmeVo.value }
        .loadingMoreScope({ }) { logic.rewardListPaging.fetchNextPage() }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val _clickQueueJob: Job = inputEvents.filterIsInstance<ShopDetailInput.ClickQueue>()
        .throttleFirst(1000L)
        .requireLogin({ userLogic.isLoggedIn() }, { navigate(ShopDetailNavigation.Login) })
        .loadingPageScope("clickQueue", { emit(it) }) {
            // Reads the current snapshot from logic.shopFlow, not from the fetched detail. For
            // example, a click while that value is still null yields OnError.
            val shop: Shop? = logic.shopFlow.value
            val mallId = shop?.mallId
            // A shop without a mall id cannot be queued for
            val result = if (shop == null || mallId == null) {
                RestaurantQueueingResult.OnError
            } else {
                logic.queueingLogic.checkShopQueueingStatus(mallId, shop)
            }
            // Both the error case and the checked status lead to the same QueueResult screen.
            navigate(ShopDetailNavigation.QueueResult(result))
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val _handleClickBannerJob: Job = inputEvents.filterIsInstance<ShopDetailInput.ClickYearRoundOffer>()
        .throttleFirst(1000L)
        .onEach {
            // Uses the offer from the most recent fetch, so a click before any offer is loaded
            // does nothing. DETAIL_PAGE opens the generic detail for the offer id, and
            // REDIRECT_PAGE passes the offer's deep link to the deeplink view model.
            val offer = _yearRoundOffer.value
            if (offer != null) {
                when (offer.redirectionType) {
                    YearRoundOfferType.DETAIL_PAGE ->
                        navigate(ShopDetailNavigation.GenericDetail(DetailType.YearRoundOffer(offer.id)))
                    YearRoundOfferType.REDIRECT_PAGE ->
                        deeplinkViewModel.createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(offer.deepLink))
                }
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * A logged-out user is sent to Login and nothing is emitted, so toggleBookmark never runs. The
     * local flag becomes true only after toggleBookmark(true) has returned inside the flatMap.
     */
    private val _addBookMarkJob: Job = inputEvents.filterIsInstance<ShopDetailInput.AddBookmark>()
        .throttleFirst(1000L)
        .transform { if (userLogic.isLoggedIn()) emit(it) else navigate(ShopDetailNavigation.Login) }
        .flatMapLatestScope(onError = { emit(it) }) { flowOf(logic.toggleBookmark(true)) }
        .onEach { _isBookmark.emit(true) }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Mirrors the add job with false. Because each job sets its own fixed value, the shown flag
     * matches whichever toggle completed last.
     */
    private val _removeBookMarkJob: Job = inputEvents.filterIsInstance<ShopDetailInput.RemoveBookmark>()
        .throttleFirst(1000L)
        .transform { if (userLogic.isLoggedIn()) emit(it) else navigate(ShopDetailNavigation.Login) }
        .flatMapLatestScope(onError = { emit(it) }) { flowOf(logic.toggleBookmark(false)) }
        .onEach { _isBookmark.emit(false) }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)
}
