/*
 * Drives a bookmark screen with a reward tab and a shop tab. UI actions go into pageFlow and UI
 * requests into requests, and each pipeline started in init filters one subtype from them.
 * Selecting a tab moves the current tab into previousTab, updates tab and runs a repository fetch.
 * Add and remove actions record analytics, then call the repository while pendingAction reads
 * Loading and then Idle. Clicks on rewards and shops emit detail requests back on requests, and
 * rewardList and shopList are built from the repository's bookmark cache.
 */
package app.bookmark

import analytics.AnalyticsEvent
import bookmark.MyBookmarkViewModel.Action
import bookmark.MyBookmarkViewModel.PendingAction
import bookmark.MyBookmarkViewModel.Request
import bookmark.MyBookmarkViewModel.Tab
import core.ErrorEvent
import app.bookmark3.BookmarkReward
import app.bookmark3.BookmarkShop
import error.toErrorEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.RewardType
import org.koin.core.component.inject
import repository.BookmarkRepository
import repository.orderRewards
import repository.orderShops
import util.coroutineScope
import util.throttleFirst

@OptIn(ExperimentalCoroutinesApi::class)
class MyBookmarkViewModelImpl : MyBookmarkViewModel() {

	val repository: BookmarkRepository by inject()

	private val requests = MutableSharedFlow<Request>()
	/**
	 * A collector that subscribes after actions were sent still gets the two most recent ones.
	 * requests and errorEvents have no replay, so anything emitted to them while no one collects
	 * is lost.
	 */
	private val pageFlow = MutableSharedFlow<Action>(replay = 2)
	private val errorEvents = MutableSharedFlow<ErrorEvent>()

	private val pendingAction = MutableStateFlow<PendingAction?>(null)

	/**
	 * Null until the first SelectTab. Being a StateFlow, it ignores a repeat of the same tab.
	 * Re-selecting Reward runs the fetch again but fires no new TabView or ClickTab event.
	 */
	private val tab = MutableStateFlow<Tab?>(null)
	/**
	 * Starts at Reward, so the first ClickTab event reports Reward as the previous tab even though
	 * tab was null.
	 */
	private val previousTab = MutableStateFlow<Tab?>(Tab.Reward)

	/**
	 * Set to true whenever the reward list is empty, not when it has loaded.
	 */
	private val rewardReady = MutableStateFlow(true)
	private val shopReady = MutableStateFlow(true)

