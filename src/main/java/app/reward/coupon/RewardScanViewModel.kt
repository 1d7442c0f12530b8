/*
 * Runs a reward QR scan screen. Inputs arrive through handleInput, go into a replaying shared flow
 * and reach the collectors started in init. Most collectors only send an analytics event built
 * from the repository's current reward detail. One collector debounces scan events, calls the
 * repository's redeem and publishes busy or idle state, errors and a success result. These leave
 * through stateFlow, errorFlow and actionFlow, and every job runs in the scope returned by
 * extractScope.
 */
package app.reward.coupon

import app.analytics4.AnalyticsEvent.*
import app.flow2.format
import app.ui.layout.mapThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import myreward.MyRewardRedeemLogic
import myreward.MyRewardRedeemLogic.RedeemException
import org.koin.core.component.inject

internal class RewardScanViewModel : BridgeViewModel() {

    private val repositoryLazy = inject<MyRewardRedeemLogic>()
    /**
     * Reads through the Koin lazy on every access, so MyRewardRedeemLogic is resolved on first use
     * and each analytics block sees state.detail as it is at that moment.
     */
    private val Repository get() = repositoryLazy.value

    /**
     * Being a getter, extractScope(scopeHolder) is evaluated again on each access rather than
     * cached.
     */
    private val scopeExtractor get() = extractScope(scopeHolder)

    /**
     * With replay = 2, a collector that subscribes late still receives the last two inputs, and
     * emit suspends only when a subscriber falls more than two events behind.
     */
    private val cameraEvents =
        MutableSharedFlow<RedeemEvent>(
            replay = 2,
        )

    /**
     * No replay or buffer, so emit waits until every subscriber takes the value, and a result
     * emitted while nothing collects is dropped.
     */
    private val actionEvents =
        MutableSharedFlow<RedeemResult>()

    /**
     * Same rendezvous behaviour as actionEvents, so an error emitted while nothing collects
     * errorFlow is lost.
     */
    private val errorEvents =
        MutableSharedFlow<Any>()

    /**
     * Null until the first redeem reaches the busy step, then switches between RedeemStateBusy and
     * RedeemStateIdle.
     */
    private val redeemState = MutableStateFlow<RedeemState?>(null)

    override val errorFlow: MutableSharedFlow<Any>
        get() = errorEvents

    override val stateFlow: StateFlow<RedeemState?>
        get() = redeemState

    /**
     * Each read builds a new debounced flow, so a result reaches a collector only after 1000 ms
     * pass with no newer one; two results 300 ms apart yield only the second.
     */
    override val actionFlow: Flow<RedeemResult>
        get() = actionEvents.debounce(1000L)

