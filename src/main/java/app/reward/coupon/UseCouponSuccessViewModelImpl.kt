/*
 * Turns scan-success screen inputs into analytics and a throttled navigation stream. Callers feed
 * the view model through createInput and navigate, which emit into two shared flows from uiScope.
 * Collectors started in init read those flows. The input flow records whether the coupon was a
 * reward or an event, and tracks the matching screen-open event. The navigate flow tracks the
 * matching click, using the flag that the input flow stored.
 */
package app.reward.coupon

import app.analytics4.AnalyticsEvent
import app.flow2.DateFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import myreward.MyRewardViewState
import org.koin.core.component.inject

class UseCouponSuccessViewModelImpl : ScanCouponBaseViewModel() {

    private val detail: MyRewardViewState by inject()
    /**
     * replay = 1 keeps the latest input, so a collector that subscribes after createInput has
     * emitted still receives it.
     */
    private val inputChannel = MutableSharedFlow<ScanInitEvent>(replay = 1)
    /**
     * With no replay or buffer, a request emitted while nobody collects is dropped, and emit
     * suspends until every active collector has taken it.
     */
    private val navigateChannel = MutableSharedFlow<ScanDoneEvent>()

    // true for a reward, false for an event, null until the first input arrives
    private val enableEvent = MutableStateFlow<Boolean?>(null)

    override fun createInput(input: ScanInitEvent) {
        uiScope.launch(main) {
            inputChannel.emit(input)
        }
    }

    override fun navigate(request: ScanDoneEvent) {
        uiScope.launch(main) {
            navigateChannel.emit(request)
        }
    }

    /**
     * Only the last request in a burst passes, and only after 1000 ms of quiet: taps at 0 ms and
     * 400 ms yield the 400 ms request at about 1400 ms.
     */
    override fun getRewardFlow() =
        navigateChannel.debounce(1000)

    init {
        inputChannel.filterIsInstance<ScanInitEventImpl>()
            .onEach { enableEvent.value = it.isMyReward }
            .launchIn(uiScope)

        // The input's own isMyReward picks the reward or event screen event; null title, location
        // or expiry become empty strings, and the date is formatted only when present.
        inputChannel.filterIsInstance<ScanInitEventImpl>()
            .onEach {
                if (it.isMyReward) {
                    detail.rewardDetail().myReward.let {
                        trackScreen(
                            AnalyticsEvent.CollectRewardsSuccessScreenOpen(
                                it?.title.orEmpty(),
                                it?.expireDate?.let { it1 -> DateFormatter.format(it1) }.orEmpty(),
                                it?.location.orEmpty(),
                                detail.rewardDetail().isMyReward
                            )
                        )
                    }
                } else {
                    detail.rewardDetail().myEvent.let {
                        trackScreen(
                            AnalyticsEvent.CollectRewardsEventSuccessScreenOpen(
                                it?.title.orEmpty(),
                                it?.expireDate?.let { it1 -> DateFormatter.format(it1) }.orEmpty(),
                                it?.location.orEmpty(),
                            )
                        )
                    }
                }
            }
            .flowOn(io)
            .launchIn(uiScope)

        // This has its own 1000 ms debounce, separate from getRewardFlow, so a burst of taps
        // tracks one click.
        navigateChannel.filterIsInstance<ScanDoneEventImpl>()
            .debounce(1000)
            .onEach {
                // This reads the flag stored by the first collector for the latest input.
                when (enableEvent.value) {
                    true -> {
                        detail.rewardDetail().myReward.let {
                            track(
                                AnalyticsEvent.CollectRewardsSuccessClickCollectAnotherReward(
                                    it?.title.orEmpty(),
                                    it?.expireDate?.let { it1 -> DateFormatter.format(it1) }
                                        .orEmpty(),
                                    it?.location.orEmpty(),
                                    detail.rewardDetail().isMyReward
                                )
                            )
                        }
                    }

                    false -> {
                        detail.rewardDetail().myEvent.let {
                            track(
                                AnalyticsEvent.CollectRewardsEventSuccessClickCollectAnotherReward(
                                    it?.title.orEmpty(),
                                    it?.expireDate?.let { it1 -> DateFormatter.format(it1) }
                                        .orEmpty(),
                                    it?.location.orEmpty(),
                                )
                            )
                        }
                    }

                    // No input has been seen yet, so the click is not tracked.
                    null -> {}
                }
            }
            .launchIn(uiScope)
    }
}
