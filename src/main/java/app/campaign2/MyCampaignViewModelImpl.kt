/*
 * Drives a list screen with an e-stamp tab and a campaign tab by turning user actions into writes
 * on state flows held by an injected MyCampaignLogic, and by exposing those flows to the base
 * class. Each action type is split out of the shared actions stream and handled by its own
 * collector in the view-model scope, with clicks and load-more throttled to one per second. Tab,
 * sorting, filter and campaign-type choices are stored in logic state, and collectors on that
 * state refresh e-stamp paging or set fetchTrigger, which with type, sorting and filter drives the
 * campaign paging refresh. Whenever either paging source emits, the logic rebuilds its items.
 */
package app.campaign2

import app.analytics4.CampaignEntity
import app.analytics4.CampaignListEvent
import app.analytics4.EStampEvent
import app.campaign3.CampaignItem
import app.campaign3.CampaignKind
import app.campaign3.CampaignListFilterEntity
import app.campaign3.CampaignSortingOption
import app.campaign3.CampaignSpendingType
import app.flow.onEachTrack
import app.flow.throttleFirst
import app.gql.input.CampaignType
import app.links.LinkNavigator
import app.logic.UserEventHandler
import app.util2.AppUrl
import app.viewmodel.UserEvent
import app.viewmodel3.handleError
import campaign.logic.MyCampaignLogic
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Answers the base class's getters with logic state flows and forwards UI events to the injected
 * handler.
 */
class MyCampaignViewModelImpl : BrandListViewModel() {
	val viewModel: MyCampaignLogic by inject()
	/**
	 * The handler is resolved with this view model as its parameter.
	 */
	private val eventHandler: UserEventHandler by inject { parametersOf(this) }
	
