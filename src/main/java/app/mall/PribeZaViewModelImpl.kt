/*
 * Turns user inputs for a mall screen into state updates, analytics events and navigation effects.
 * Every input passes through handleInput into one shared input flow, and init starts one pipeline
 * per input subtype that filters that flow. A Fetch input fills the state flows from the
 * repository and then raises ScreenOpen, so later events read the mall id, referral code and
 * enabled flag from fetched state. navigate both emits an effect for the view and logs the
 * matching click event through navigateSideEffect, which also reads that state. The getters expose
 * the flows to the view.
 */
package app.mall

import app.advertise.Reward
import app.analytics4.MallEvent
import app.campaign.state.CampaignState
import app.common.coroutineScope
import app.common.mapLatestSafe
import app.common.onEachSafe
import app.common.throttleFirst
import app.config3.NewsType
import app.config3.Shop
import app.guard.ViewModelGuard
import app.logic.ContentItem
import app.pribeza.PribeZaRepository
import app.navigation.Screen
import app.state.ErrorState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import realtimeevent.MallNews
import realtimeevent.MovieEvent
import realtimeevent.Ticket

/**
 * Keeps each piece of screen state in its own flow; all pipelines and navigateSideEffect read
 * their current values instead of passing data along.
 */
class PribeZaViewModelImpl : MallBaseViewModel() {
    /**
     * Resolved through Koin on first use, not at construction.
     */
    private val mallRepositoryLazy by inject<PribeZaRepository>()
    /**
     * A replay of two lets a pipeline that starts collecting after an emit still receive the last
     * two inputs.
     */
    private val inputFlow = MutableSharedFlow<Input>(2)
    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped, and an emit
     * suspends until every collector has taken it.
     */
    private val navigationFlow = MutableSharedFlow<Effect>()
    private val errorFlow = MutableSharedFlow<ErrorState>()
    /**
     * Null means no fetch has completed yet; every reader treats null as true.
     */
    private val enabledState = MutableStateFlow<Boolean?>(null)
    private val referralCodeState = MutableStateFlow<String?>(null)
    private val featuredMallsState = MutableStateFlow<List<MallNews>>(emptyList())
    /**
     * Null until the rewards request succeeds; RewardDetail clicks are not logged while it is
     * null.
     */
    private val mallNewListState = MutableStateFlow<List<Reward>?>(null)
    private val mallNewsState = MutableStateFlow<List<MallNews>>(emptyList())
    private val loadingState = MutableStateFlow(false)
    private val shopListState = MutableStateFlow<List<Shop>>(emptyList())
    private val mallState = MutableStateFlow<MovieEvent?>(null)
    private val sectionListState = MutableStateFlow<List<ContentItem>>(emptyList())
    private val webNavigatorLazy by inject<CampaignState>()