    init {
        // flowOf(true) emits once, so the screen-open event is tracked a single time, and without
        // flowOn it runs in the scope's own context.
        flowOf(true)
            .map { Repository.state.detail }
            .onEach {
                trackEvent(
                    CollectRewardsQrScreenOpen(
                        rewardName = it?.title.orEmpty(),
                        rewardExpireDate = it?.expireDate?.format().orEmpty(),
                        selectStore = it?.location.orEmpty(),
                    ),
                )
            }.launchIn(scopeExtractor)

        // Collects the raw shared flow, so this tracking is not delayed by the debounce in
        // actionFlow.
        actionEvents
            .filterIsInstance<RedeemResultEmpty>()
            .onEach {
                val reward = Repository.state.detail
                trackEvent(
                    event =
                        CollectRewardsQrClickBackButton(
                            rewardName = reward?.title.orEmpty(),
                            rewardExpireDate = reward?.expireDate?.format().orEmpty(),
                            selectStore = reward?.location.orEmpty(),
                        ),
                )
            }.flowOn(n())
            .launchIn(scopeExtractor)

        // Each camera collector below filters one RedeemEvent subtype and sends one analytics
        // event with title, formatted expiry date and location, each falling back to an empty
        // string when there is no detail.
        cameraEvents.filterIsInstance<RedeemEventClose>().onEach {
            val reward = Repository.state.detail
            trackEvent(
                event =
                    CameraAccessAlertNativeScreenOpen(
                        rewardName = reward?.title.orEmpty(),
                        rewardExpireDate = reward?.expireDate?.format().orEmpty(),
                        selectStore = reward?.location.orEmpty(),
                    ),
            )
        }.flowOn(n()).launchIn(scopeExtractor)

        cameraEvents.filterIsInstance<RedeemEventStop>().onEach {
            val reward = Repository.state.detail
            trackEvent(
                event =
                    CameraAccessAlertNativeClickNotAllow(
                        rewardName = reward?.title.orEmpty(),
                        rewardExpireDate = reward?.expireDate?.format().orEmpty(),
                        selectStore = reward?.location.orEmpty(),
                    ),
            )
        }.flowOn(n()).launchIn(scopeExtractor)

        cameraEvents.filterIsInstance<RedeemEventStart>().onEach {
            val reward = Repository.state.detail
            trackEvent(
                event =
                    CameraAccessAlertNativeClickOk(
                        rewardName = reward?.title.orEmpty(),
                        rewardExpireDate = reward?.expireDate?.format().orEmpty(),
                        selectStore = reward?.location.orEmpty(),
                    ),
            )
        }.flowOn(n()).launchIn(scopeExtractor)

        cameraEvents.filterIsInstance<RedeemEventRetry>().onEach {
            val reward = Repository.state.detail
            trackEvent(
                event =
                    CameraAccessNativeScreenOpen(
                        rewardName = reward?.title.orEmpty(),
                        rewardExpireDate = reward?.expireDate?.format().orEmpty(),
                        selectStore = reward?.location.orEmpty(),
                    ),
            )
        }.flowOn(n()).launchIn(scopeExtractor)

        cameraEvents.filterIsInstance<RedeemEventLoad>().onEach {
            val reward = Repository.state.detail
            trackEvent(
                event =
                    CameraAccessNativeClickBackButton(
                        rewardName = reward?.title.orEmpty(),
                        rewardExpireDate = reward?.expireDate?.format().orEmpty(),
                        selectStore = reward?.location.orEmpty(),
                    ),
            )
        }.flowOn(n()).launchIn(scopeExtractor)

        cameraEvents.filterIsInstance<RedeemEventCancel>().onEach {
            val reward = Repository.state.detail
            trackEvent(
                event =
                    CameraAccessNativeClickOpenSetting(
                        rewardName = reward?.title.orEmpty(),
                        rewardExpireDate = reward?.expireDate?.format().orEmpty(),
                        selectStore = reward?.location.orEmpty(),
                    ),
            )
        }.flowOn(n()).launchIn(scopeExtractor)

        cameraEvents.filterIsInstance<RedeemEventDismiss>().onEach {
            val reward = Repository.state.detail
            trackEvent(
                event =
                    CollectRewardsFailClickOk(
                        rewardName = if (reward != null) reward.title else "",
                        rewardExpireDate = if (reward != null) reward.expireDate.format() else "",
                        selectStore = if (reward != null) reward.location else "",
                    ),
            )
        }.flowOn(n()).launchIn(scopeExtractor)

        // Passes a scan only after REDEEM_FETCHING_DELAY ms with no newer scan: scans at 0 ms and
        // 400 ms give one redeem, for the second QR code, at about 1400 ms. flatMapLatest then
        // cancels a redeem still running when a later scan gets through.
        cameraEvents
            .filterIsInstance<RedeemRewardEvent>()
            .debounce(timeoutMillis = REDEEM_FETCHING_DELAY)
            .onEach {
                // Busy is set before the request starts. onCompletion resets it when the
                // request succeeds or fails.
                redeemState.value = RedeemStateBusy
            }.flatMapLatest {
                flow {
                    // Emits at most one value; if redeemReward throws, nothing is emitted and the
                    // success step after flatMapLatest is skipped.
                    emit(Repository.redeemReward(it.qrCode))
                }.catch { ex ->
                    if (ex is RedeemException.ScanFailException) {
                        // A ScanFailException is tracked as a failure screen opened outside the
                        // detail view and reported with its own message, while every other
                        // exception goes through mapThrowable labelled "redeemReward".
                        val reward =
                            Repository.state.detail
                        trackEvent(
                            CollectRewardsFailScreenOpen(
                                rewardName = if (reward != null) reward.title else "",
                                rewardExpireDate = if (reward != null) reward.expireDate.format() else "",
                                selectStore = if (reward != null) reward.location else "",
                                fromDetail = false,
                            ),
                        )
                        errorEvents.emit(ScanFailError(ex.message))
                    } else {
                        errorEvents.emit(ex.mapThrowable("redeemReward", tag, logger))
                    }
                }.onCompletion { cause ->
                    // Runs after both success and failure, so loading is cleared. A redeem
                    // cancelled by a newer scan leaves the state to the newer one.
                    if (cause is CancellationException) return@onCompletion
                    // catch sits upstream, so a handled error reaches here as a normal completion
                    // with a null cause.
                    Repository.state.loading = false
                    redeemState.value = RedeemStateIdle
                }
            }
            .onEach {
                // Wraps each successful result for actionEvents, and flowOn(n()) applies to every
                // operator above it in this chain.
                actionEvents.emit(
                    RedeemResultSuccess(lvState = it),
                )
            }.flowOn(n())
            .launchIn(scopeExtractor)
    }

    // Inputs are pushed into the shared flow and handled by the jobs started in init.
    override fun handleInput(input: RedeemEvent) {
        // Launched rather than emitted in place so the caller never suspends, even when
        // cameraEvents' buffer is full.
        scopeExtractor.launch(contextProps) {
            cameraEvents.emit(input)
        }
    }

    private companion object {
        /**
         * Milliseconds, used as the debounce window for scan events.
         */
        const val REDEEM_FETCHING_DELAY = 1000L
    }
}