	init {
		// Rebuild the tab list whenever the campaign feature setting changes
		viewModel.userRepository.value.appConfig().campaignFeature
			.onEach {
				val logic = viewModel
				// Reads the current setting rather than the emitted value, and a null config or
				// null enabled counts as disabled.
				val campaignEnabled = logic.userRepository.value.appConfig().campaignFeature.value?.enabled
				val tabs = buildList<CampaignKind> {
					add(CampaignKind.EStamp)
					// Example: a logged-out user gets both tabs, and a logged-in user whose
					// feature is disabled gets only EStamp.
					if (!logic.userRepository.value.isLoggedIn() || campaignEnabled == true) {
						add(CampaignKind.Campaign(null))
					}
				}
				logic.campaignPagingState.value = tabs
				// The fetch is re-armed only when the campaign tab is already selected, because
				// the tab collectors further down fire only when a tab is emitted.
				if (logic.canFetchCampaigns() && logic.selectedEStampTab.value is CampaignKind.Campaign) {
					logic.fetchTrigger.value = true
				}
			}
			.launchIn(viewModelScope.coroutineScope)
		
		// The chosen sorting goes into eStampMissionState, which also feeds the campaign fetch
		// combine and getSortingFlow.
		actions.filterIsInstance<SelectSorting>()
			.onEach { viewModel.eStampMissionState.value = it.sorting }
			.launchIn(viewModelScope.coroutineScope)
		
		actions.filterIsInstance<SelectFilter>()
			.onEach {
				val entity = it.entity
				viewModel.selectedFilter.value = entity
				// The first filter type offers every sorting option, the others only "Recommended"
				when (entity.type.ordinal) {
					0 -> viewModel.campaignStatusTab.value = CampaignSortingOption.entries
					1, 2 -> viewModel.campaignStatusTab.value = listOf(CampaignSortingOption.Recommended)
					else -> throw NoWhenBranchMatchedException()
				}
			}
			.launchIn(viewModelScope.coroutineScope)
		
		actions.filterIsInstance<SelectTab>()
			.onEachTrack {
				when (it.tab) {
					is CampaignKind.Campaign -> logCampaignListEvent(CampaignListEvent.ScreenOpen)
					CampaignKind.EStamp -> logEStampEvent(EStampEvent.ListScreenOpen)
				}
			}
			.onEach {
				val tab = it.tab
				if (tab is CampaignKind.Campaign) {
					// A Campaign tab with a null type keeps the previously selected campaign type.
					tab.type?.let { type -> viewModel.selectedCampaignType.value = type }
				}
				viewModel.selectedEStampTab.value = tab
			}
			.launchIn(viewModelScope.coroutineScope)
		
		// Runs the load through mapLatestCatching, which cancels a still-running load when a newer
		// LoadMore passes the one-second throttle, and passes failures to handleError.
		mapLatestCatching(
			actions.filterIsInstance<LoadMore>().throttleFirst(1000L),
			{ handleError(it) },
			{
				when (viewModel.selectedEStampTab.value) {
					is CampaignKind.Campaign -> viewModel.campaignPaging.loadMore()
					CampaignKind.EStamp -> viewModel.eStampMissionPaging.loadMore()
					// Before any tab has been selected, load-more does nothing.
					null -> Unit
				}
			}
		).flowOn(workDispatcher()).launchIn(viewModelScope.coroutineScope)
		
		actions.filterIsInstance<ClickProvider>().throttleFirst(1000L)
			.map { it.provider }
			.onEach { provider ->
				val event = provider?.let { p ->
					when (p.type?.ordinal) {
						null -> null
						0 -> if (p.id != 0) BrandListViewModel.Event.OpenMall(p.id) else null
						1 -> BrandListViewModel.Event.OpenProvider(p.id)
						else -> throw NoWhenBranchMatchedException()
					}
				}
				if (event != null) {
					sendEvent(event)
				}
			}
			.launchIn(viewModelScope.coroutineScope)
		
		actions.filterIsInstance<ClickEStampMissionItem>().throttleFirst(1000L)
			.map { it.item }
			.onEach { item ->
				logEStampEvent(EStampEvent.ListClickEStamp(item.name, item.id, item.pageTitle))
			}
			.onEach { item ->
				if (viewModel.userRepository.value.isLoggedIn()) {
					val url = item.url
					val pageTitle = item.pageTitle
					val builder = AppUrl.Builder()
					builder.scheme = "openExampleApp"
					builder.host("estampdetail")
					builder.addQuery("url", url)
					builder.addQuery("pagetitle", pageTitle)
					LinkNavigator.open(builder.toString())
					logEStampEvent(EStampEvent.InAppScreenOpen(pageTitle))
				} else {
					sendEvent(BrandListViewModel.Event.RequireLogin)
				}
			}
			.launchIn(viewModelScope.coroutineScope)
		
		actions.filterIsInstance<ClickRewardCampaignItem>().throttleFirst(1000L)
			.map { it.item }
			.onEachTrack { item ->
				val title = item.title
				val sourceId = item.source.id
				val spendingType = item.spendingType
				// Maps the spending type to the GraphQL campaign type's raw string for analytics.
				// A null spending type or a null raw value is logged as an empty string.
				val campaignType = if (spendingType != null) {
					when (spendingType) {
						CampaignSpendingType.NonSpending -> CampaignType.NON_SPENDING_CAMPAIGN
						CampaignSpendingType.Spending.Cumulative -> CampaignType.CUMULATIVE_SPENDING_CAMPAIGN
						CampaignSpendingType.Spending.SameDayCumulative -> CampaignType.REQUIRED_SAME_DAY_SPENDING_CUMULATIVE_SPENDING_CAMPAIGN
						CampaignSpendingType.Spending.Regular -> CampaignType.SPENDING_CAMPAIGN
						CampaignSpendingType.Spending.SameDay -> CampaignType.REQUIRED_SAME_DAY_SPENDING_CAMPAIGN
					}.rawValue ?: ""
				} else {
					""
				}
				logCampaignListEvent(
					CampaignListEvent.ClickItem(CampaignEntity(sourceId, title, campaignType, item.subtitle, item.id))
				)
			}
			.onEach { sendEvent(BrandListViewModel.Event.OpenRewardCampaign(it.id)) }
			.launchIn(viewModelScope.coroutineScope)
		
		// Each EStamp selection rebuilds the items from current data straight away.
		viewModel.selectedEStampTab.filterIsInstance<CampaignKind.EStamp>().drop(0)
			.onEach { viewModel.refreshItems() }
			.launchIn(viewModelScope.coroutineScope)
		
		// Because only EStamp values pass the filter, distinctUntilChanged lets through just the
		// first one. The e-stamp paging is therefore refreshed on the first EStamp selection only,
		// and a failure goes to handleError.
		mapLatestCatchingNamed(
			viewModel.selectedEStampTab.filterIsInstance<CampaignKind.EStamp>().distinctUntilChanged(),
			"fetchEStampMissionList",
			{ handleError(it) },
			{ viewModel.eStampMissionPaging.refresh() }
		).flowOn(workDispatcher()).launchIn(viewModelScope.coroutineScope)
		
		viewModel.selectedEStampTab.filterIsInstance<CampaignKind.Campaign>()
			.filter { viewModel.userRepository.value.isLoggedIn() }
			.onEach { viewModel.refreshItems() }
			.launchIn(viewModelScope.coroutineScope)
		
		viewModel.selectedEStampTab.filterIsInstance<CampaignKind.Campaign>()
			.filter { !viewModel.userRepository.value.isLoggedIn() }
			.onEach { viewModel.refreshItems() }
			.launchIn(viewModelScope.coroutineScope)
		
		// Sets the fetch trigger only when fetching is allowed and no campaign list is held yet.
		viewModel.selectedEStampTab.filterIsInstance<CampaignKind.Campaign>()
			.filter { viewModel.canFetchCampaigns() }
			.filter { viewModel.shopEStamps.value == null }
			.distinctUntilChanged()
			.onEach { viewModel.fetchTrigger.value = true }
			.launchIn(viewModelScope.coroutineScope)
		
		// The combine waits until there is a non-null campaign type and fetchTrigger has been true
		// once. After that, any change to type, sorting or filter runs the fetch again, and a
		// newer run cancels one still in progress.
		mapLatestCatchingNamed(
			combine(
				viewModel.selectedCampaignType.filterNotNull(),
				viewModel.eStampMissionState,
				viewModel.selectedFilter,
				viewModel.fetchTrigger.filter { it }
			) { _, _, _, _ -> },
			"fetchCampaignList",
			{ handleError(it) },
			{
				if (viewModel.canFetchCampaigns()) {
					viewModel.campaignPaging.refresh()
				} else {
					// When fetching is not allowed, the list is cleared, which lets the next
					// Campaign selection set the trigger again.
					viewModel.shopEStamps.value = null
				}
			}
		).flowOn(workDispatcher()).launchIn(viewModelScope.coroutineScope)
		
		// Both paging flows must have emitted once before the first rebuild, and after that every
		// emission from either flow triggers a rebuild.
		combine(viewModel.eStampMissionPaging.itemsFlow, viewModel.campaignPaging.resultFlow) { _, _ -> }
			.onEach { viewModel.refreshItems() }
			.launchIn(viewModelScope.coroutineScope)
	}
	