    init {
        // Impressions of news items, each logged once per category and id
        inputFlow.filterIsInstance<Input.Impression>()
            .onEachSafe { input ->
                val position = input.item.position
                // Same default as elsewhere: an unfetched flag counts as enabled.
                val enabled = enabledState.value ?: true
                when (input.item) {
                    is ImpressionItem.News -> {
                        // getOrNull skips a position that no longer exists, for example after a
                        // load-more replaced the list, instead of throwing.
                        val news = mallNewsState.value.getOrNull(position)
                        if (news != null) {
                            // The logged rank is one-based, so the item at position 0 is reported
                            // as 1.
                            val event = MallEvent.NewsImpression(
                                mallState.value?.id.toString(),
                                referralCodeState.value ?: "",
                                news.category,
                                news.title,
                                news.id.toString(),
                                position + 1,
                                enabled
                            )
                            // The key is the category followed by the id as text, which is what
                            // makes repeat impressions of the same item identifiable.
                            logImpressionOnce(event, "${news.category}${news.id}")
                        }
                    }
                    is ImpressionItem.FeaturedNews -> {
                        val news = featuredMallsState.value.getOrNull(position)
                        if (news != null) {
                            // Argument order differs from NewsImpression: enabled comes before the
                            // one-based rank here.
                            val event = MallEvent.FeaturedNewsImpression(
                                mallState.value?.id.toString(),
                                referralCodeState.value ?: "",
                                news.title,
                                news.id.toString(),
                                enabled,
                                1 + position
                            )
                            logImpressionOnce(event, "${news.category}${news.id}")
                        }
                    }
                }
            }
            .flowOn(flowContext())
            .launchIn(viewModelScope.coroutineScope)

        inputFlow.filterIsInstance<Input.ClickAllReward>()
            .throttleFirst(1000L)
            .guardedBy(ViewModelGuard(this))
            .onEach { input ->
                navigate(Effect.AllRewards(input.mallId, referralCodeState.value))
            }
            .launchIn(viewModelScope.coroutineScope)

        // Logging runs in an earlier stage than the navigation stage, so the click is recorded
        // before the web page opens.
        inputFlow.filterIsInstance<Input.ClickTicket>()
            .throttleFirst(1000L)
            .onEachSafe { input ->
                logEvent(
                    MallEvent.TicketClick(
                        input.ticket,
                        mallState.value?.id?.toString() ?: "",
                        referralCodeState.value ?: "",
                        enabledState.value ?: true
                    )
                )
            }
            .onEach { input ->
                when (input.ticket) {
                    is Ticket.Movie -> webNavigatorLazy.handle(
                        CampaignState.Destination.Web(
                            "https://movies.mall.example/?vid={vid}&membertoken={membertoken}&verifytoken={verifytoken}&advid={advid}&did={did}&lang={lang}&platform={platform}",
                            false
                        )
                    )
                }
            }
            .flowOn(flowContext())
            .launchIn(viewModelScope.coroutineScope)

        // Fetch feeds two independent pipelines, this detail request and the rewards request
        // below, so rewards may arrive before or after the detail.
        inputFlow.filterIsInstance<Input.Fetch>()
            .requestLatestTagged(
                "Fetch",
                { errorFlow.emit(errorOf("unknown exception when fetch mall detail info", it)) }
            ) { input ->
                mallRepositoryLazy.getPribeZa(input.mallId)
            }
            .onEach { detail ->
                enabledState.emit(detail.enabled)
                // States are emitted one after another, so a collector can briefly see the new
                // enabled flag alongside old lists.
                referralCodeState.emit(detail.referralCode)
                featuredMallsState.emit(detail.featuredMalls)
                mallNewsState.emit(detail.mallNews)
                // The loading flag comes from the fetched detail, not a fixed value.
                loadingState.emit(detail.loading)
                shopListState.emit(detail.shops)
                // mallState is set before ScreenOpen is raised below, so the screen-open event
                // carries the fetched mall id.
                mallState.emit(detail.mall)
                sectionListState.emit(detail.sections)
                // The screen-open event needs the fetched mall data
                handleInput(Input.ScreenOpen)
            }
            .flowOn(flowContext())
            .launchIn(viewModelScope.coroutineScope)

        // A failed rewards request emits nothing to errorFlow and leaves the previous reward list
        // in place.
        inputFlow.filterIsInstance<Input.Fetch>()
            .guardedBy(ViewModelGuard(this))
            .requestLatestTagged("FetchReward", { }) { input ->
                mallRepositoryLazy.getRewards(input.mallId)
            }
            .onEach { rewards ->
                mallNewListState.emit(rewards)
            }
            .flowOn(flowContext())
            .launchIn(viewModelScope.coroutineScope)

        inputFlow.filterIsInstance<Input.LoadMore>()
            .requestLatest(
                { errorFlow.emit(errorOf("unknown exception when fetch mall news", it)) }
            ) {
                // Takes no mall id; the result replaces mallNewsState as a whole rather than being
                // appended here.
                mallRepositoryLazy.loadMoreNews()
            }
            .onEach { news ->
                mallNewsState.emit(news)
                // Cleared only after a successful load; on failure loadingState keeps its last
                // value.
                loadingState.emit(false)
            }
            .flowOn(flowContext())
            .launchIn(viewModelScope.coroutineScope)

        inputFlow.filterIsInstance<Input.ClickFeaturedNews>()
            .throttleFirst(1000L)
            .mapLatestSafe { input ->
                val position = input.position
                // Unlike the impression path, this indexes directly, so the position must lie
                // within the current featured list.
                val news = featuredMallsState.value[position]
                logEvent(
                    MallEvent.FeaturedNewsClick(
                        mallState.value?.id?.toString() ?: "",
                        referralCodeState.value ?: "",
                        news.title,
                        news.id.toString(),
                        enabledState.value ?: true,
                        position + 1
                    )
                )
                // Returns the item so the next stage can route on its type.
                news
            }
            .onEach { news ->
                val type = news.type
                // Types other than REDIRECT_PAGE and DETAIL_PAGE are logged but lead nowhere.
                if (type == NewsType.REDIRECT_PAGE) {
                    webNavigatorLazy.handle(CampaignState.Destination.Web(news.link, false))
                } else if (type == NewsType.DETAIL_PAGE) {
                    navigate(
                        Effect.FeaturedNewsDetail(
                            Screen.NewsDetail(news.id, news.groupId, referralCodeState.value, news.category)
                        )
                    )
                }
            }
            .flowOn(flowContext())
            .launchIn(viewModelScope.coroutineScope)

        // No click event is logged here; NewsClick is logged by navigateSideEffect only for
        // DETAIL_PAGE items, so redirect clicks on regular news log nothing.
        inputFlow.filterIsInstance<Input.ClickNews>()
            .throttleFirst(1000L)
            .onEachSafe { input ->
                val news = mallNewsState.value[input.position]
                val type = news.type
                if (type == NewsType.REDIRECT_PAGE) {
                    webNavigatorLazy.handle(CampaignState.Destination.Web(news.link, false))
                } else if (type == NewsType.DETAIL_PAGE) {
                    navigate(
                        Effect.NewsDetail(
                            Screen.NewsDetail(news.id, news.groupId, referralCodeState.value, news.category)
                        )
                    )
                }
            }
            .flowOn(flowContext())
            .launchIn(viewModelScope.coroutineScope)

        // Raised after every completed fetch, so each Fetch logs one more screen open.
        inputFlow.filterIsInstance<Input.ScreenOpen>()
            .onEach {
                logEvent(
                    MallEvent.ScreenOpen(
                        mallState.value?.id?.toString() ?: "",
                        referralCodeState.value ?: "",
                        enabledState.value ?: true
                    )
                )
            }
            .flowOn(flowContext())
            .launchIn(viewModelScope.coroutineScope)

        // Shop clicks only navigate; the ShopClick event is logged by navigateSideEffect.
        inputFlow.filterIsInstance<Input.ClickShop>()
            .throttleFirst(200L)
            .onEach { input ->
                navigate(Effect.ShopDetail(input.shop.id))
            }
            .launchIn(viewModelScope.coroutineScope)
    }

