/*
 * Drives a rewards landing screen by turning user inputs into analytics events, navigation
 * requests and a combined display model. Every input is emitted into inputFlow. One collector per
 * input subtype filters its own type, throttles it, may send an analytics event and then emits a
 * destination on navigationFlow. A Fetch input starts five loaders whose StateFlows, together with
 * the user's tier, are combined into displayModel; click handlers read that current state to work
 * out 1-based positions for analytics. Lookup failures and load failures go to errorFlow and
 * surface as the error StateFlow.
 */
package com.dalnenia.shkmalls.share.viewmodel.reward

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.errors.frontend.DataConvertSectionErrorCode
import com.dalnenia.shkmalls.share.data.errors.frontend.RewardSectionErrorCode
import com.dalnenia.shkmalls.share.data.home.Reward
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.data.reward.RewardLandingDisplayModel
import com.dalnenia.shkmalls.share.data.reward.RewardListSortingType
import com.dalnenia.shkmalls.share.extension.formatDate
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.RewardLandingEvent
import com.dalnenia.shkmalls.share.logic.MarkedDirtyCleanJobLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.reward.RewardLandingLogic
import com.dalnenia.shkmalls.share.utils.LifecycleAction
import errors.MissingDataException
import app.reward.model.PointDisplayModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.reward.model.DetailAction
import app.reward.model.RedeemType
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class RewardLandingViewModelImpl : RewardLandingViewModel() {
    private val logic: RewardLandingLogic by inject()
    private val userLogic: UserLogic by inject()
    /**
     * The Koin parameter hands this view model's scope to the clean-job logic, which then receives
     * every lifecycle action through onLifecycleAction.
     */
    private val markedDirtyCleanLogic: MarkedDirtyCleanJobLogic by inject { parametersOf(viewModelScope) }
    /**
     * No replay and no buffer: a destination emitted while nothing collects navigate is dropped,
     * and emit suspends until the current collectors take it.
     */
    private val navigationFlow: MutableSharedFlow<RewardLandingNavigation> = MutableSharedFlow()
    /**
     * Shared by every job below; with no replay, an input reaches only collectors that have
     * already subscribed.
     */
    private val inputFlow: MutableSharedFlow<RewardLandingInput> = MutableSharedFlow()
    private val errorFlow: MutableSharedFlow<Output.Error> = MutableSharedFlow()
    /**
     * Started eagerly with a null start value, so error holds the latest emitted Output.Error even
     * before the screen collects it.
     */
    override val error = errorFlow.stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    /**
     * Maps each user value to a points model built from its balance and welmeVo, or to null when
     * no user is stored; flatMapLatest over a single flowOf acts as a plain map.
     */
    override val pointDisplayModel = userLogic.userDataStore.user
        .flatMapLatest { user ->
            flowOf(user?.let { PointDisplayModel(it.pointBalance, it.welmeVo) })
        }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Each handler below follows this shape: filter one input subtype, pass it through
     * throttleFirst(1000L), then act; the job starts at construction in viewModelScope.
     */
    private val loginJob: Job = inputFlow
        .filterIsInstance<RewardLandingInput.Login>()
        .throttleFirst(1000L)
        .onEach { navigationFlow.emit(RewardLandingNavigation.Login) }
        .launchIn(viewModelScope.coroutineScope)

    private val clickPointJob: Job = inputFlow
        .filterIsInstance<RewardLandingInput.ClickPoint>()
        .throttleFirst(1000L)
        .onEach { navigationFlow.emit(RewardLandingNavigation.MyProfile) }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Analytics is sent before navigation because the two onEach steps run in order for each
     * input.
     */
    private val SeeAllRecommandedRewardJob: Job = inputFlow
        .filterIsInstance<RewardLandingInput.SeeAllRecommendedReward>()
        .throttleFirst(1000L)
        .onEach { sendEventWithLogin(RewardLandingEvent.RewardLandingClickSeeAllRecommend) }
        .onEach { navigationFlow.emit(RewardLandingNavigation.RewardList(RewardListSortingType.Recommended)) }
        .launchIn(viewModelScope.coroutineScope)

    private val rewardSearchJob: Job = inputFlow
        .filterIsInstance<RewardLandingInput.RewardSearch>()
        .throttleFirst(1000L)
        .onEach { sendEventWithLogin(RewardLandingEvent.RewardLandingClickSearch) }
        .onEach { navigationFlow.emit(RewardLandingNavigation.RewardSearch) }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Finds the clicked reward among the recommended rewards or among all theme rewards, derives
     * its positions for analytics, then navigates to its detail whether or not it was found.
     */
    private val clickRewardDetailJob: Job = inputFlow
        .filterIsInstance<RewardLandingInput.ClickRewardDetail>()
        .throttleFirst(1000L)
        .onEach { input ->
            val rewardThemeList = _rewardThemeList.value
            // pairs of (theme id, reward); theme id is null for recommended rewards
            val rewardList = ArrayList<Pair<Int?, Reward>>()
            // If the recommended list has not loaded, rewardList stays empty, no analytics is sent
            // and only the navigation below happens.
            if (input.isRecommended) {
                rewardList.addAll(_recommendedRewardList.value?.map { null to it } ?: emptyList())
            } else if (rewardThemeList != null) {
                for (theme in rewardThemeList) {
                    for (reward in theme.rewards) {
                        rewardList.add(theme.rewardThemeId to reward)
                    }
                }
            }
            // The first match wins, so a reward id listed in several themes is attributed to the
            // earliest theme.
            val clickedReward = rewardList.firstOrNull { it.second.rewardId == input.rewardId }
            // For a recommended click the pair's theme id is null, so a theme matches only if its
            // own id equals null.
            val clickedTheme = rewardThemeList?.firstOrNull {
                clickedReward != null && it.rewardThemeId == clickedReward.first
            }
            // 1-based theme position for analytics; null when no theme matched.
            val themeIndex = if (clickedTheme != null) rewardThemeList.indexOf(clickedTheme) + 1 else null
            // Example: a reward third in the second theme gives themeIndex 2 and rewardIndex 3,
            // and a recommended reward in fourth place gives rewardIndex 4. An unfound reward
            // gives -1 on the theme path and 0 on the recommended path, but then clickedReward is
            // null and no event is sent.
            val rewardIndex = if (!input.isRecommended) {
                clickedReward?.let { reward ->
                    clickedTheme?.rewards?.indexOf(reward.second)?.plus(1)
                } ?: -1
            } else {
                (clickedReward?.let { rewardList.indexOf(it) } ?: -1) + 1
            }
            // Analytics only for a resolved reward; the theme name falls back to an empty string,
            // as it does for recommended rewards.
            if (clickedReward != null) {
                sendEventWithTier(
                    RewardLandingEvent.RewardLandingClickReward(
                        clickedTheme?.name ?: "",
                        clickedReward.second,
                        rewardIndex,
                        themeIndex,
                        input.isRecommended
                    )
                )
            }
            // Navigation uses the input's id, so it happens even when the lookup above failed.
            navigationFlow.emit(
                RewardLandingNavigation.RewardDetail(
                    rewardId = input.rewardId,
                )
            )
        }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Looks the category up in the current display model to send its name, reports
     * CategoryIdNotFoundErrorCode when it is absent, and navigates in both cases.
     */
    private val clickRewardCategoryJob: Job = inputFlow
        .filterIsInstance<RewardLandingInput.ClickRewardCategory>()
        .throttleFirst(1000)
        .onEach { input ->
            val clickCategory = _displayModel.value
                ?.rewardCategoryList
                ?.firstOrNull { it.id == input.categoryId }
            // The display model stays null until displayModel has been collected and all four
            // nullable lists have loaded; until then every category click takes the error branch.
            if (clickCategory != null) {
                sendEventWithLogin(RewardLandingEvent.RewardLandingClickRewardCategory(clickCategory.name))
            } else {
                errorFlow.emit(
                    toOutputError(
                        MissingDataException(
                            "can not found categoryId:" + input.categoryId,
                            RewardSectionErrorCode.RewardLandingViewModeError.CategoryIdNotFoundErrorCode
                        )
                    )
                )
            }
            navigationFlow.emit(RewardLandingNavigation.RewardListByCategoryId(input.categoryId))
        }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Opens the mall reward list with the third MallRewardList argument set to null and sends no
     * analytics.
     */
    private val clickMallJob: Job = inputFlow
        .filterIsInstance<RewardLandingInput.ClickMall>()
        .throttleFirst(1000L)
        .onEach { navigationFlow.emit(RewardLandingNavigation.RewardList(RewardListSortingType.MallRewardList(it.mallId, it.mallName, null))) }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * A null category name marks the explore-all click within the same category analytics event.
     */
    private val clickExploreAllRewardJob: Job = inputFlow
        .filterIsInstance<RewardLandingInput.ClickExploreAllReward>()
        .throttleFirst(1000)
        .onEach { sendEventWithLogin(RewardLandingEvent.RewardLandingClickRewardCategory(null)) }
        .onEach { navigationFlow.emit(RewardLandingNavigation.RewardList(RewardListSortingType.All)) }
        .launchIn(viewModelScope.coroutineScope)

    private val clickExploreRewardJob: Job = inputFlow
        .filterIsInstance<RewardLandingInput.ClickExploreReward>()
        .throttleFirst(1000L)
        .onEach {
            // MALL and BRAND use sendEventWithLogin while VIP uses sendEventWithTier; any other
            // type sends nothing but still navigates below.
            when (it.type) {
                DetailAction.MALL -> sendEventWithLogin(RewardLandingEvent.RewardLandingClickExploreByMall)
                DetailAction.BRAND -> sendEventWithLogin(RewardLandingEvent.RewardLandingClickExploreByBrand)
                DetailAction.VIP -> sendEventWithTier(RewardLandingEvent.RewardLandingClickExploreByVIP)
                else -> Unit
            }
        }
        .onEach { navigationFlow.emit(RewardLandingNavigation.ExploreReward(type = it.type)) }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Resolves the theme by id in the current display model, sends its name and 1-based position,
     * and opens the theme reward list. Unlike the category handler, an unfound theme reports
     * ThemeIdNotFoundErrorCode and does not navigate.
     */
    private val seeAllRewardThemeJob: Job = inputFlow
        .filterIsInstance<RewardLandingInput.SeeAllRewardTheme>()
        .throttleFirst(1000L)
        .onEach { input ->
            val handled = _displayModel.value
                ?.rewardThemeList
                ?.indexOfFirst { it.rewardThemeId == input.themeId }
                ?.takeIf { it != -1 }
                ?.let { pos ->
                    _displayModel.value
                        ?.rewardThemeList
                        ?.get(pos)
                        ?.let { theme ->
                            sendEventWithTier(
                                RewardLandingEvent.RewardLandingClickAllRewardTheme(
                                    themeName = theme.name,
                                    themeIndex = pos + 1
                                )
                            )
                            // The screen title prefers nameHtml unless it is blank, while gaName
                            // keeps the plain name for analytics; a theme at list index 0 is
                            // reported with themeIndex 1.
                            val subTitle = if (theme.nameHtml.isBlank()) theme.name else theme.nameHtml
                            navigationFlow.emit(
                                RewardLandingNavigation.RewardList(
                                    type = RewardListSortingType.ThemeList(
                                        themeId = theme.rewardThemeId,
                                        themeName = subTitle,
                                        gaName = theme.name
                                    )
                                )
                            )
                        }
                }
            // handled is Unit once the let chain ran, and null when the display model, its theme
            // list or the id was missing.
            if (handled == null) {
                errorFlow.emit(
                    toOutputError(
                        MissingDataException(
                            "can not found themeId:" + input.themeId,
                            RewardSectionErrorCode.RewardLandingViewModeError.ThemeIdNotFoundErrorCode
                        )
                    )
                )
            }
        }
        .launchIn(viewModelScope.coroutineScope)

    private val clickBrandDetailJob: Job = inputFlow
        .filterIsInstance<RewardLandingInput.ClickBrandDetail>()
        .throttleFirst(1000L)
        .onEach { navigationFlow.emit(RewardLandingNavigation.BrandDetail(it.brandId)) }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Resolves the event in the current display model and classifies its redemption options into a
     * payment method for analytics. It then navigates to the event detail in every case unless an
     * exception is thrown.
     */
    private val clickEventDetailJob: Job = inputFlow
        .filterIsInstance<RewardLandingInput.ClickEventDetail>()
        .throttleFirst(1000L)
        .onEach { input ->
            val handled = _displayModel.value
                ?.eventList
                ?.indexOfFirst { it.rewardId == input.eventId }
                ?.takeIf { it != -1 }
                ?.let { pos ->
                    _displayModel.value
                        ?.eventList
                        ?.get(pos)
                        ?.let { event ->
                            val hasPoints = event.redemptionOptionList.any { it.redeemType == RedeemType.POINTS }
                            // OFFLINE_PAYMENT counts as points-and-cash here.
                            val hasPointsAndCash = event.redemptionOptionList.any {
                                it.redeemType == RedeemType.POINTS_AND_CASH || it.redeemType == RedeemType.OFFLINE_PAYMENT
                            }
                            // A missing end date is reported as an empty string.
                            val endDate = event.endDate?.formatDate() ?: ""
                            // Points alone gives "points_only", points-and-cash alone gives
                            // "point_plus_cash", and both give "both". An event with neither
                            // reports an error and sends no analytics event.
                            val paymentMethod = if (hasPoints && hasPointsAndCash) {
                                "both"
                            } else if (hasPointsAndCash) {
                                "point_plus_cash"
                            } else if (hasPoints) {
                                "points_only"
                            } else {
                                errorFlow.emit(
                                    toOutputError(
                                        MissingDataException(
                                            "can not convert to redeem type",
                                            DataConvertSectionErrorCode.RedeemTypeNotFoundErrorCode
                                        )
                                    )
                                )
                                // return@let leaves only the innermost let over the event, with
                                // Unit, so handled stays non-null: no not-found error is added and
                                // the navigation still follows.
                                return@let Unit
                            }
                            sendEventWithLogin(
                                RewardLandingEvent.RewardLandingClickEvent(
                                    eventId = event.rewardId,
                                    eventIndex = pos + 1,
                                    providerName = event.providerName,
                                    eventName = event.rewardName,
                                    endDate = endDate,
                                    paymentMethod = paymentMethod,
                                )
                            )
                        }
                }
            // Reached only when the display model, its event list or the event id is missing.
            if (handled == null) {
                errorFlow.emit(
                    toOutputError(
                        MissingDataException(
                            "can not found eventId:" + input.eventId,
                            RewardSectionErrorCode.RewardLandingViewModeError.EventIdNotFoundErrorCode
                        )
                    )
                )
            }
            // Any exception thrown in this block goes to the catch below, which emits an error.
            // The collection then completes, so later ClickEventDetail inputs are no longer
            // handled by this job.
            navigationFlow.emit(
                RewardLandingNavigation.EventDetail(
                    eventId = input.eventId,
                )
            )
        }
        .catch { errorFlow.emit(toOutputErrorWithMessage("ClickEventDetail Error", it)) }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Passes the mall id straight to the PribeZa destination without analytics.
     */
    private val clickPribeZaJob: Job = inputFlow
        .filterIsInstance<RewardLandingInput.ClickPribeZa>()
        .throttleFirst(1000L)
        .onEach { navigationFlow.emit(RewardLandingNavigation.PribeZa(it.mallId)) }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Sends the see-all-event analytics, then opens the reward list sorted as Event.
     */
    private val seeAllEventJob: Job = inputFlow
        .filterIsInstance<RewardLandingInput.SeeAllEvent>()
        .throttleFirst(1000L)
        .onEach { sendEventWithLogin(RewardLandingEvent.RewardLandingClickSellAllEvent) }
        .onEach { navigationFlow.emit(RewardLandingNavigation.RewardList(RewardListSortingType.Event)) }
        .launchIn(viewModelScope.coroutineScope)

    /**
     * Each of the five loaders below feeds Fetch inputs into loadingPageScope with its own key and
     * error mapping, and holds the result in an eagerly started StateFlow that begins at null.
     * Eager start matters because the loaders must already collect inputFlow when init emits
     * Fetch. Only this loader has flowOn(ioDispatcher), which moves its upstream, including the
     * logic call, onto that dispatcher.
     */
    private val _recommendedRewardList = inputFlow
        .filterIsInstance<RewardLandingInput.Fetch>()
        .loadingPageScope(
            "recommend",
            { toOutputErrorWithMessage("unknown exception when fetch recommended reward list", it) }
        ) { logic.getRecommendedRewardList() }
        .flowOn(ioDispatcher)
        .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    private val _rewardCategoryList = inputFlow
        .filterIsInstance<RewardLandingInput.Fetch>()
        .loadingPageScope(
            "category",
            { toOutputErrorWithMessage("unknown exception when fetch category list", it) }
        ) { logic.getRewardCategoryList() }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    /**
     * Also read by the reward-detail handler to attribute clicks to themes and their positions.
     */
    private val _rewardThemeList = inputFlow
        .filterIsInstance<RewardLandingInput.Fetch>()
        .loadingPageScope(
            "rewardTheme",
            { toOutputErrorWithMessage("unknown exception when fetch theme reward list by brand", it) }
        ) { logic.getRewardThemeList() }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    private val _eventList = inputFlow
        .filterIsInstance<RewardLandingInput.Fetch>()
        .loadingPageScope(
            "eventList",
            { toOutputErrorWithMessage("unknown exception when fetch event list by brand", it) },
        ) { logic.getEventList() }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    /**
     * Feeds only the tier-adjusted list below, never the display model directly.
     */
    private val _exploreRewardTypeMallAndBrandList = inputFlow
        .filterIsInstance<RewardLandingInput.Fetch>()
        .loadingPageScope(
            "exploreRewardType",
            { toOutputErrorWithMessage("mall or brand list exception", it) },
        ) { logic.getExploreRewardType() }
        .stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    // VIP users always get the VIP explore type, other users never do
    private val _exploreRewardTypeList = combine(
        userLogic.userDataStore.user,
        _exploreRewardTypeMallAndBrandList.filterNotNull()
    ) { user, exploreRewardType ->
        when (user?.displayTier) {
            // VIP is appended at the end only when missing, so it never appears twice: [MALL,
            // BRAND] becomes [MALL, BRAND, VIP].
            MemberTier.VIP -> if (exploreRewardType.contains(DetailAction.VIP).not()) {
                exploreRewardType + listOf(DetailAction.VIP)
            } else {
                exploreRewardType
            }
            else -> exploreRewardType.toMutableList().apply {
                remove(DetailAction.VIP)
            }
        }
    }.stateIn(viewModelScope.coroutineScope, SharingStarted.Eagerly, null)

    /**
     * combine emits only after every source has a value, and filterNotNull on the explore list
     * holds it back until that list loads. A null in any of the other four lists maps to null,
     * which the trailing filterNotNull drops, so a model that is already built is never replaced
     * by null; WhileSubscribed runs this only while displayModel is collected.
     */
    private val _displayModel = combine(
        _recommendedRewardList,
        _rewardCategoryList,
        _exploreRewardTypeList.filterNotNull(),
        _rewardThemeList,
        _eventList
    ) { recommendRewardList, rewardCategoryList, exploreRewardTypeList, rewardThemeList, eventList ->
        if (recommendRewardList == null || rewardCategoryList == null || rewardThemeList == null || eventList == null) {
            null
        } else {
            RewardLandingDisplayModel(
                recommendedRewardList = recommendRewardList,
                rewardCategoryList = rewardCategoryList,
                exploreRewardTypeList = exploreRewardTypeList,
                rewardThemeList = rewardThemeList,
                eventList = eventList
            )
        }
    }.filterNotNull()
        .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so this runs
        // after every collector above has been launched. Since inputFlow has no replay, a Fetch
        // reaching a collector that has not yet subscribed is lost, which is why this block stays
        // below them.
        createInput(RewardLandingInput.Fetch)
        sendEventWithLogin(RewardLandingEvent.RewardLandingScreenOpen)
    }

    /**
     * A getter, so each read builds a separate mapped StateFlow that starts at null instead of
     * sharing one instance.
     */
    val rewardBannerList
        get() = _recommendedRewardList.filterNotNull()
            .mapLatest { RewardBannerListMapper().map(it) }
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), null)

    override val displayModel: StateFlow<RewardLandingDisplayModel?>
        get() = _displayModel

    override val navigate: Flow<RewardLandingNavigation>
        get() = navigationFlow

    override fun onLifecycleAction(action: LifecycleAction) {
        markedDirtyCleanLogic.onLifecycleAction(action)
    }

    /**
     * The cast throws ClassCastException for an event that is not a RewardLandingInput. Each
     * emission runs in its own coroutine, so callers never suspend, even while a collector is
     * slow.
     */
    override fun createInput(input: Input.Event) {
        input as RewardLandingInput
        viewModelScope.coroutineScope.launch {
            inputFlow.emit(input)
        }
    }

    /**
     * Lets outside code push a destination into the same stream the handlers use, with the same
     * cast rule and launch.
     */
    override fun navigate(request: Input.Navigation) {
        request as RewardLandingNavigation
        viewModelScope.coroutineScope.launch {
            navigationFlow.emit(request)
        }
    }

    private var pendingResult: RewardLandingNavigation? = null
}