	override fun getBrandsFlow(): StateFlow<List<CampaignItem>?> = viewModel.shopEStamps
	override fun getFilterFlow(): StateFlow<CampaignListFilterEntity?> = viewModel.selectedFilter
	override fun getSortingFlow(): StateFlow<CampaignSortingOption?> = viewModel.eStampMissionState
	override fun getTabFlow(): StateFlow<CampaignKind?> = viewModel.selectedEStampTab
	override fun getSortingsFlow(): StateFlow<List<CampaignSortingOption>?> = viewModel.campaignStatusTab
	override fun getTabsFlow(): StateFlow<List<CampaignKind>?> = viewModel.campaignPagingState
	
	/**
	 * Reports loading as true until a filter has been selected.
	 */
	override fun getLoadingSignal(): StateFlow<Boolean> = viewModel.selectedFilter
		.map { it == null }
		.stateIn(
			scope = viewModelScope.coroutineScope,
			started = SharingStarted.Eagerly,
			initialValue = true
		)
	
	/**
	 * True while no sorting has been chosen or Recommended is chosen. It is started eagerly so the
	 * value is kept even without collectors.
	 */
	override fun getErrorSignal(): StateFlow<Boolean> = viewModel.eStampMissionState
		.map { it == null || it == CampaignSortingOption.Recommended }
		.stateIn(
			scope = viewModelScope.coroutineScope,
			started = SharingStarted.Eagerly,
			initialValue = true
		)
	
	/**
	 * UI events go to the injected handler, not to the actions stream.
	 */
	override fun onEvent(event: UserEvent) {
		eventHandler.onEvent(event)
	}
}
