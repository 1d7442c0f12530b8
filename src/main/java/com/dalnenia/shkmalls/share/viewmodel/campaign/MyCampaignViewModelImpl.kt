/*
 * Runs a screen with an e-stamp mission tab and a reward campaign tab by turning input events and
 * state held in MyCampaignLogic into coroutine pipelines, all started in init. Inputs write
 * sorting, filter, tab and nearby location into flows on campaignLogic. Pipelines watching
 * currentTabStatus, and a combine of location, sorting, filter and isLoading, decide when a paging
 * source is initialised, paged or refreshed. Updates to either paging source's items then call
 * refreshCampaignList. Click inputs look up items by index in campaignList and send analytics,
 * navigate or open a deep link. The exposed StateFlows read the same campaignLogic state rather
 * than holding their own.
 */
package com.dalnenia.shkmalls.share.viewmodel.campaign

import app.analytics.CampaignGaEntity
import campaign.CampaignListFilterEntity
import campaign.CampaignProviderType
import campaign.CampaignSortOption
import com.dalnenia.shkmalls.share.common.DeepLink
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.campaign.CampaignTabStatus
import com.dalnenia.shkmalls.share.data.campaign.CampaignType
import com.dalnenia.shkmalls.share.data.campaign.MyCampaignItem
import com.dalnenia.shkmalls.share.data.deeplink.GenerateRedirectLoginDeeplink.EStampDetailDeepLink
import com.dalnenia.shkmalls.share.helper.DeeplinkHelper
import com.dalnenia.shkmalls.share.helper.firebase.CampaignGAEvent
import com.dalnenia.shkmalls.share.helper.firebase.EarnPointEvent
import com.dalnenia.shkmalls.share.logic.MarkedDirtyCleanJobLogic
import com.dalnenia.shkmalls.share.logic.campaign.MyCampaignLogic
import com.dalnenia.shkmalls.share.type.GqlCampaignType
import com.dalnenia.shkmalls.share.utils.LifecycleAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.combine
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel.MyCampaignViewModelInput
import com.dalnenia.shkmalls.share.viewmodel.campaign.MyCampaignViewModel.MyCampaignViewModelNavigation

class MyCampaignViewModelImpl : MyCampaignViewModel() {
    private val campaignLogic : MyCampaignLogic by inject()
    /**
     * Receives the view model's scope as an injection parameter, and every lifecycle action is
     * handed on to it unchanged.
     */
    private val markedDirtyCleanJobLogic : MarkedDirtyCleanJobLogic by inject { parametersOf(viewModelScope) }

    private val _tabJob: Job
    private val _selectSortingJob: Job
    private val _selectFilterJob: Job
    private val _selectTabJob: Job
    private val _loadMoreJob: Job
    private val _clickProviderJob: Job
    private val _clickEStampMissionItemJob: Job
    private val _clickRewardCampaignItemJob: Job
    private val _fetchMissionListJob: Job
    private val _updateESteamMissionList: Job
    private val _updateCampaignListJob: Job
    private val _updateCampaignListUnlogginJob: Job
    private val _triggerFetchCampaignListJob: Job
    private val _fetchCampaignListJob: Job
    private val _updateListJob: Job

