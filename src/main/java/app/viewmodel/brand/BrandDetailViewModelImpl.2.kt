/*
 * A view model that turns UI intents and navigation requests into work, each request kind handled
 * by its own pipeline started in init on the view model's coroutine scope. handleInput and
 * navigate only emit onto two shared flows; the pipelines filter by subtype, often throttle, call
 * the repository and then write results into state flows or send actions to the injected
 * CampaignState. The override accessors hand those state flows to the base class, and onCleared
 * releases the repository.
 */
package app.viewmodel.brand

import app.advertise.Reward
import app.config3.Shop
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class BrandDetailViewModelImpl : RewardHubViewModel() {

    private val repository: BrandDetailRepository by inject()

    /**
     * With replay = 2, a collector that subscribes late still receives the two most recent
     * intents, and emit does not suspend while the replay buffer has room.
     */
    private val fetchRequests = MutableSharedFlow<Intent2>(replay = 2)
    /**
     * No replay and no buffer: emit suspends until every current subscriber has taken the value,
     * and a value emitted with no subscribers is dropped.
     */
    private val navigateRequests = MutableSharedFlow<Navigation>()
    private val refreshRequests = MutableSharedFlow<Unit>()
    private val brandName = MutableStateFlow("")
    private val imageUrl = MutableStateFlow<String?>(null)
    private val category = MutableStateFlow("")
    private val shopStateValue = MutableStateFlow("")
    private val errorMessage = MutableStateFlow<String?>(null)
    private val shopList = MutableStateFlow<List<Shop>>(emptyList())
    private val selectedItem = MutableStateFlow<OfferItemData?>(null)
    private val favorite = MutableStateFlow(false)
    private val dialogMessage = MutableStateFlow<OfferDetailDialogContent?>(null)
    private val expanded = MutableStateFlow(false)
    private val phone = MutableStateFlow("")
    private val language = MutableStateFlow(emptyList<Any>())
    private val couponList = MutableStateFlow<List<Reward>?>(null)

    private val self: CampaignState by inject()

    override fun bannerState() = selectedItem

    override fun shopState() = shopStateValue

    override fun rewardState() = brandName

    override fun partnerState() = category

    override fun conversionState() = phone

    override fun linkState() = refreshRequests

    override fun pagingFlow(): Flow<Navigation> = navigateRequests.throttle(1000L)

    override fun detailState() = language

    override fun brandState() = dialogMessage

    override fun shopList(): StateFlow<List<Reward>?> = couponList

    override fun bannerList(): StateFlow<List<Shop>> = shopList

    override fun loginState() = errorMessage

    override fun errorState() = favorite

    override fun refreshState() = expanded

    /**
     * super.onCleared() runs before repository.clear().
     */
    override fun onCleared() {
        super.onCleared()
        repository.clear()
    }

    init {
        fetchRequests.filterIsInstance<Intent2.ClickShop>()
            .throttle(200)
            .onEach { self.send(ShopStoreAction.OpenShop(it.shop)) }
            .launchIn(viewModelScope.coroutineScope)

        // The login check comes before the fetch, so a logged-out user gets showLoginPrompt() and
        // repository.fetchReward() is not reached for that request.
        fetchRequests.filterIsInstance<Intent2.RequestFetchReward>()
            .throttle(1000)
            .requireLogin { showLoginPrompt() }
            .asDataFlow(
                tag = "FetchReward",
                collector = { repository.fetchReward() },
                eventSender = { self.send(RewardAction.CoroutineScope(true)) }
            )
            .onEach { requestData ->
                when (requestData) {
                    is RequestStateHint.Success -> {
                        // Only a Success state updates brandName and phone; every other state
                        // leaves them unchanged.
                        val reward = requestData.data
                        // orEmpty maps null to "", so a reward with a null startAt sets brandName
                        // to "".
                        brandName.value = reward.startAt.orEmpty()
                        phone.value = reward.title.orEmpty()
                    }

                    else -> Unit
                }
            }
            .flowOn(ioDispatcher())
            .launchIn(viewModelScope.coroutineScope)

        // Both outcomes send BuildInputHint: true with the detail stored in dialogMessage on
        // Success, false for any other state.
        fetchRequests.filterIsInstance<Intent2.RequestFetchDetail>()
            .throttle(1000)
            .asDataFlow(
                tag = "FetchDetail",
                collector = { repository.fetchDetail() },
                eventSender = {
                    self.send(RewardAction.CoroutineScope(true))
                }
            )
            .onEach { requested ->
                when (requested) {
                    is RequestStateHint.Success -> {
                        self.send(RewardAction.BuildInputHint(true))
                        dialogMessage.value = requested.data
                    }
                    else -> {
                        self.send(RewardAction.BuildInputHint(false))
                    }
                }
            }
            .retryOnError { cause ->
                when (cause) {
                    is ExpiredTokenException -> repository.refreshToken()
                    else -> Unit
                }
            }
            .flowOn(ioDispatcher())
            .launchIn(viewModelScope.coroutineScope)

        // The fetched link state is collected but not stored in any field here, and this pipeline
        // has no throttle.
        fetchRequests.filterIsInstance<Intent2.RequestFetchLinkState>()
            .asDataFlow(
                tag = "FetchLinkState",
                collector = { repository.fetchLinkState() },
                eventSender = { self.send(RewardAction.CoroutineScope(true)) }
            )
            .flowOn(ioDispatcher())
            .launchIn(viewModelScope.coroutineScope)

        // combine emits once both sources have a value and again whenever either changes, so
        // selecting a different item re-triggers fetchBannerRank without a new request.
        // flatMapLatest cancels an in-flight fetch when a newer pair arrives.
        fetchRequests.filterIsInstance<Intent2.RequestFetchBannerRank>()
            .combine(selectedItem.filterNotNull()) { request, item -> request to item }
            .throttle(1000)
            .flatMapLatest { (_, item) ->
                repository.fetchBannerRank(item.offerId)
            }
            .launchIn(viewModelScope.coroutineScope)

        fetchRequests.filterIsInstance<Intent2.RequestFetchBannerListJson>()
            .throttle(1000)
            .onEach {
                // onEach sits upstream of flowOn, so fetchBannerList runs on the IO dispatcher and
                // its result replaces couponList.
                couponList.value = repository.fetchBannerList(it.advertId)
            }
            .flowOn(ioDispatcher())
            .launchIn(viewModelScope.coroutineScope)

        // flatMapConcat over flowOf just extracts imageUrl. A null URL is dropped by
        // filterNotNull, so neither imageUrl nor Configure is touched for it.
        fetchRequests.filterIsInstance<Intent2.ClickBannerRank>()
            .throttle(1000)
            .flatMapConcat { flowOf(it.imageUrl) }
            .filterNotNull()
            .onEach { imageUrl.value = it }
            .onEach { self.send(ShopStoreAction.Configure) }
            .flowOn(ioDispatcher())
            .launchIn(viewModelScope.coroutineScope)

        // The throttle comes after the fetch, so every request calls fetchPartnerList; only
        // results that are non-null and pass the throttle send Close.
        fetchRequests.filterIsInstance<Intent2.NavigateToPartnerNewList>()
            .flatMapConcat { repository.fetchPartnerList(it.bankUrl) }
            .filterNotNull()
            .throttle(1000)
            .onEach { self.send(ShopStoreAction.Close) }
            .flowOn(ioDispatcher())
            .launchIn(viewModelScope.coroutineScope)

        // No throttle here; each click sends Show and then OpenLink, in that order.
        fetchRequests.filterIsInstance<Intent2.ClickPartnerNewBanner>()
            .onEach {
                self.send(ShopStoreAction.Show(VoiceStateAction.Notice))
                self.send(ShopStoreAction.OpenLink(it.url))
            }
            .launchIn(viewModelScope.coroutineScope)

        fetchRequests.filterIsInstance<Intent2.ClickPartnerNotice>()
            .throttle(1000)
            .onEach {
                self.send(ShopStoreAction.Show(VoiceStateAction.Notice))
                self.send(ShopStoreAction.OpenLink(it.highlighterInfo))
            }
            .launchIn(viewModelScope.coroutineScope)

        // The login check runs before the throttle.
        navigateRequests.filterIsInstance<Navigation.RewardSeeAll>()
            .requireLogin { showLoginPrompt() }
            .throttle(1000)
            .onEach { self.send(RewardAction.CoroutineScope(true)) }
            .launchIn(viewModelScope.coroutineScope)

        navigateRequests.filterIsInstance<Navigation.ShopDetail>()
            .throttle(1000)
            .onEach { event ->
                self.send(ShopStoreAction.OpenShop(event.aid))
            }
            .launchIn(viewModelScope.coroutineScope)

        navigateRequests.filterIsInstance<Navigation.RewardDetail>()
            .requireLogin { showLoginPrompt() }
            .throttle(1000)
            .onEach { self.send(RewardAction.CoroutineScope(true)) }
            .launchIn(viewModelScope.coroutineScope)

        // Dismiss is not throttled, so each request sends Close.
        navigateRequests.filterIsInstance<Navigation.Dismiss>()
            .onEach { self.send(ShopStoreAction.Close) }
            .launchIn(viewModelScope.coroutineScope)
    }

    fun handleInput(input: BridgeInput) {
        // The cast throws ClassCastException before any coroutine starts when input is not an
        // Intent2, so the caller sees the failure directly.
        input as Intent2
        // Launching lets the caller return at once even if emit has to wait for slow subscribers.
        viewModelScope.coroutineScope.launch(mainDispatcher()) {
            fetchRequests.emit(input)
        }
    }

    fun navigate(request: Navigation) {
        // Because navigateRequests has no buffer, each launched coroutine stays suspended until
        // the subscribers have received the request.
        viewModelScope.coroutineScope.launch(mainDispatcher()) {
            navigateRequests.emit(request)
        }
    }
}