	init {

		handleFetch(
			pageFlow
				.filterIsInstance<Action.SelectTab>()
				.filter { it.tab == Tab.Reward }
				.onEach {
					// previousTab must be written before tab, so the ClickTab collector sees the
					// old tab when tab changes.
					previousTab.emit(tab.value)
					tab.emit(it.tab)
				},
			"fetchBookmarkRewardList",
			{ error -> errorEvents.emit(toErrorEvent(error, "fetchBookmarkRewardList.Fetch", pageName, errorSource)) },
		) { repository.fetchBookmarkRewards() }
			.flowOn(ioDispatcher)
			.launchIn(scopeHolder.coroutineScope)

		handleFetch(
			pageFlow
				.filterIsInstance<Action.SelectTab>()
				.filter { it.tab == Tab.Shop }
				.onEach {
					previousTab.emit(tab.value)
					tab.emit(it.tab)
				},
			"fetchBookmarkShopList",
			{ error -> errorEvents.emit(toErrorEvent(error, "fetchBookmarkShopList.Fetch", pageName, errorSource)) },
		) { repository.fetchBookmarkShops() }
			.flowOn(ioDispatcher)
			.launchIn(scopeHolder.coroutineScope)

		// flatMapConcat queues add-reward calls so each one finishes. The other three bookmark
		// pipelines use flatMapLatest, which cancels a call still running when a newer action
		// arrives.
		pageFlow
			.filterIsInstance<Action.AddRewardToBookmark>()
			.onEach { action ->

				pendingAction.emit(PendingAction.Idle)

				// Reward analytics are recorded only while the reward tab is active. A missing
				// reward still logs an event with empty title and subtitle.
				if (tab.value == Tab.Reward) {

					val rewardDetail = repository.getReward(action.rewardId)

					trackEvent(
						AnalyticsEvent.AddRewardBookmark(
							rewardDetail?.detail?.title ?: "",
							rewardDetail?.detail?.subtitle ?: "",
							tab.value,
							rewardDetail?.detail?.expiryDate,
							rewardDetail?.detail?.categories?.map { category -> category.name },
							rewardDetail?.detail?.points,
							rewardDetail?.detail?.quantity,
						)
					)
				}
			}
			.flatMapConcat { action ->
				flow { emit(repository.addRewardBookmark(action.rewardId)) }
					.onStart { pendingAction.value = PendingAction.Loading }
					.onCompletion { pendingAction.value = PendingAction.Idle }
			}
			.flowOn(ioDispatcher)
			.launchIn(scopeHolder.coroutineScope)

		pageFlow
			.filterIsInstance<Action.RemoveRewardFromBookmark>()
			.onEach { action ->

				pendingAction.emit(PendingAction.Idle)

				if (tab.value == Tab.Reward) {

					val rewardDetail = repository.getReward(action.rewardId)

					trackEvent(
						AnalyticsEvent.RemoveRewardBookmark(
							rewardDetail?.detail?.title ?: "",
							rewardDetail?.detail?.subtitle ?: "",
							tab.value,
							rewardDetail?.detail?.expiryDate,
							rewardDetail?.detail?.categories?.map { category -> category.name },
						)
					)
				}
			}
			.flatMapLatest { action ->
				flow { emit(repository.removeRewardBookmark(action.rewardId)) }
					.onStart { pendingAction.value = PendingAction.Loading }
					.onCompletion { pendingAction.value = PendingAction.Idle }
			}
			.flowOn(ioDispatcher)
			.launchIn(scopeHolder.coroutineScope)

		pageFlow
			.filterIsInstance<Action.AddShopToBookmark>()
			.onEach { action ->

				if (tab.value == Tab.Shop) {

					val shop = repository.getShop(action.shopId)

					trackEvent(
						AnalyticsEvent.AddShopBookmark(
							shop?.name ?: "",
							shop?.location ?: "",
						)
					)
				}

				// Unlike the other bookmark pipelines, this one resets pendingAction to Idle after
				// the analytics lookup rather than before it.
				pendingAction.emit(PendingAction.Idle)
			}
			.flatMapLatest { action ->
				flow { emit(repository.addShopBookmark(action.shopId)) }
					.onStart { pendingAction.value = PendingAction.Loading }
					.onCompletion { pendingAction.value = PendingAction.Idle }
			}
			.flowOn(ioDispatcher)
			.launchIn(scopeHolder.coroutineScope)

		pageFlow
			.filterIsInstance<Action.RemoveShopFromBookmark>()
			.onEach { action ->

				pendingAction.emit(PendingAction.Idle)

				if (tab.value == Tab.Shop) {

					val shop = repository.getShop(action.shopId)

					trackEvent(
						AnalyticsEvent.RemoveShopBookmark(
							shop?.name ?: "",
							shop?.location ?: "",
						)
					)
				}
			}
			.flatMapLatest { action ->
				flow { emit(repository.removeShopBookmark(action.shopId)) }
					.onStart { pendingAction.value = PendingAction.Loading }
					.onCompletion { pendingAction.value = PendingAction.Idle }
			}
			.flowOn(ioDispatcher)
			.launchIn(scopeHolder.coroutineScope)

		// Also runs once for the starting null value, which reports isFromTabSelected false and
		// hasItems true.
		tab.onEach {

			val isFromTabSelected = Tab.Reward == it
			// A tab counts as having items while its list has not been reported empty
			val hasItems = when (it) {
				// Example: with three bookmarked rewards, rewardReady is false, so hasItems is
				// true.
				Tab.Reward -> !rewardReady.value
				Tab.Shop -> !shopReady.value
				null -> true
			}

			trackEvent(AnalyticsEvent.TabView(isFromTabSelected, hasItems))

		}.launchIn(scopeHolder.coroutineScope)

		requests
			.filterIsInstance<Request.Back>()
			.throttleFirst(1000L)
			.onEach {

				val isFromTabSelected = Tab.Reward == tab.value
				// Reads the current lists directly instead of the ready flags. Any tab other than
				// Reward or Shop, null included, counts as having no items.
				val hasItems = when (tab.value) {
					Tab.Reward -> rewardList.value.isNotEmpty()
					Tab.Shop -> shopList.value.isNotEmpty()
					else -> false
				}

				trackEvent(AnalyticsEvent.Back(isFromTabSelected, hasItems))

			}.launchIn(scopeHolder.coroutineScope)

		// Fires for each distinct tab value, including the initial null. For that null value
		// previousTab is still Reward, so the event is (true, false).
		tab.onEach {
			trackEvent(
				AnalyticsEvent.ClickTab(
					previousTab.value == Tab.Reward,
					tab.value == Tab.Reward,
				)
			)
		}.launchIn(scopeHolder.coroutineScope)

		requests
			.filterIsInstance<Request.ExploreReward>()
			.onEach {
				// The flag is true only when the reward tab is the current one.
				trackEvent(AnalyticsEvent.ExploreReward(Tab.Reward == tab.value))
			}
			.launchIn(scopeHolder.coroutineScope)

		pageFlow
			.filterIsInstance<Action.ClickReward>()
			.throttleFirst(1000L)
			.onEach { action ->

				val reward = repository.getReward(action.rewardId)

				trackEvent(
					AnalyticsEvent.ClickReward(
						tab.value == Tab.Reward,
						reward?.detail?.title ?: "",
						reward?.detail?.subtitle ?: "",
						tab.value,
						reward?.detail?.expiryDate,
						reward?.detail?.categories?.map { category -> category.name },
					)
				)

				// A non-null type means detail was non-null, which the !! below relies on. LINK
				// and missing rewards are tracked but lead to no navigation request.
				when (reward?.detail?.type) {
					RewardType.GIFT -> requests.emit(Request.GiftDetail(reward!!.detail!!.id))
					RewardType.COUPON -> requests.emit(Request.CouponDetail(reward!!.detail!!.id))
					RewardType.LINK -> Unit
					null -> Unit
				}

			}.launchIn(scopeHolder.coroutineScope)

		pageFlow
			.filterIsInstance<Action.ClickShop>()
			.throttleFirst(1000L)
			.onEach { action ->

				val shop = repository.getShop(action.shopId)

				trackEvent(
					AnalyticsEvent.ClickShop(
						shop?.name ?: "",
						shop?.location ?: "",
					)
				)

				// Shop navigation does not depend on the lookup, so it is requested even when
				// getShop returns null.
				requests.emit(Request.ShopDetail(action.shopId))

			}.launchIn(scopeHolder.coroutineScope)

	}

