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
import offer.YearRoundOfferType
import org.koin.core.component.inject
import ticket.TicketType

/**
 * Turns screen inputs into shop detail state. Each job is started once when the view model is
 * built and runs until its scope ends.
 */
class ShopDetailViewModelImpl : ShopDetailViewModel() {

    private val logic: ShopDetailLogic by inject()

    private val _megaImageURL = MutableStateFlow("")
    private val _logoImageURL = MutableStateFlow("")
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

    override val hasMoreData: StateFlow<Boolean>
        get() = logic.rewardListLogic.hasMore
    override val rewardList: StateFlow<List<Reward>>
        get() = logic.rewardListLogic.rewards
    override val megaImageURL: StateFlow<String>
        get() = _megaImageURL
    override val logoImageURL: StateFlow<String>
        get() = _logoImageURL
    override val category: StateFlow<String>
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
        get() = logic.ticketType
    override val isAllowQueue: StateFlow<Boolean>
        get() = logic.isAllowQueue
    override val isAbleToEarnPoint: StateFlow<Boolean>
        get() = logic.isAbleToEarnPoint
    override val brandId: StateFlow<Int?>
        get() = _brandDetailId

    override val isJoinWelmeVo: StateFlow<Boolean>
        get() = logic.isJoinWelmeVo
    override val isBookmark: StateFlow<Boolean>
        get() = _isBookmark
    override val yearRoundOffer: StateFlow<YearRoundOffer?>
        get() = _yearRoundOffer

    /**
     * Rewards load only if point dollar membership is already true when a brand id arrives. A
     * later change of that flag does not start a fetch on its own.
     */
    private val _fetchRewardListJob: Job = _brandDetailId.filterNotNull()
        .filterWhen { isJoinWelmeVo.value }
        .mapLatestTracked("fetchRewardList", { emit(it) }) { brandId ->
            logic.params.brandId = brandId
            logic.rewardListLogic.refresh()
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    /**
     * A new Fetch cancels one still in flight, so only the latest shop fills the fields. The open
     * event sends an empty mall code when none is set.
     */
    private val _fetchShopDetailJob: Job = inputFlow.filterIsInstance<ShopDetailInput.Fetch>()
        .mapLatestTracked("fetchShopDetail", { emit(it) }) {
            val detail = logic.fetchShopDetail(it.shopId)
            // Emitting the brand id here starts the reward fetch before the screen fields below
            // are filled. A StateFlow skips equal values, so fetching the same brand again does
            // not refresh its rewards.
            _brandDetailId.emit(detail.brandId)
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
            // A missing bookmark flag counts as not bookmarked.
            _isBookmark.emit(detail.isBookmark == true)
            _yearRoundOffer.emit(detail.yearRoundOffer)
        }
        .onEachScope { (shopId, detail) ->
            sendEvent(
                ShopPartnerBrandEvent.ShopDetailScreenOpen(
                    logic.params.mallCode ?: "",
                    detail.brandName,
                    shopId,
                    detail.shopName,
                    detail.category
                )
            )
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Paging is gated by the same membership check as the first reward fetch.
     */
    private val _loadMoreRewardListJob: Job = inputFlow.filterIsInstance<ShopDetailInput.LoadMoreReward>()
        .filterWhen { isJoinWelmeVo.value }
        .loadingPrimaryButtonScope({ }) { logic.rewardListLogic.load() }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    private val _clickQueueJob: Job = inputFlow.filterIsInstance<ShopDetailInput.ClickQueue>()
        .throttleFirst(1000L)
        .requireLogin({ isLoggedIn() }, { navigateToLogin() })
        .transformLatestCatching({ }) {
            // Queueing uses the shop held by the logic, not the fields shown on this screen.
            val shop: Shop? = logic.shop.value
            val queueId = shop?.queueId
            // A shop without a queue id cannot be queued for
            val result = if (shop == null || queueId == null) {
                RestaurantQueueingResult.OnError
            } else {
                logic.queueingLogic.getQueueingResult(queueId, shop)
            }
            navigate(ShopDetailNavigation.QueueResult(result))
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    private val _handleClickBannerJob: Job = inputFlow.filterIsInstance<ShopDetailInput.ClickYearRoundOffer>()
        .throttleFirst(1000L)
        .onEach {
            // The offer is read at tap time. A tap before any offer has loaded does nothing.
            val offer = _yearRoundOffer.value
            if (offer != null) {
                when (offer.type) {
                    YearRoundOfferType.DETAIL_PAGE ->
                        navigate(ShopDetailNavigation.GenericDetail(DetailType.YearRoundOffer(offer.id)))
                    YearRoundOfferType.REDIRECT_PAGE ->
                        deeplinkViewModel.createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(offer.url))
                }
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    /**
     * A guest is sent to login and the tap is dropped. The local flag is set only after the update
     * call has run.
     */
    private val _addBookMarkJob: Job = inputFlow.filterIsInstance<ShopDetailInput.AddBookmark>()
        .throttleFirst(1000L)
        .transform { if (isLoggedIn()) emit(it) else navigateToLogin() }
        .flatMapLatestScope(onError = { emit(it) }) { logic.updateBookmark(true) }
        .onEach { _isBookmark.emit(true) }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)

    private val _removeBookMarkJob: Job = inputFlow.filterIsInstance<ShopDetailInput.RemoveBookmark>()
        .throttleFirst(1000L)
        .transform { if (isLoggedIn()) emit(it) else navigateToLogin() }
        .flatMapLatestScope(onError = { emit(it) }) { logic.updateBookmark(false) }
        .onEach { _isBookmark.emit(false) }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope.coroutineScope)
}
