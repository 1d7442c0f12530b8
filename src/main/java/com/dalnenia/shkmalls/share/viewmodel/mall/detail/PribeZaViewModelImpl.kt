/*
 * Drives a mall landing screen: callers push PribeZaInput events through createInput, and a set of
 * jobs, each built at construction as its own collector of the shared inputs flow, picks out one
 * input subtype. A Fetch input loads the mall through PribeZaLogic, fills the state flows and then
 * feeds an Init input back in, which triggers the screen-open analytics event. Click inputs either
 * hand a deeplink to the injected DeeplinkViewModel or go through navigate. navigate emits on the
 * navigation flow and separately logs a click event built from the current state. While state is
 * unset, analytics fall back to an empty mall name, an empty or "null" mall id, and true for the
 * point-system flag.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.detail

import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.pribeza.TicketType
import com.dalnenia.shkmalls.share.extension.flatMapLatestScope
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.MallPageEvent
import com.dalnenia.shkmalls.share.logic.DetailType
import com.dalnenia.shkmalls.share.logic.pribeza.PribeZaLogic
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel.ImpressionGAEvent
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel.PribeZaInput
import com.dalnenia.shkmalls.share.viewmodel.mall.detail.PribeZaViewModel.PribeZaNavigation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mall.model.QuabeMex
import mall.model.MallNews
import org.koin.core.component.inject
import app.config.RedirectionType

class PribeZaViewModelImpl : PribeZaViewModel() {
    // logic
    private val logic: PribeZaLogic by inject()

    // viewModel
    private val deeplinkViewModel: DeeplinkViewModel by inject()

    // flow
    private val inputs = MutableSharedFlow<PribeZaInput>(2)
    /**
     * No replay and no buffer: emit suspends until every current collector takes the value, and a
     * navigation emitted while navigateTo has no collector is lost.
     */
    private val navigations = MutableSharedFlow<PribeZaNavigation>()
    /**
     * Same delivery rule as navigations, so a Fetch or LoadMore failure reaches only a collector
     * of error that is active at that moment.
     */
    private val errors = MutableSharedFlow<Output.Error>()
    /**
     * Null until the first fetch; every analytics event in this class reads null as true.
     */
    private val _isUnderThePointSystem = MutableStateFlow<Boolean?>(null)
    private val _mallName = MutableStateFlow<String?>(null)
    private val _mallPromotionBannerList = MutableStateFlow<List<MallNews>>(emptyList())
    /**
     * Null means no reward list has arrived yet; navigate logs no reward click while it is null.
     */
    private val _rewardList = MutableStateFlow<List<Reward>?>(null)
    private val _mallNewsList = MutableStateFlow<List<MallNews>>(emptyList())
    /**
     * Set from each fetch result and forced to false after any load-more, so it turns true again
     * only through the next Fetch.
     */
    private val _isShowLoadMore = MutableStateFlow(false)
    private val _shopList = MutableStateFlow<List<Shop>>(emptyList())
    /**
     * Supplies the mall id for analytics; navigate logs nothing at all while this is null.
     */
    private val _quabeMex = MutableStateFlow<QuabeMex?>(null)
    private val _ticketList = MutableStateFlow<List<TicketType>>(emptyList())

    // others
    private val impressionGAEventJob = inputs
        .filterIsInstance<PribeZaInput.LogGAEvent>()
        .onEachScope { input ->
            val event = input.event
            // getOrNull below drops an impression whose position is outside the current list
            // instead of failing.
            val index = event.position
            val isUnderThePoint = _isUnderThePointSystem.value ?: true
            when (event) {
                is ImpressionGAEvent.MallNews -> _mallNewsList.value.getOrNull(index)?.run {
                    // A missing mall gives the text "null" as mallId here, while the click and
                    // screen-open events use an empty string.
                    val mallId = _quabeMex.value?.id?.toString() ?: "null"
                    val mallName = _mallName.value ?: ""
                    // Position is logged 1-based, so the first item reports 1; the second argument
                    // joins type and id, e.g. type T and id 42 give "T42".
                    logImpressionEvent(
                        MallPageEvent.MallLandingImpressionMallNews(
                            mallId,
                            mallName,
                            mallNewType,
                            title,
                            id.toString(),
                            index + 1,
                            isUnderThePoint
                        ),
                        "$mallNewType$id"
                    )
                }
                is ImpressionGAEvent.TopBanner -> _mallPromotionBannerList.value.getOrNull(index)?.run {
                    // Banners are MallNews items too, so their key is built from mallNewType and
                    // id the same way.
                    val mallId = _quabeMex.value?.id?.toString() ?: "null"
                    val mallName = _mallName.value ?: ""
                    logImpressionEvent(
                        MallPageEvent.MallLandingImpressionTopBanner(
                            mallId,
                            mallName,
                            title,
                            id.toString(),
                            index + 1,
                            isUnderThePoint
                        ),
                        "$mallNewType$id"
                    )
                }
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Clicks pass only while isTenantRequired() is true; the mall id comes from the input, not
     * from the loaded mall, so this does not wait on a finished Fetch.
     */
    private val clickAllRewardJob = inputs.filterIsInstance<PribeZaInput.ClickAllReward>().throttleFirst(1_000L)
        .filter { isTenantRequired() }
        .onEach { input ->
            val mallId = input.mallId
            // RewardSeeAll falls to the else branch in navigate, so this navigation sends no click
            // event.
            navigate(PribeZaNavigation.RewardSeeAll(mallId, _mallName.value, null))
        }.launchIn(scopeHolder)

    /**
     * Logs the click first, then acts on it; only Movie tickets open a deeplink, and every other
     * ticket type is logged and does nothing more.
     */
    private val clickTicketJob = inputs.filterIsInstance<PribeZaInput.ClickTicket>()
        .throttleFirst(1_000L)
        .onEachScope { input ->
            val ticket = input.ticket
            val mallId = _quabeMex.value?.id?.toString() ?: ""
            val mallName = _mallName.value ?: ""
            val isUnderThePoint = _isUnderThePointSystem.value ?: true
            sendEvent(MallPageEvent.MallLandingClickTicket(ticket, mallId, mallName, isUnderThePoint))
        }
        .onEach { input ->
            when (val ticket = input.ticket) {
                is TicketType.Movie -> deeplinkViewModel.createInput(
                    DeeplinkViewModel.DeeplinkInput.HandleDeeplink(ticket.url)
                )
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * The second lambda turns a load failure into an Output.Error on errors; the third does the
     * actual load for the input's mall id.
     */
    private val fetchPribeZaJob = inputs.filterIsInstance<PribeZaInput.Fetch>().loadingPageScope(
        "Fetch",
        { errors.emit(toOutputErrorWithMessage("unknown exception when fetch mall detail info", it)) },
        { input -> logic.fetchPribeZa(input.mallId) }
    )
        .onEach { pribeZa ->
            _isUnderThePointSystem.emit(pribeZa.isUnderThePointSystem)
            _mallName.emit(pribeZa.mallName)
            // Mall info is set before the news and banner lists, so an impression logged after them
            // reports the real mallId.
            _quabeMex.emit(pribeZa.quabeMex)
            _mallPromotionBannerList.emit(pribeZa.mallPromotionBannerList)
            _mallNewsList.emit(pribeZa.mallNewsList)
            _isShowLoadMore.emit(pribeZa.isShowLoadMore)
            _shopList.emit(pribeZa.shopList)
            _ticketList.emit(pribeZa.ticketList)
            // Init goes in last, after every state flow is set, so screenOpenGaJob reads this
            // mall's id, name and point flag; createInput emits it asynchronously.
            createInput(PribeZaInput.Init)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Takes the same Fetch input as fetchPribeZaJob; a reward failure is swallowed, leaving
     * rewardList null or at its previous value.
     */
    private val fetchMallRewardListJob = inputs.filterIsInstance<PribeZaInput.Fetch>().filter { isTenantRequired() }.loadingPageScope(
        "FetchReward",
        { },
        { input -> logic.fetchMallRewardList(input.mallId) }
    )
        .onEach { rewardList ->
            _rewardList.emit(rewardList)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * The result replaces the whole news list; nothing is appended in this class.
     */
    private val fetchLoadMoreJob = inputs.filterIsInstance<PribeZaInput.LoadMore>().loadingMoreScope(
        { errors.emit(toOutputErrorWithMessage("unknown exception when fetch mall news", it)) },
        { logic.loadMoreMallNews() }
    )
        .onEach { newList ->
            _mallNewsList.emit(newList)
            _isShowLoadMore.emit(false)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Banner clicks log their top-banner click event here because navigate has no
     * MallPromotionBanner branch and logs nothing for it.
     */
    private val handleClickFeaturedMallNewJob = inputs.filterIsInstance<PribeZaInput.ClickFeaturedMallNew>()
        .throttleFirst(1_000L)
        .map { input ->
            val item = _mallPromotionBannerList.value[input.position]
            val mallId = _quabeMex.value?.id?.toString() ?: ""
            val mallName = _mallName.value ?: ""
            val isUnderThePoint = _isUnderThePointSystem.value ?: true
            sendEvent(
                MallPageEvent.MallLandingClickTopBanner(
                    mallId,
                    mallName,
                    item.title,
                    item.id.toString(),
                    input.position + 1,
                    isUnderThePoint
                )
            )
            // The item is passed on, so the next step redirects without looking it up again.
            item
        }
        .onEach { item ->
            if (item.redirectionType == RedirectionType.REDIRECT_PAGE) {
                item.deeplink?.let {
                    deeplinkViewModel.createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(it))
                }
            } else if (item.redirectionType == RedirectionType.DETAIL_PAGE) {
                val detailType = DetailType.MallNews(item.id, item.mallId, _mallName.value, item.mallNewType)
                navigate(PribeZaNavigation.MallPromotionBanner(detailType))
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Mall news clicks log nothing here; a DETAIL_PAGE click is logged by navigate, which finds
     * the item again by id, and a REDIRECT_PAGE click sends no click event.
     */
    private val handleClickMallNewJob = inputs
        .filterIsInstance<PribeZaInput.ClickMallNew>()
        .throttleFirst(1_000L)
        .onEachScope { input ->
            val item = _mallNewsList.value[input.position]
            if (item.redirectionType == RedirectionType.REDIRECT_PAGE) {
                item.deeplink?.let {
                    deeplinkViewModel.createInput(DeeplinkViewModel.DeeplinkInput.HandleDeeplink(it))
                }
            } else if (item.redirectionType == RedirectionType.DETAIL_PAGE) {
                val detailType = DetailType.MallNews(item.id, item.mallId, _mallName.value, item.mallNewType)
                navigate(PribeZaNavigation.MallNews(detailType))
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Each successful fetch pushes Init, so each fetch logs one screen open with the values it has
     * just set.
     */
    private val screenOpenGaJob = inputs.filterIsInstance<PribeZaInput.Init>()
        .onEach {
            val mallId = _quabeMex.value?.id?.toString() ?: ""
            val mallName = _mallName.value ?: ""
            val isUnderThePoint = _isUnderThePointSystem.value ?: true
            sendEvent(MallPageEvent.MallLandingScreenOpen(mallId, mallName, isUnderThePoint))
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * Uses a shorter throttle than the other clicks and no flowOn; the shop click event itself is
     * sent by navigate from the ShopDetail request.
     */
    private val clickShopJob = inputs.filterIsInstance<PribeZaInput.ClickShop>()
        .throttleFirst(200L)
        .onEach { input ->
            navigate(PribeZaNavigation.ShopDetail(input.shop.shopId))
        }.launchIn(scopeHolder)

    // function
    fun navigate(request: PribeZaNavigation) {
        // Emission and logging are launched separately, so the navigation is delivered even when
        // logging returns early.
        scopeHolder.launch(mainDispatcher) {
            navigations.emit(request)
        }
        // GA logging for the navigation runs outside the view model scope
        GlobalScope.launch(mainDispatcher) {
            // Until a fetch has set the mall, no navigation is logged.
            val info = _quabeMex.value ?: return@launch
            val isUnderThePoint = _isUnderThePointSystem.value ?: true
            val mallId = info.id
            when (request) {
                is PribeZaNavigation.RewardDetail -> {
                    val rewardList = _rewardList.value
                    if (rewardList != null) {
                        // A reward id missing from the list logs nothing; a match at index 2 is
                        // logged as position 3.
                        val index = rewardList.indexOfFirst { it.rewardId == request.rewardId }
                            .takeIf { it != -1 } ?: return@launch
                        val reward = rewardList[index]
                        sendEvent(
                            MallPageEvent.MallLandingClickReward(
                                mallId.toString(),
                                _mallName.value ?: "",
                                reward,
                                index + 1,
                                isUnderThePoint
                            )
                        )
                    }
                }
                is PribeZaNavigation.MallNews -> {
                    // The item is found by id, not by the clicked position, so the logged position
                    // is that of the first news item with that id.
                    val index = _mallNewsList.value.indexOfFirst { it.id == request.detailType.id }
                        .takeIf { it != -1 } ?: return@launch
                    val news = _mallNewsList.value[index]
                    sendEvent(
                        MallPageEvent.MallLandingClickMallNews(
                            mallId.toString(),
                            _mallName.value ?: "",
                            news.mallNewType,
                            news.title,
                            news.id.toString(),
                            index + 1,
                            isUnderThePoint
                        )
                    )
                }
                is PribeZaNavigation.MallDirectory -> {
                    // Logged for every directory navigation once the mall is known, with no list
                    // lookup.
                    sendEvent(
                        MallPageEvent.MallLandingClickDirectory(
                            _mallName.value ?: "",
                            mallId.toString(),
                            _isUnderThePointSystem.value ?: true
                        )
                    )
                }
                is PribeZaNavigation.ShopDetail -> {
                    // Unlike the other branches, an unknown shop is still logged, with empty names
                    // and the text "null" as shopId, since toString on a null value gives "null".
                    val shop = _shopList.value.firstOrNull { it.shopId == request.shopId }
                    // Index is logged as the 1-based position, and 0 when the shop is not in the
                    // list.
                    val index = _shopList.value.indexOfFirst { shop != null && it.shopId == shop.shopId }
                    sendEvent(
                        MallPageEvent.MallLandingClickShop(
                            shop?.mallName ?: "",
                            shop?.mallId?.toString() ?: "",
                            shop?.shopName ?: "",
                            shop?.shopId.toString(),
                            index + 1,
                            _isUnderThePointSystem.value ?: true
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    override val mallNewsList: StateFlow<List<MallNews>>
        get() = _mallNewsList

    override val mallPromotionBannerList: StateFlow<List<MallNews>>
        get() = _mallPromotionBannerList

    /**
     * Each read builds a new throttled flow over navigations, so each collector throttles on its
     * own.
     */
    override val navigateTo: Flow<PribeZaNavigation>
        get() = navigations.throttleFirst(1_000L)

    override val rewardList: StateFlow<List<Reward>?>
        get() = _rewardList

    override val shopList: StateFlow<List<Shop>>
        get() = _shopList

    override val ticketList: StateFlow<List<TicketType>>
        get() = _ticketList

    override val isShowLoadMore: StateFlow<Boolean>
        get() = _isShowLoadMore

    override val isUnderThePointSystem: StateFlow<Boolean?>
        get() = _isUnderThePointSystem

    override fun createInput(event: Input.Event) {
        // Throws ClassCastException for any event that is not a PribeZaInput.
        val input = event as PribeZaInput
        // Emitted from a launched coroutine, so createInput returns before any job sees the input;
        // inputs replays its last two events to a collector that subscribes later.
        scopeHolder.launch(mainDispatcher) {
            inputs.emit(input)
        }
    }

    /**
     * The call with the cast value resolves to the PribeZaNavigation overload above, so it does
     * not recurse into this method.
     */
    override fun navigate(navigation: Input.Navigation) {
        // Throws ClassCastException for a navigation that is not a PribeZaNavigation.
        navigate(navigation as PribeZaNavigation)
    }

    override val error: Flow<Output.Error>
        get() = errors

    override val quabeMex: StateFlow<QuabeMex?>
        get() = _quabeMex

    override val mallName: StateFlow<String?>
        get() = _mallName
}