	/**
	 * Eagerly shared from construction with an empty list as the starting value, so rewardReady
	 * reads true until the cache yields rewards.
	 */
	override val rewardList: StateFlow<List<BookmarkReward>> =
		combine(repository.bookmarkCache.rewardIds, repository.bookmarkCache.rewards, ::orderRewards)
			.onEach { rewardReady.value = it.isEmpty() }
			.stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, emptyList())

	/**
	 * orderShops combines the cached shop ids with the cached shops. shopReady follows the
	 * result's emptiness the same way rewardReady does.
	 */
	override val shopList: StateFlow<List<BookmarkShop>> =
		combine(repository.bookmarkCache.shopIds, repository.bookmarkCache.shops, ::orderShops)
			.onEach { shopReady.value = it.isEmpty() }
			.stateIn(scopeHolder.coroutineScope, SharingStarted.Eagerly, emptyList())

	/**
	 * Exposes the mutable flow itself, so holders of errors can also emit into it.
	 */
	override val errors: MutableSharedFlow<ErrorEvent>
		get() = errorEvents

	override val pendingActionState: StateFlow<PendingAction?>
		get() = pendingAction

	override val requestFlow: Flow<Request>
		get() = requests

	/**
	 * Each call launches its own coroutine so the caller never suspends. Failures raised while
	 * emitting go to exceptionHandler.
	 */
	override fun sendAction(action: Action) {
		scopeHolder.coroutineScope.launch(exceptionHandler) {
			pageFlow.emit(action)
		}
	}

	/**
	 * Used by the UI for Back and ExploreReward. Because this ViewModel emits its own navigation
	 * requests onto the same flow, collectors of requestFlow see both kinds.
	 */
	override fun sendRequest(request: Request) {
		scopeHolder.coroutineScope.launch(exceptionHandler) {
			requests.emit(request)
		}
	}
}