    /**
     * All effects, including those from navigate, reach the view through this throttled flow.
     */
    override fun getEffects(): Flow<Effect> = navigationFlow.throttleFirst(1000L)

    override fun getNavigation() = errorFlow

    override fun getRefreshState(): StateFlow<Boolean?> = enabledState

    override fun getLoadingState() = loadingState

    override fun getErrorState() = referralCodeState

    override fun getMallList() = featuredMallsState

    override fun getShopList(): StateFlow<List<Shop>> = shopListState

    override fun getTicketState() = mallState

    override fun getMallNewsState() = mallNewsState

    override fun getRewardListState(): StateFlow<List<Reward>?> = mallNewListState

    override fun getSectionListState() = sectionListState

    override fun handleInput(input: Input) {
        // Emitting on a new coroutine lets handleInput return at once, even from a pipeline that
        // is itself collecting inputFlow.
        viewModelScope.coroutineScope.launch(launchContext()) {
            inputFlow.emit(input)
        }
    }

    fun navigate(effect: Effect) {
        // Goes to the view through navigationFlow, subject to the drop-without-collector rule on
        // that flow.
        viewModelScope.coroutineScope.launch(launchContext()) {
            navigationFlow.emit(effect)
        }

        // Runs in GlobalScope, so the logging is not cancelled when viewModelScope is.
        GlobalScope.launch(launchContext()) {
            navigateSideEffect(effect)
        }
    }

    // Logs the analytics event that belongs to a navigation effect
    private suspend fun navigateSideEffect(effect: Effect) {
        // Nothing is logged for any effect until a mall has been fetched.
        val ticket = mallState.value ?: return
        val referralCodeEnabled = enabledState.value ?: true
        when (effect) {
            is Effect.RewardDetail -> {
                val rewards = mallNewListState.value
                if (rewards != null) {
                    // A missing reward gives -1 and skips logging; otherwise the rank is
                    // one-based, so the third reward logs 3.
                    val index = rewards.indexOfFirst { it.id == effect.rewardId }.takeIf { it != -1 } ?: return
                    val reward = rewards[index]
                    logEvent(
                        MallEvent.RewardClick(
                            ticket.id.toString(),
                            referralCodeState.value ?: "",
                            reward,
                            index + 1,
                            referralCodeEnabled
                        )
                    )
                }
            }
            is Effect.NewsDetail -> {
                // Looked up by id, because the effect carries the news id, not the clicked
                // position.
                val index = mallNewsState.value.indexOfFirst { it.id == effect.args.newsId }.takeIf { it != -1 } ?: return
                val news = mallNewsState.value[index]
                logEvent(
                    MallEvent.NewsClick(
                        ticket.id.toString(),
                        referralCodeState.value ?: "",
                        news.category,
                        news.title,
                        news.id.toString(),
                        index + 1,
                        referralCodeEnabled
                    )
                )
            }
            is Effect.MoreInfo -> {
                logEvent(
                    MallEvent.MoreInfoClick(
                        referralCodeState.value ?: "",
                        ticket.id.toString(),
                        enabledState.value ?: true
                    )
                )
            }
            is Effect.ShopDetail -> {
                // If no shop matches, every field falls back: empty strings, and the id becomes
                // the text of null.
                val shop = shopListState.value.firstOrNull { it.id == effect.shopId }
                // This index is logged as is, zero-based, so the first shop logs 0, and -1 when no
                // shop matched, because the predicate is then always false.
                val index = shopListState.value.indexOfFirst { shop != null && it.id == shop.id }
                logEvent(
                    MallEvent.ShopClick(
                        shop?.location ?: "",
                        shop?.shopNo?.toString() ?: "",
                        shop?.name ?: "",
                        shop?.id.toString(),
                        enabledState.value ?: true,
                        index
                    )
                )
            }
            else -> {}
        }
    }
}
