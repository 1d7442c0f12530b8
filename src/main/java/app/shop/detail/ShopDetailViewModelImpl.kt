/*
 * Runs the logic behind a shop detail screen. Each kind of user action in `actions` is filtered
 * into its own flow, and that flow is launched in viewModelScope on ioContext() when the view
 * model is constructed. Each flow calls ShopDetailLogic and writes the result to MutableStateFlows
 * or sends one-off events. A FetchShopDetail fills the shop fields, banner and bookmark flag and
 * logs a view event. It also writes the shop id into rewardShopId, which drives the reward list
 * refresh. The reward list, queue and loading state are read straight from ShopDetailLogic.
 */
package app.shop.detail

import app.analytics.AnalyticsEvent
import app.banner.Banner
import app.banner.BannerType
import app.campaign.state.CampaignState
import app.flow.mapLatestCatching
import app.flow.safeOnEach
import app.flow.scopeOf
import app.flow.throttleFirst
import app.logic.Route
import app.logic.ShopDetailLogic
import app.queue.QueueResult
import app.queue.QueueState
import app.reward.RewardListItemState
import app.viewmodel.handleBridgeError
import app.viewmodel.withLoading
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import org.koin.core.component.inject

class ShopDetailViewModelImpl : ShopDetailViewModel() {

    /**
     * Resolved through Koin's lazy inject(), so the lookup happens on first access inside a job,
     * not when the object is created.
     */
    val shopDetailLogic: ShopDetailLogic by inject()

    override val shopName = MutableStateFlow("")
    override val shopBranch = MutableStateFlow("")
    /**
     * Stays null until the first shop detail has been fetched.
     */
    override val totalCount = MutableStateFlow<Int?>(null)
    override val shopCategory = MutableStateFlow("")
    override val shopAddress = MutableStateFlow("")
    /**
     * Nullable, so a detail whose phone is null can be emitted as is. It starts as an empty string
     * until then.
     */
    override val shopPhone = MutableStateFlow<String?>("")
    private val shopWebsite = MutableStateFlow("")
    override val shopHours = MutableStateFlow("")
    override val shopDescription = MutableStateFlow("")
    override val bookmarkFlag = MutableStateFlow(false)
    override val bannerState = MutableStateFlow<Banner?>(null)
    /**
     * Must be declared before _fetchRewardListJob. Property initializers run top to bottom, and
     * that job reads rewardShopId while it is being built.
     */
    private val rewardShopId = MutableStateFlow<Int?>(null)

    private val campaignState: CampaignState by inject()

    /**
     * This runs whenever rewardShopId takes a non-null value, and the value is written into
     * rewardRequest.shopId. A newer value cancels a refresh still in progress. A StateFlow skips a
     * value equal to the current one, so a repeated shop id does not refresh the list again.
     */
    private val _fetchRewardListJob = safeMapLatest(
        trackLoading(rewardShopId.filterNotNull(), ::onLoadingChanged),
        "fetchRewardList",
        { e -> handleBridgeError(e) },
        { rewardShopId ->
            shopDetailLogic.rewardRequest.shopId = rewardShopId
            // Called only after shopId is assigned, so the refreshed page is requested for the new
            // shop.
            shopDetailLogic.rewardPaging.refresh()
        }
    )
        .flowOn(ioContext())
        .launchIn(scopeOf(viewModelScope))

    /**
     * The block returns the shop id paired with the detail, so the later onEach and analytics
     * steps get both. Errors from fetchShopDetail go to handleBridgeError.
     */
    private val _fetchShopDetailJob = safeMapLatest(
        actions.filterIsInstance<FetchShopDetail>(),
        "fetchShopDetail",
        { e -> handleBridgeError(e) },
        { action ->
            val detail = shopDetailLogic.fetchShopDetail(action.shopId)
            // The shop id is emitted before the fields below are set, so the reward refresh may
            // start before the screen shows the detail.
            totalCount.emit(detail.count)
            // This emission is what starts _fetchRewardListJob for this shop.
            rewardShopId.emit(action.shopId)
            Pair(action.shopId, detail)
        }
    )
        .onEach { (_, detail) ->
            shopName.emit(detail.name)
            shopBranch.emit(detail.branch)
            shopCategory.emit(detail.category)
            shopAddress.emit(detail.address)
            shopPhone.emit(detail.phone)
            shopWebsite.emit(detail.website)
            shopHours.emit(detail.hours)
            shopDescription.emit(detail.description)
            // Compared with true, so a null isBookmarked shows as not bookmarked.
            bookmarkFlag.emit(detail.isBookmarked == true)
            // A null banner here makes later ClickBanner actions do nothing.
            bannerState.emit(detail.banner)
        }
        .safeOnEach(action = { (shopId, detail) ->
            logEvent(
                AnalyticsEvent.ShopDetailView(
                    detail.mallId,
                    shopId,
                    shopDetailLogic.rewardRequest.mallName ?: "",
                    detail.category,
                    detail.address
                )
            )
        })
        .flowOn(ioContext())
        .launchIn(scopeOf(viewModelScope))

