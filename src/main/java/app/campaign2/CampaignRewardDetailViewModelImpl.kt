/*
 * Routes user actions from the shared actions stream to repository calls for one reward's detail.
 * Two wrapper flows filter FetchReward and ClickBookmark events, and the init block subscribes
 * each in the view model scope. Fetches are throttled and passed to handleAction with bridge-error
 * handling. Bookmarks edit a cached list of reward ids.
 */
package app.campaign2

import app.campaign3.CampaignRewardDetail
import app.errors.handleBridgeError
import campaign.logic.CampaignRewardDetailRepository
import com.rickclephas.kmm.viewmodel.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import org.koin.core.component.get

class CampaignRewardDetailViewModelImpl : RealTimeEventLogic() {

    // ✅ Fetch Reward actions
    class CampaignFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(CampaignFilterCollector(collector))
        }
    }
    class CampaignFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Drops every value that is not a FetchReward, which makes the cast in the fetch
            // handler hold.
            if (value is FetchReward) downstream.emit(value)
        }
    }

    // ✅ Bookmark actions
    class BookmarkFilterFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            upstream.collect(BookmarkFilterCollector(collector))
        }
    }
    class BookmarkFilterCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Only ClickBookmark values pass, which makes the bookmark handler's cast hold.
            if (value is ClickBookmark) downstream.emit(value)
        }
    }

    /**
     * Resolved from Koin on first access, and the init block only touches it inside handlers.
     */
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CampaignRewardDetailRepository>() }

    override val loading
        get() = viewModel.eligibilityState

    override val error: StateFlow<CampaignRewardDetail?>
        get() = viewModel.rewardDetail


    /**
     * sample(1000) forwards at most the latest fetch per second, so three taps within one second
     * trigger one fetch for the last id.
     */
    init {
        // ✅ Fetch Reward
        handleAction(
            CampaignFilterFlow(actionsFlow).sample(1000),
            "fetch",
            { handleBridgeError(it) },
            { event ->
                val fetch = event as FetchReward
                viewModel.fetchRewardDetail(fetch.rewardId)
            }
        )
            .flowOn(dispatcher())
            .launchIn(viewModelScope.coroutineScope)

        // ✅ Bookmark
        BookmarkFilterFlow(actionsFlow)
            .onEach { event ->
                val click = (event as ClickBookmark).isBookmarked
                val value = viewModel.rewardDetail.value  // CampaignRewardDetail?
                val rewardId = value?.rewardId
                // With no loaded detail, the click is ignored and the cache is left unchanged.
                if (rewardId != null) {
                    val service = viewModel.cachedList
                    // The set removes duplicates and keeps order: cached [a, b] plus a true click
                    // on c saves [a, b, c].
                    val currentSet = service.readCachedList().toMutableSet()
                    if (click) currentSet.add(rewardId) else currentSet.remove(rewardId)
                    service.saveCachedList(currentSet.toList())
                }
            }
            .launchIn(viewModelScope.coroutineScope)
    }

}
