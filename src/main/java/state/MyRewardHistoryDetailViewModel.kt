/*
 * Exposes a reward history detail screen's title, subtitle and errors as flows, and turns fetch
 * requests into a coupon detail load. createInput re-emits each request on resultChannel. The init
 * block collects the FetchOp requests from that flow, runs fetchCouponDetail, writes the pair's
 * first and second values into titleFlow and subtitleFlow, and sends mapped failures to
 * errorChannel. getConfig reads the selected history synchronously from the same lazily resolved
 * logic object.
 */
package state

import app.rewards.MyRewardHistoryDetail
import app.rewards.RewardHistory.RewardHistoryEvent
import app.rewards.RewardHistory.RewardHistoryPromo
import app.rewards.RewardHistory.RewardHistoryReward
import app.rewards.RewardHistoryType
import errors.UiError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import myreward.MyRewardCouponDetailLogic
import org.koin.core.component.get
import viewmodel.launchScope

class MyRewardHistoryDetailViewModelImpl : MyRewardHistoryDetailViewModel() {

    /**
     * Resolved through Koin on first use and then cached, and SYNCHRONIZED lets only one thread
     * run the lookup.
     */
    private val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<MyRewardCouponDetailLogic>() }

    val resultChannel = MutableSharedFlow<MyRewardHistoryDetailViewModel.FetchRequest>()
    val errorChannel = MutableSharedFlow<UiError>()

    val titleFlow = MutableStateFlow<String?>(null)
    val subtitleFlow = MutableStateFlow<String?>(null)

    /**
     * source exposes the subtitle values, not a separate flow.
     */
    override val source get() = subtitleFlow

    override val errors get() = errorChannel

    override val title: StateFlow<String?> get() = titleFlow

    /**
     * Returns null when no history is selected. Otherwise it copies the common fields and maps the
     * concrete history subtype to its RewardHistoryType; for example, a RewardHistoryPromo carries
     * its promoCode into Promo.
     */
    override fun getConfig(): MyRewardHistoryDetail? =
        repositoryLazy.value.state.selectedHistory?.let { history ->
            MyRewardHistoryDetail(
                history.id,
                history.title,
                history.promoTarget,
                history.description,
                history.imageUrl,
                history.time,
                when (history) {
                    is RewardHistoryEvent -> RewardHistoryType.Event(history.startTime, history.endTime)
                    is RewardHistoryPromo -> RewardHistoryType.Promo(history.promoCode)
                    is RewardHistoryReward -> RewardHistoryType.Reward(history.rewardCode)
                },
            )
        }

    override fun createInput(input: MyRewardHistoryDetailViewModel.FetchRequest) {
        // Emission runs in a coroutine so the caller does not suspend. Because the flow has no
        // replay, a request emitted before the init collector subscribes is not delivered.
        scopeHolder.launchScope.launch {
            resultChannel.emit(input)
        }
    }

    init {
        // Only FetchOp requests trigger a load, and other FetchRequest kinds are ignored by this
        // collector.
        resultChannel
            .filterIsInstance<MyRewardHistoryDetailViewModel.FetchRequest.FetchOp>()
            .fetchData("Fetch", { errorChannel.emit(mapError(it)) }) {
                repositoryLazy.value.fetchCouponDetail().let { result ->
                    titleFlow.value = result.first
                    // Title and subtitle are set one after the other, so a collector can briefly
                    // see the new title with the old subtitle.
                    subtitleFlow.value = result.second
                }
            }
            .flowOn(flowContext())
            .launchIn(scopeHolder.launchScope)
    }
}