    /**
     * Errors from loadMore are passed to handleBridgeError.
     */
    private val _loadMoreRewardListJob = safeMap(
        trackLoading(actions.filterIsInstance<LoadMoreRewardList>(), ::onLoadingChanged),
        { e -> handleBridgeError(e) },
        { shopDetailLogic.rewardPaging.loadMore() }
    )
        .flowOn(ioContext())
        .launchIn(scopeOf(viewModelScope))

    private val _clickQueueJob = safeMapFirst(
        actions.filterIsInstance<ClickQueue>().throttleFirst(1000L)
            .withLoading({ showLoading() }, { hideLoading() }),
        { e -> handleBridgeError(e) },
        {
            // The queue info is read when the click is handled, not when the detail was loaded.
            val queueInfo = shopDetailLogic.queueInfo.value
            // Without a queue code there is nothing to queue for.
            val result = if (queueInfo?.shopCode == null) {
                QueueResult.Unavailable
            } else {
                // In this branch both queueInfo and its shopCode are known to be non-null.
                shopDetailLogic.queueRepository.clickQueue(queueInfo.shopCode, queueInfo)
            }
            // Sent for both outcomes, so the UI always gets a ShowQueueResult, with Unavailable
            // when there is no code.
            sendEvent(ShopDetailViewModel.Event.ShowQueueResult(result))
        }
    )
        .flowOn(ioContext())
        .launchIn(scopeOf(viewModelScope))

    private val _handleClickBannerJob = actions.filterIsInstance<ClickBanner>().throttleFirst(1000L)
        .onEach {
            // Reads the banner stored by the last shop detail fetch. Before any fetch it is null
            // and the click is ignored.
            val banner = bannerState.value
            if (banner != null) {
                when (banner.type) {
                    // A web banner navigates through an event, while a deeplink banner is handed
                    // to the shared campaignState.
                    BannerType.WEB ->
                        sendEvent(ShopDetailViewModel.Event.Navigate(Route.Web(banner.url)))
                    BannerType.DEEPLINK ->
                        campaignState.dispatch(CampaignState.DeeplinkEvent.Open(banner.deeplink, false))
                }
            }
        }
        .flowOn(ioContext())
        .launchIn(scopeOf(viewModelScope))

    /**
     * An action from a user who is not logged in is dropped after RequireLogin is sent, so
     * updateBookmark is never called for it.
     */
    private val _addBookMarkJob = actions.filterIsInstance<AddBookMark>().throttleFirst(1000L)
        .transform { action ->
            // Bookmarking needs a logged-in user; otherwise ask to log in.
            if (!shopDetailLogic.userLogic.isLoggedIn()) {
                sendEvent(ShopDetailViewModel.Event.RequireLogin)
            } else {
                // Only actions from a logged-in user pass through. bookmarkFlag is set after
                // updateBookmark(true) has run, not before it.
                emit(action)
            }
        }
        .mapLatestCatching(
            onError = { e -> handleBridgeError(e) },
            transform = { shopDetailLogic.updateBookmark(true) }
        )
        .onEach { bookmarkFlag.emit(true) }
        .flowOn(ioContext())
        .launchIn(scopeOf(viewModelScope))

    /**
     * Mirrors _addBookMarkJob, but calls updateBookmark(false) and then clears the flag.
     */
    private val _removeBookMarkJob = actions.filterIsInstance<RemoveBookMark>().throttleFirst(1000L)
        .transform { action ->
            // Removing a bookmark needs a logged-in user; otherwise ask to log in.
            if (!shopDetailLogic.userLogic.isLoggedIn()) {
                sendEvent(ShopDetailViewModel.Event.RequireLogin)
            } else {
                emit(action)
            }
        }
        .mapLatestCatching(
            onError = { e -> handleBridgeError(e) },
            transform = { shopDetailLogic.updateBookmark(false) }
        )
        .onEach { bookmarkFlag.emit(false) }
        .flowOn(ioContext())
        .launchIn(scopeOf(viewModelScope))

    /**
     * Each read returns ShopDetailLogic's flow, so no copy of the list is kept here.
     */
    override val rewardList: StateFlow<List<RewardListItemState>>
        get() = shopDetailLogic.rewardPaging.items

    override val queueState: StateFlow<QueueState>
        get() = shopDetailLogic.queueState

    override val isLoadingMore: StateFlow<Boolean>
        get() = shopDetailLogic.isLoadingMore

    /**
     * This is ShopDetailLogic's own loading flag. It is separate from showLoading and hideLoading
     * used by the queue click.
     */
    override val isLoading: StateFlow<Boolean>
        get() = shopDetailLogic.isLoading

    override val hasMoreRewards: StateFlow<Boolean>
        get() = shopDetailLogic.hasMoreRewards
}