    init {
        // Rebuilds the tab list on every userFeatures emission, so the tabs follow feature changes
        // while the screen is open.
        _tabJob = campaignLogic.userLogic.userDataStore.userFeatures
            .onEach {
                val isCampaignEnable = campaignLogic.userLogic.userDataStore.userFeatures.value?.enablePromotionModule
                val tabList = mutableListOf<CampaignTabStatus>()

                // The e-stamp tab is always present and always first.
                tabList.add(CampaignTabStatus.EStampMission)

                // The campaign tab is added when logged out, or when logged in with
                // enablePromotionModule true; logged in with it false or null gives only
                // [EStampMission].
                if (!campaignLogic.userLogic.isLoggedIn() || isCampaignEnable == true) {
                    tabList.add(CampaignTabStatus.Campaign(null))
                }

                campaignLogic.tabList.value = tabList.toList()
                // Setting isLoading to true is what lets the isLoading input of
                // _fetchCampaignListJob's combine pass its filter, so a feature change while the
                // campaign tab is shown can start a list fetch.
                if (campaignLogic.hasCampaignAccess() && campaignLogic.currentTabStatus.value is CampaignTabStatus.Campaign) {
                    campaignLogic.isLoading.value = true
                }
            }
            .launchIn(viewModelScope.coroutineScope)

        _selectSortingJob = inputEvents.filterIsInstance<MyCampaignViewModelInput.SelectSorting>()
            .onEach { campaignLogic._currentSorting.value = it.sorting }
            .launchIn(viewModelScope.coroutineScope)

        _selectFilterJob = inputEvents.filterIsInstance<MyCampaignViewModelInput.SelectFilter>()
            .onEach {
                // The filter is stored before the sorting options are replaced, and it is stored
                // even when the ordinal check below throws.
                campaignLogic._currentFilter.value = it.filter
                // The first filter type offers every sorting option, the others only "Recommended"
                when (it.filter.type.ordinal) {
                    0 -> campaignLogic.sortingOptions.value = CampaignSortOption.entries
                    1, 2 -> campaignLogic.sortingOptions.value = listOf(CampaignSortOption.Recommended)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            .launchIn(viewModelScope.coroutineScope)

        _selectTabJob = inputEvents.filterIsInstance<MyCampaignViewModelInput.SelectTab>()
            .onEachScope { currentTab ->
                when (currentTab.tab) {
                    is CampaignTabStatus.Campaign -> sendEvent(CampaignGAEvent.CampaignListScreenOpen)
                    // The analytics event is sent before the tab state below is changed.
                    CampaignTabStatus.EStampMission -> sendEvent(EarnPointEvent.EStampListScreenOpen)
                }
            }
            .onEach {
                val tab = it.tab
                if (tab is CampaignTabStatus.Campaign) {
                    // A non-null status becomes the nearby location, one of the fetch combine's
                    // inputs; a null status keeps the previous location.
                    tab.status?.let { status -> campaignLogic._nearbyLocation.value = status }
                }
                // Written after the location so that the tab-driven pipelines below see the
                // location already updated.
                campaignLogic.currentTabStatus.value = tab
            }
            .launchIn(viewModelScope.coroutineScope)

        // Load-more requests pass throttleFirst(1000L) before paging, and errors are passed to
        // emit.
        _loadMoreJob = inputEvents.filterIsInstance<MyCampaignViewModelInput.LoadMore>()
                .throttleFirst(1000L).loadingMoreScope(
            { throwable -> emit(throwable) }
        ) {
            val currentTabStatus = campaignLogic.currentTabStatus.value
            // Pages whichever source matches the current tab; a tab value that is neither type
            // pages nothing.
            if (currentTabStatus is CampaignTabStatus.Campaign) {
                campaignLogic.campaignPaging.fetchNextPage()
            } else if (currentTabStatus == CampaignTabStatus.EStampMission) {
                campaignLogic.eStampMissionPaging.fetchNextPage()
            }
        }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

        _clickProviderJob = inputEvents.filterIsInstance<MyCampaignViewModelInput.ClickProvider>()
            .throttleFirst(1000L)
            .map { input -> (campaignList.value?.getOrNull(input.index) as? MyCampaignItem.RewardCampaign)?.extension }
            .onEach { provider ->
                val nextNavigation: Navigation? = if (provider == null) {
                    // No provider means no navigation.
                    null
                } else {
                    when (provider.providerType) {
                        // A mall id of 0 has no detail page
                        CampaignProviderType.Mall -> if (provider.providerId != 0) MyCampaignViewModelNavigation.PribeZa(provider.providerId) else null
                        CampaignProviderType.Brand -> MyCampaignViewModelNavigation.BrandDetail(provider.providerId)
                        // A provider with no type also leads nowhere.
                        null -> null
                    }
                }
                nextNavigation?.let { navigate(it) }
            }
            .launchIn(viewModelScope.coroutineScope)

        // This job and _clickRewardCampaignItemJob both read ClickItem, but each keeps only its
        // own item type, so a given click is handled by at most one of them.
        _clickEStampMissionItemJob = inputEvents.filterIsInstance<MyCampaignViewModelInput.ClickItem>()
            .throttleFirst(1000L)
            .mapNotNull { input -> campaignList.value?.getOrNull(input.index) as? MyCampaignItem.EStampMission }
            .onEach { sendEvent(EarnPointEvent.EStampListClickEStamp("all", it.brandMallName, it.eStampId, it.title)) }
            .onEach {
                // Only logged-in users open the detail; others are sent to Login and get no in-app
                // screen event.
                if (campaignLogic.userLogic.isLoggedIn()) {
                    val deepLink = EStampDetailDeepLink(it.contentURL, it.pageTitle)
                    // The URI carries the item's contentURL and pageTitle as the url and pagetitle
                    // query parameters under the e-stamp detail authority.
                    val uri = DeepLink.newUriBuilder()
                        .run {
                            authority(DeepLink.Authority.EStamp.detailPath)
                            appendQueryParameter("url", deepLink.url)
                            appendQueryParameter("pagetitle", deepLink.pageTitle)
                            toString()
                        }
                    DeeplinkHelper.handleDeeplink(uri)
                    sendEvent(EarnPointEvent.EStampInAppScreenOpen(it.title))
                } else {
                    navigate(MyCampaignViewModelNavigation.Login)
                }
            }
            .launchIn(viewModelScope.coroutineScope)

        _clickRewardCampaignItemJob = inputEvents.filterIsInstance<MyCampaignViewModelInput.ClickItem>()
            .throttleFirst(1000L)
            .mapNotNull { input -> campaignList.value?.getOrNull(input.index) as? MyCampaignItem.RewardCampaign }
            .onEachScope {
                // The analytics event is sent before navigating to the campaign detail.
                sendEvent(
                        CampaignGAEvent.CampaignListClickItem(
                            CampaignGaEntity(
                                it.providerName,
                                it.extension.providerId,
                                it.type?.let { type ->
                                    when (type) {
                                        // Each CampaignType maps to a GqlCampaignType whose
                                        // rawValue is sent; a null type is sent as an empty
                                        // string.
                                        CampaignType.NonSpending -> GqlCampaignType.NON_SPENDING_CAMPAIGN
                                        CampaignType.Spending.CumulativeNonSameDay -> GqlCampaignType.CUMULATIVE_SPENDING_CAMPAIGN
                                        CampaignType.Spending.CumulativeSameDay -> GqlCampaignType.REQUIRED_SAME_DAY_SPENDING_CUMULATIVE_SPENDING_CAMPAIGN
                                        CampaignType.Spending.NonSameDay -> GqlCampaignType.SPENDING_CAMPAIGN
                                        CampaignType.Spending.SameDay -> GqlCampaignType.REQUIRED_SAME_DAY_SPENDING_CAMPAIGN
                                    }.rawValue
                                } ?: "",
                                it.title,
                                it.id
                            )
                        )
                    )
            }
            .onEach {
                navigate(MyCampaignViewModelNavigation.CampaignDetail(it.id))
            }
            .launchIn(viewModelScope.coroutineScope)

        // drop(1) skips the first e-stamp tab selection, which _updateESteamMissionList handles by
        // initialising paging; later returns to this tab only rebuild the displayed list.
        _fetchMissionListJob = campaignLogic.currentTabStatus
            .filterIsInstance<CampaignTabStatus.EStampMission>()
            .drop(1)
            .onEach { campaignLogic.refreshCampaignList() }
            .launchIn(viewModelScope.coroutineScope)

        // take(1) makes the e-stamp paging initialise only on the first time the e-stamp tab is
        // seen.
        _updateESteamMissionList = campaignLogic.currentTabStatus
                .filterIsInstance<CampaignTabStatus.EStampMission>()
                .take(1).loadingPageScope(
            "fetchEStampMissionList",
            { throwable -> emit(throwable) }
        ) {
            campaignLogic.eStampMissionPaging.init()
        }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

        // This job and the next one split on login state but call the same refresh, so every
        // campaign tab emission rebuilds the list either way.
        _updateCampaignListJob = campaignLogic.currentTabStatus
            .filterIsInstance<CampaignTabStatus.Campaign>()
            .filter { campaignLogic.userLogic.isLoggedIn() }
            .onEach { campaignLogic.refreshCampaignList() }
            .launchIn(viewModelScope.coroutineScope)

        _updateCampaignListUnlogginJob = campaignLogic.currentTabStatus
            .filterIsInstance<CampaignTabStatus.Campaign>()
            .filter { !campaignLogic.userLogic.isLoggedIn() }
            .onEach { campaignLogic.refreshCampaignList() }
            .launchIn(viewModelScope.coroutineScope)

        // Triggers the first campaign load only once
        _triggerFetchCampaignListJob = campaignLogic.currentTabStatus
            .filterIsInstance<CampaignTabStatus.Campaign>()
            .filter { campaignLogic.hasCampaignAccess() }
            .filter { campaignLogic.displayedCampaigns.value == null }
            .take(1)
            .onEach { campaignLogic.isLoading.value = true }
            .launchIn(viewModelScope.coroutineScope)

        // Emits only after all four inputs have a value and isLoading has been true; after that
        // any new location, sorting, filter or true isLoading value re-runs the block, while false
        // values are dropped.
        _fetchCampaignListJob = (
            combine(
                campaignLogic._nearbyLocation.filterNotNull(),
                campaignLogic._currentSorting,
                campaignLogic._currentFilter,
                campaignLogic.isLoading.filter { it }
            ) { _, _, _, _ -> }).loadingPageScope(
            "fetchCampaignList",
            { throwable -> emit(throwable) }
        ) {
            // With access the campaign paging is reinitialised for the current inputs; without it
            // the displayed list is cleared to null.
            if (campaignLogic.hasCampaignAccess()) {
                campaignLogic.campaignPaging.init()
            } else {
                campaignLogic.displayedCampaigns.value = null
            }
        }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope.coroutineScope)

        // Any new item list from either paging source rebuilds the displayed list, whichever tab
        // is current.
        _updateListJob = combine(campaignLogic.eStampMissionPaging.items, campaignLogic.campaignPaging.itemsFlow) { _, _ -> }
            .onEach {
                campaignLogic.refreshCampaignList()
            }
            .launchIn(viewModelScope.coroutineScope)
    }

    /**
     * Lifecycle handling is delegated entirely, with no extra work here.
     */
    override fun onLifecycleAction(action: LifecycleAction) =
        markedDirtyCleanJobLogic.onLifecycleAction(action)

    /**
     * These getters return campaignLogic's flows directly, so their values are the ones the
     * pipelines above write.
     */
    override val currentSorting : StateFlow<CampaignSortOption>
        get() = campaignLogic._currentSorting
    override val sortingList: StateFlow<List<CampaignSortOption>>
        get() = campaignLogic.sortingOptions
    override val currentFilter: StateFlow<CampaignListFilterEntity>
        get() = campaignLogic._currentFilter
    override val currentTab: StateFlow<CampaignTabStatus?>
        get() = campaignLogic.currentTabStatus
    override val tabList: StateFlow<List<CampaignTabStatus>>
        get() = campaignLogic.tabList
    override val campaignList: StateFlow<List<MyCampaignItem>?>
        get() = campaignLogic.displayedCampaigns
    /**
     * Starts as true and is only recomputed while it has subscribers; it is true when the sorting
     * equals campaignLogic.defaultSorting.
     */
    override val isDefaultSorting: StateFlow<Boolean> =
        campaignLogic._currentSorting
            .map { it == campaignLogic.defaultSorting }
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), true)
    /**
     * The current filter is compared with == against an entity built from null and
     * campaignLogic.defaultFilter.
     */
    override val isDefaultFilter: StateFlow<Boolean> =
        campaignLogic._currentFilter
            .map { it == CampaignListFilterEntity(null, campaignLogic.defaultFilter) }
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), true)
}
