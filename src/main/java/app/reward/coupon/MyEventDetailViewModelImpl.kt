/*
 * Turns the repository's offer flow into detail and list state for the event detail screen, and
 * logs analytics for screen opens, terms clicks and back presses. Action objects push inputs into
 * inputChannel and effects into navigationChannel. The init block debounces both to send click
 * analytics, and failed detail loads reach detailStateChannel as ApiError.
 */
package app.reward.coupon

import app.analytics4.AnalyticsEvent
import app.errors.ApiError
import app.flow2.formatDate
import app.parking2.FlowCollectAdapter
import kotlinx.coroutines.flow.*
import myreward.MyEventDetailQrCodesFlowLambda
import myreward.MyRewardDetailLogic
import myreward.MyRewardFilterFlow
import myreward.MyRewardFilterFlowAlt
import org.koin.core.component.inject
import viewmodel.extractScope

class MyEventDetailViewModelImpl: ScanResultBase() {

    /**
     * Resolves the injected repository on first use; every pipeline below reads it through here.
     */
    fun getRepository(): MyRewardDetailLogic =
        repositoryLazy.value

    /**
     * Must stay declared above eventDetailState and the init block, which call getRepository
     * during construction.
     */
    private val repositoryLazy: Lazy<MyRewardDetailLogic> = inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    override fun getScanFlow(): MutableSharedFlow<ApiError> =
        detailStateChannel

    override fun getScanConfig() =
        eventDetailState

    /**
     * Replays the latest input to each new collector, so a subscriber that arrives late still sees
     * one event.
     */
    internal val inputChannel = MutableSharedFlow<ScanEvent>(replay = 1)
    internal val navigationChannel = MutableSharedFlow<EventDetailEffect>()
    internal val detailStateChannel = MutableSharedFlow<ApiError>()

    /**
     * An effect is delivered only after one second passes without another; two effects 300 ms
     * apart yield just the second, 1000 ms after it.
     */
    override fun getRewardFlow(): Flow<EventDetailEffect> =
        navigationChannel.debounce(1_000)

    /**
     * Each call builds a new shared pipeline that starts from an empty list and stops upstream
     * collection once it has no subscribers.
     */
    override fun getRewardConfig() =
        MyRewardFilterFlowAlt(getRepository().getOfferState().flow)
            .mapLatest(MyEventDetailQrCodesFlowLambda)
            .filterNotNull()
            .stateIn(scopeHolder.extractScope(), SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Loads the detail for each offer on the view model's dispatcher, starting from null; a thrown
     * error is emitted on detailStateChannel as an ApiError.
     */
    private val eventDetailState =
        MyRewardFilterFlow(getRepository().getOfferState().flow)
            .observeTagged(
                tag = "fetchEventDetail",
                onThrow = { detailStateChannel.emit(toApiError("fetchEventDetail", it)) },
            ) { getRepository().loadMyRewardDetail(offer = it) }
            .flowOn(getDispatcher())
            .stateIn(scopeHolder.extractScope(), SharingStarted.WhileSubscribed(), null)

    init {
        // Sends the screen-open event for each offer emitted by the repository
        FlowCollectAdapter(1, true)
            .zip(MyRewardFilterFlow(getRepository().getOfferState().flow)) { _, offer ->
                sendAnalytics(
                    AnalyticsEvent.CollectRewardsEventScreenOpen(
                        title = offer.title,
                        expiry = offer.expireDate.formatDate(),
                        location = offer.location)
                )
            }
            .launchIn(scopeHolder.extractScope())

        // Terms clicks are debounced by one second, then logged with the repository's current
        // event detail; a null detail sends empty strings for every field.
        inputChannel.filterIsInstance<ScanEvent.ScanEventImpl>()
            .debounce(1_000)
            .onEach {
                with(getRepository().getEventState().detail) {
                    sendAnalytics(
                        AnalyticsEvent.CollectRewardsEventClickTnc(
                            title = this?.title.orEmpty(),
                            expiry = this?.expireDate?.formatDate().orEmpty(),
                            location = this?.location.orEmpty()
                        )
                    )
                }
            }
            .launchIn(scopeHolder.extractScope())

        // Back presses are logged the same way, separately from the debounced effects that
        // getRewardFlow hands to the UI.
        navigationChannel.filterIsInstance<EventDetailEffect.BackEvent>()
            .debounce(1_000)
            .onEach {
                with(getRepository().getEventState().detail) {
                    sendAnalytics(
                        AnalyticsEvent.CollectRewardsEventClickBackButton(
                            title = this?.title.orEmpty(),
                            expiry = this?.expireDate?.formatDate().orEmpty(),
                            location = this?.location.orEmpty()
                        )
                    )
                }
            }
            .launchIn(scopeHolder.extractScope())
    }
}
