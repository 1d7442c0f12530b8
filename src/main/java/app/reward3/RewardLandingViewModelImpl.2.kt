/*
 * Drives the reward landing screen: callers push inputs through handleInput into one shared input
 * flow, and a separate collector per input type debounces it, records analytics and emits a
 * navigation event for the screen to follow. A Load input makes five loaders fetch recommended
 * rewards, categories, themes, events and explore types. Their latest results, with the explore
 * types filtered by member tier, are merged into one display model. Click handlers look items up
 * in that model or in the loaded lists, so their analytics data needs a finished load, and lookup
 * failures go to the error flow. Construction launches every collector before init sends the first
 * Load.
 */
package app.reward3

import app.advertise.Reward
import app.advertise.User
import app.analytics4.RewardLanding.RewardLandingClickAllTheme
import app.analytics4.RewardLanding.RewardLandingClickEvent
import app.analytics4.RewardLanding.RewardLandingClickReward
import app.analytics4.RewardLanding.RewardLandingClickRewardCategory
import app.analytics4.RewardLanding.RewardLandingClickSearch
import app.analytics4.RewardLanding.RewardLandingClickSeeAllEvent
import app.analytics4.RewardLanding.RewardLandingClickSeeAllRecommended
import app.analytics4.RewardLanding.RewardLandingExploreBrand
import app.analytics4.RewardLanding.RewardLandingExploreMall
import app.analytics4.RewardLanding.RewardLandingExploreVip
import app.analytics4.RewardLanding.RewardLandingScreenOpen
import app.bridge.BlockLoadState
import app.bridge.BridgeInput
import app.errors.DataConvertError
import app.errors.ErrorCode
import app.errors.FrontEndException
import app.logic.SessionEventObserver
import app.logic.UserLogic
import app.member.MemberTier
import app.result.OptionType
import app.result.RewardLandingDisplayModel
import app.result.RewardListDestination
import app.result.RewardListType
import app.reward.RewardLandingLogic
import app.reward3.BaseRewardViewModel.RewardLandingEvent
import app.reward3.BaseRewardViewModel.RewardLandingInput
import app.ui.layout.LogEvent
import app.util2.formatDate
import app.viewmodel.scope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class RewardLandingViewModelImpl : BaseRewardViewModel() {
    /**
     * Koin resolves each dependency lazily on first access, guarded by a lock so concurrent first
     * reads resolve it only once.
     */
    private val rewardRepository: RewardLandingLogic by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Read while userInfo and exploreRewardTypeList are initialised, so it is resolved during
     * construction rather than on demand.
     */
    private val appComponent: UserLogic by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Receives this view model as its Koin parameter and is resolved only when onEvent first runs.
     */
    private val messageBus: SessionEventObserver by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(this@RewardLandingViewModelImpl)
    }

    /**
     * Has no replay, so a navigation event emitted while nothing collects navigation() is dropped.
     */
    private val actionFlow = MutableSharedFlow<RewardLandingEvent>()

    /**
     * Carries every input; each collector below filters out its own input type, so each type gets
     * its own debounce window and one type never cancels another's pending input.
     */
    private val clickFlow = MutableSharedFlow<RewardLandingInput>()

    /**
     * Lookup and fetch failures, converted by toFrontEndError or toApiError, are emitted here.
     */
    private val errorFlow = MutableSharedFlow<BlockLoadState>()

    /**
     * Starts following the user store only while memberInfo() has a subscriber, and holds null
     * until the first user value arrives.
     */
    private val userInfo = appComponent.getUserStore().collector.transformLatest {
        emit(it)
    }.stateIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), null)

    // Each input is debounced by one second before it is handled
    private val loginJob = clickFlow.filterIsInstance<RewardLandingInput.Login>()
        .debounce(1000L)
        .onEach {
            // Within a burst of Login inputs only the last one produces this event, a second after
            // it arrived.
            actionFlow.emit(RewardLandingEvent.Login)
        }
        .launchIn(scopeHolder.scope)

    private val clickPointJob = clickFlow.filterIsInstance<RewardLandingInput.ClickPoint>()
        .debounce(1000L)
        .onEach {
            actionFlow.emit(RewardLandingEvent.Point)
        }
        .launchIn(scopeHolder.scope)

    private val seeAllRecommendedRewardJob = clickFlow.filterIsInstance<RewardLandingInput.SeeAllRecommendedReward>()
        .debounce(1000L)
        .onEach {
            // Analytics is recorded in an earlier step than the navigation event, so the click is
            // logged even if no collector takes the event.
            trackEvent(RewardLandingClickSeeAllRecommended)
        }
        .onEach {
            actionFlow.emit(RewardLandingEvent.RewardList(RewardListDestination.Recommended))
        }
        .launchIn(scopeHolder.scope)

    private val rewardSearchJob = clickFlow.filterIsInstance<RewardLandingInput.RewardSearch>()
        .debounce(1000L)
        .onEach {
            trackEvent(RewardLandingClickSearch)
        }
        .onEach {
            actionFlow.emit(RewardLandingEvent.RewardSearch)
        }
        .launchIn(scopeHolder.scope)

    /**
     * rewardThemes and recommendedRewardList are declared further down; this works because the
     * lambda reads them only when an input is handled, after construction has finished.
     */
    private val clickRewardDetailJob = clickFlow.filterIsInstance<RewardLandingInput.ClickRewardDetail>()
        .debounce(1000L)
        .onEach { input ->
            val themes = rewardThemes.value
            // Rewards paired with the id of the theme they are listed under
            val rewards = ArrayList<Pair<Int?, Reward>>()
            // Recommended rewards carry a null theme id. Theme rewards are flattened in theme
            // order, so for a reward id listed under several themes the first theme wins.
            if (input.isRecommended) {
                rewards.addAll(recommendedRewardList.value?.map { Pair(null, it) } ?: emptyList())
            } else if (themes != null) {
                for (theme in themes) {
                    for (reward in theme.rewards) {
                        rewards.add(Pair(theme.id, reward))
                    }
                }
            }
            val target = rewards.firstOrNull { it.second.id == input.rewardId }
            // No theme matches when the reward id is not found; for recommended rewards the lookup
            // compares against the null theme id stored above.
            val theme = themes?.firstOrNull { target != null && it.id == target.first }
            // 1-based index of the theme, so a click inside the second theme gives 2; null when no
            // theme matched.
            val themePosition = if (themes != null && theme != null) themes.indexOf(theme) + 1 else null
            // Example: with themes A(r1, r2) and B(r3, r4), a click on r4 gives themePosition 2
            // and position 2. A click on the third recommended reward gives position 3. A
            // non-recommended click whose reward is not found gives -1.
            val position = if (input.isRecommended) {
                rewards.indexOf(target) + 1
            } else if (theme == null) {
                -1
            } else {
                theme.rewards.indexOf(target?.second) + 1
            }
            // Analytics is skipped for an unknown reward id, but navigation to the detail still
            // happens.
            if (target != null) {
                trackClickEvent(
                    RewardLandingClickReward(
                        theme?.name ?: "",
                        target.second,
                        position,
                        themePosition,
                        input.isRecommended
                    )
                )
            }
            actionFlow.emit(RewardLandingEvent.RewardDetail(input.rewardId))
        }
        .launchIn(scopeHolder.scope)

    private val clickRewardCategoryJob = clickFlow.filterIsInstance<RewardLandingInput.ClickRewardCategory>()
        .debounce(1000L)
        .onEach { input ->
            val category = uiState.value?.categoryList?.firstOrNull { it.id == input.categoryId }
            // The category comes from the latest display model. Before uiState has ever been
            // collected its value is null, so the lookup fails and CategoryNotFound is reported.
            if (category != null) {
                trackEvent(RewardLandingClickRewardCategory(category.name))
            } else {
                errorFlow.emit(
                    toFrontEndError(
                        FrontEndException(
                            "can not found categoryId:" + input.categoryId,
                            ErrorCode.Reward.CategoryNotFound
                        )
                    )
                )
            }
            // Navigation happens even when the category was not found.
            actionFlow.emit(RewardLandingEvent.RewardCategory(input.categoryId))
        }
        .launchIn(scopeHolder.scope)

    private val clickMallJob = clickFlow.filterIsInstance<RewardLandingInput.ClickMall>()
        .debounce(1000L)
        .onEach {
            actionFlow.emit(RewardLandingEvent.RewardList(RewardListDestination.Mall(0, null, null)))
        }
        .launchIn(scopeHolder.scope)

    private val clickExploreAllRewardJob = clickFlow.filterIsInstance<RewardLandingInput.ClickExploreAllReward>()
        .debounce(1000L)
        .onEach {
            // Logged as a category click with no category name.
            trackEvent(RewardLandingClickRewardCategory(null))
        }
        .onEach {
            actionFlow.emit(RewardLandingEvent.RewardList(RewardListDestination.ExploreAll))
        }
        .launchIn(scopeHolder.scope)

    private val clickExploreRewardJob = clickFlow.filterIsInstance<RewardLandingInput.ClickExploreReward>()
        .debounce(1000L)
        .onEach { input ->
            when (input.type.ordinal) {
                // Branches on the enum constant's declaration position, so reordering the type's
                // constants changes which event is logged. Positions above 2 log nothing but still
                // navigate. Position 0 goes through trackClickEvent, the others through
                // trackEvent.
                0 -> trackClickEvent(RewardLandingExploreMall)
                1 -> trackEvent(RewardLandingExploreBrand)
                2 -> trackEvent(RewardLandingExploreVip)
            }
        }
        .onEach { input ->
            actionFlow.emit(RewardLandingEvent.ExploreReward(input.type))
        }
        .launchIn(scopeHolder.scope)

    private val seeAllRewardThemeJob = clickFlow.filterIsInstance<RewardLandingInput.SeeAllRewardTheme>()
        .debounce(1000L)
        .onEach { input ->
            val index = uiState.value?.themeList
                ?.indexOfFirst { it.id == input.themeId }
                ?.takeIf { it != -1 }
            // index is null when the theme id is absent or no display model exists yet. handled
            // becomes Unit once the navigation event is emitted and stays null otherwise, which
            // selects the error branch below.
            val handled = index?.let { position ->
                uiState.value?.themeList?.get(position)?.let { theme ->
                    trackClickEvent(RewardLandingClickAllTheme(theme.name, position + 1))
                    // A blank display name, including an empty one, falls back to theme.name for
                    // the list title.
                    val title = if (theme.displayName.isBlank()) theme.name else theme.displayName
                    actionFlow.emit(
                        RewardLandingEvent.RewardList(RewardListDestination.Theme(theme.id, title, theme.name))
                    )
                }
            }
            // Unlike the category handler, a missing theme emits only an error and no navigation.
            if (handled == null) {
                errorFlow.emit(
                    toFrontEndError(
                        FrontEndException(
                            "can not found themeId:" + input.themeId,
                            ErrorCode.Reward.ThemeNotFound
                        )
                    )
                )
            }
        }
        .launchIn(scopeHolder.scope)

    private val clickBrandDetailJob = clickFlow.filterIsInstance<RewardLandingInput.ClickBrandDetail>()
        .debounce(1000L)
        .onEach { input ->
            actionFlow.emit(RewardLandingEvent.BrandDetail(input.brandId))
        }
        .launchIn(scopeHolder.scope)

    private val clickEventDetailJob = clickFlow.filterIsInstance<RewardLandingInput.ClickEventDetail>()
        .debounce(1000L)
        .onEach { input ->
            val index = uiState.value?.eventList
                ?.indexOfFirst { it.id == input.eventId }
                ?.takeIf { it != -1 }
            val tracked = index?.let { position ->
                uiState.value?.eventList?.get(position)?.let { reward ->
                    val options = reward.redemptionOptions
                    // Example: options POINTS and OFFLINE_PAYMENT give "both", a single
                    // POINTS_AND_CASH gives "point_plus_cash", and only POINTS gives
                    // "points_only".
                    val hasPoints = options.any { it.type == OptionType.POINTS }
                    val hasPointsAndCash = options.any {
                        // OFFLINE_PAYMENT counts the same as points plus cash.
                        it.type == OptionType.POINTS_AND_CASH || it.type == OptionType.OFFLINE_PAYMENT
                    }
                    // A missing date is logged as an empty string.
                    val date = reward.date?.let { formatDate(it) } ?: ""
                    // A reward with neither kind of option reports an error, so no navigation event
                    // follows for it.
                    val redeemType = when {
                        hasPoints && hasPointsAndCash -> "both"
                        hasPointsAndCash -> "point_plus_cash"
                        hasPoints -> "points_only"
                        else -> {
                            errorFlow.emit(
                                toFrontEndError(
                                    FrontEndException(
                                        "can not convert to redeem type",
                                        DataConvertError.RedeemType
                                    )
                                )
                            )
                            // Leaves the whole onEach step for this input, so the analytics event
                            // and the not-found check below are skipped as well.
                            return@onEach
                        }
                    }
                    trackEvent(
                        RewardLandingClickEvent(
                            position + 1,
                            reward.id,
                            reward.name,
                            reward.brandName,
                            date,
                            redeemType
                        )
                    )
                }
            }
            // tracked is null when the event id is absent or no display model exists. The
            // not-found error is then emitted, and navigation still follows.
            if (tracked == null) {
                errorFlow.emit(
                    toFrontEndError(
                        FrontEndException(
                            "can not found eventId:" + input.eventId,
                            ErrorCode.Reward.EventNotFound
                        )
                    )
                )
            }
            actionFlow.emit(RewardLandingEvent.EventDetail(input.eventId))
        }
        .catch {
            // Any exception thrown above is reported as an API error. catch then completes the
            // flow, so this collector stops handling later ClickEventDetail inputs.
            errorFlow.emit(toApiError("ClickEventDetail Error", it))
        }
        .launchIn(scopeHolder.scope)

    private val clickPribeZaJob = clickFlow.filterIsInstance<RewardLandingInput.ClickPribeZa>()
        .debounce(1000L)
        .onEach {
            actionFlow.emit(RewardLandingEvent.PribeZa(0))
        }
        .launchIn(scopeHolder.scope)

    private val seeAllEventJob = clickFlow.filterIsInstance<RewardLandingInput.SeeAllEvent>()
        .debounce(1000L)
        .onEach {
            trackEvent(RewardLandingClickSeeAllEvent)
        }
        .onEach {
            actionFlow.emit(RewardLandingEvent.RewardList(RewardListDestination.Event))
        }
        .launchIn(scopeHolder.scope)

    // Lists below are fetched each time a Load input arrives
    private val recommendedRewardList = loadOnTrigger(
        clickFlow.filterIsInstance<RewardLandingInput.Load>(),
        "recommend",
        {
            this@RewardLandingViewModelImpl.toApiError(
                "unknown exception when fetch recommended reward list",
                it
            )
        },
        { rewardRepository.recommendedRewards() }
    ).flowOn(backgroundDispatcher()).stateIn(scopeHolder.scope, SharingStarted.Eagerly, null)

    private val rewardCategoryList = loadOnTrigger(
        clickFlow.filterIsInstance<RewardLandingInput.Load>(),
        "category",
        {
            this@RewardLandingViewModelImpl.toApiError(
                "unknown exception when fetch category list",
                it
            )
        },
        { rewardRepository.categories() }
    ).stateIn(scopeHolder.scope, SharingStarted.Eagerly, null)

    private val rewardThemes = loadOnTrigger(
        clickFlow.filterIsInstance<RewardLandingInput.Load>(),
        "rewardTheme",
        {
            this@RewardLandingViewModelImpl.toApiError(
                "unknown exception when fetch theme reward list by brand",
                it
            )
        },
        { rewardRepository.rewardThemes() }
    ).stateIn(scopeHolder.scope, SharingStarted.Eagerly, null)

    private val eventList = loadOnTrigger(
        clickFlow.filterIsInstance<RewardLandingInput.Load>(),
        "eventList",
        {
            this@RewardLandingViewModelImpl.toApiError(
                "unknown exception when fetch event list by brand",
                it
            )
        },
        { rewardRepository.events() }
    ).stateIn(scopeHolder.scope, SharingStarted.Eagerly, null)

    private val exploreRewardTypeMallAndBrandList = loadOnTrigger(
        clickFlow.filterIsInstance<RewardLandingInput.Load>(),
        "exploreRewardType",
        {
            this@RewardLandingViewModelImpl.toApiError(
                "mall or brand list exception",
                it
            )
        },
        { rewardRepository.exploreRewardTypes() }
    ).stateIn(scopeHolder.scope, SharingStarted.Eagerly, null)

    /**
     * combine emits only after both the user store and a non-null explore list have produced a
     * value. It then reapplies the tier filter whenever either one changes; a null user counts as
     * non-VIP.
     */
    private val exploreRewardTypeList = combine(
        appComponent.getUserStore().collector,
        exploreRewardTypeMallAndBrandList.filterNotNull()
    ) { user, list ->
        filterByTheme(user?.tier, list)
    }.stateIn(scopeHolder.scope, SharingStarted.Eagerly, null)

    /**
     * Emits only once the explore list is available; the other four lists may still be null inside
     * the model, e.g. before their first fetch completes. Because sharing is WhileSubscribed,
     * click handlers reading uiState.value see null until the screen starts collecting, and keep
     * the last value after it stops.
     */
    private val uiState = combine(
        recommendedRewardList,
        rewardCategoryList,
        exploreRewardTypeList.filterNotNull(),
        rewardThemes,
        eventList
    ) { recommended, category, explore, theme, event ->
        RewardLandingDisplayModel(recommended, category, explore, theme, event)

    }.filterNotNull().stateIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), null)

    /**
     * Runs after all property initialisers, so every collector and loader has been launched before
     * this first Load is queued.
     */
    init {
        handleInput(RewardLandingInput.Load)
        trackEvent(RewardLandingScreenOpen)
    }

    // Only VIP members get the VIP reward type, placed first; others lose it
    private fun filterByTheme(
        theme: MemberTier?,
        list: List<RewardListType>
    ): List<RewardListType> {
        // A VIP member keeps an existing VIP entry in its current position; VIP is prepended only
        // when absent. Example: VIP with [A, B] gives [VIP, A, B], and VIP with [A, VIP] stays
        // unchanged. A non-VIP or null tier with [VIP, A] gives a new list [A], with only the
        // first VIP entry removed.
        return when (theme) {
            MemberTier.VIP -> {
                val vipType = list.contains(RewardListType.VIP)
                if (vipType.not()) {
                    listOf(RewardListType.VIP) + list
                } else {
                    list
                }
            }

            else -> list.toMutableList().apply {
                remove(RewardListType.VIP)
            }
        }
    }

    override fun uiState(): StateFlow<RewardLandingDisplayModel?> {
        return uiState
    }

    override fun navigation(): Flow<RewardLandingEvent> {
        return actionFlow
    }

    override fun memberInfo(): StateFlow<User?> {
        return userInfo
    }

    override fun rewardList(): StateFlow<List<Reward>?> {
        // Each call builds a new StateFlow on scopeHolder.scope. It starts at null and follows
        // only non-null recommended lists, and only while it is collected.
        return recommendedRewardList.filterNotNull().mapLatest {
            it
        }.stateIn(scopeHolder.scope, SharingStarted.WhileSubscribed(), null)
    }

    fun handleInput(input: BridgeInput) {
        // Any BridgeInput that is not a RewardLandingInput fails this cast on the caller's thread
        // before anything is launched.
        val rewardInput = input as RewardLandingInput
        // The emit runs in its own coroutine because clickFlow has no buffer, so emit suspends
        // until every collector has taken the value.
        scopeHolder.scope.launch(defaultDispatcher()) {
            clickFlow.emit(rewardInput)
        }
    }

    override fun onEvent(event: LogEvent) {
        // Forwards screen log events to the session observer that was injected with this view
        // model.
        messageBus.onEvent(event)
    }
}
