/*
 * Turns screen events into state for a queue detail screen, where a user picks a party size and
 * takes a queue ticket. Events from createInput go into a replaying shared flow. Each private job
 * starts when the object is built, filters that flow for one input type, calls the injected logic
 * and writes the results into state flows the screen reads. Fetches show and hide loading, and
 * failures are either logged or turned into error state. The auto-refreshing booking detail flow
 * runs only between a Resume and the next Background, and all navigation passes through one shared
 * flow throttled to one event per second.
 */
package com.dalnenia.shkmalls.share.viewmodel.queueing.detail

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.apollographql.apollo.exception.ApolloException
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.FetchQueueDetailState
import com.dalnenia.shkmalls.share.logic.QueueDetailLogic
import com.dalnenia.shkmalls.share.repository.toApiException
import com.dalnenia.shkmalls.share.utils.LifecycleAction
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.queue.QueueDetailGaParam as GaParam
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import app.queue.PaxGroup
import org.koin.core.component.inject

class QueueDetailViewModelImpl : QueueDetailViewModel() {
    /**
     * Holds the booking detail collection started on Resume. It is reassigned on each Resume and
     * cancelled on Background.
     */
    private var resumeJob: Job? = null

    private val logic by inject<QueueDetailLogic>()

    private val navigationFlow = MutableSharedFlow<QueueDetailNavigation>()
    /**
     * A replay of 4 means a job that starts collecting after events were sent still receives up to
     * the last four of them.
     */
    private val inputFlow =
            MutableSharedFlow<QueueDetailInput>(replay = 4)

    /**
     * Null means there is no error to show.
     */
    override val error = MutableStateFlow<QueueDetailError?>(null)

    private val _uiLoading = MutableStateFlow<QueueDetailLoading?>(null)
    private val _brandLogoURL = MutableStateFlow("")
    private val _brandName = MutableStateFlow("")
    private val _mallName = MutableStateFlow("")
    private val _tncAndPicsLink = MutableStateFlow("")
    private val _paxGroupList = MutableStateFlow<List<PaxGroup>>(emptyList())

    override val loading: StateFlow<QueueDetailLoading?> get() = _uiLoading
    override val navigate get() = navigationFlow.throttleFirst(1000L)

    override val brandLogoURL: StateFlow<String> get() = _brandLogoURL
    override val brandName: StateFlow<String> get() = _brandName
    override val paxGroupList: StateFlow<List<PaxGroup>> get() = _paxGroupList
    /**
     * A null maximum from the logic becomes 0. Eagerly starts collecting at construction, so the
     * value is current before the screen first reads it.
     */
    override val maximumPeople: StateFlow<Int> =
        logic.state.maxGuest.map { it ?: 0 }.stateIn(scopeHolder, SharingStarted.Eagerly, 0)
    /**
     * Exposed straight from the logic state, which increasePax and decreasePax below change.
     */
    override val currentSelectedPeople get() = logic.state.currentSelectedPeople
    override val tncAndPicsLink: StateFlow<String> get() = _tncAndPicsLink

    @OptIn(ExperimentalCoroutinesApi::class)
    private val _fetchTncLinkJob = inputFlow
        .filterIsInstance<QueueDetailInput.Fetch>()
        .onEach {
            // Emitted before the switch, so every Fetch shows loading even when it cancels an
            // earlier request.
            _uiLoading.emit(QueueDetailLoading.LoadingShow)
        }
        .flatMapLatest {
            // flatMapLatest cancels an unfinished earlier request when a new Fetch arrives, and
            // onCompletion still dismisses loading for it. catch only logs the failure, so the
            // link keeps its previous value and the job stays alive.
            flow { emit(logic.fetchQueueingTncAndPics()) }
                .catch { errorMapper.d(screenName, "----- log = ${it.message ?: "unknown exception when fetch T&C link"}") }
                .onCompletion { _uiLoading.emit(QueueDetailLoading.LoadingDismiss) }
        }
        .onEach {
            _tncAndPicsLink.emit(it)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val _fetchShopDetailJob = inputFlow
        .filterIsInstance<QueueDetailInput.Fetch>()
        .onEach {
            _uiLoading.emit(QueueDetailLoading.LoadingShow)
        }
        .flatMapLatest {
            // Runs on the same Fetch event as the T&C job above, and each of the two emits its own
            // show and dismiss.
            flow { emit(logic.fetchShopDetail(it.shopId)) }
                .catch { errorMapper.d(screenName, "----- log = ${it.message ?: "unknown exception when fetch shop detail"}") }
                .onCompletion { _uiLoading.emit(QueueDetailLoading.LoadingDismiss) }
        }
        .onEach { model ->
            _brandLogoURL.emit(model.logoImageURL)
            _brandName.emit(model.shopName)
            // The mall name is not exposed to the screen and only feeds queueDetailGaParam.
            _mallName.emit(model.mallName)
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val _initJob = inputFlow
        .filterIsInstance<QueueDetailInput.Init>()
        .mapLatest {
            // Writes into the shared queue state, so other readers of the state see this
            // entrance.
            logic.state.entrance = it.queueDetailEntrance
        }
        .launchIn(scopeHolder)

    // Only collected while the screen is resumed, see handleLifecycle
    @OptIn(ExperimentalCoroutinesApi::class)
    private val _fetchBookingDetailResultFlow = flowOf(QueueDetailInput.FetchBookingDetail)
            .flatMapLatest {
                // catch sits after this call, so an error ends the whole flow. Refreshing stops
                // until the next Resume launches it again.
                logic.autoRefreshShopBookingDetailFlow()
            }.catch {
                if (it is ApolloException) {
                    errorMapper.d(
                        screenName,
                        "----- log = ${it.toApiException(null).message ?: "unexpected Apiexception"}"
                    )
                } else {
                    errorMapper.d(
                        screenName,
                        "----- log = ${it.message ?: "unknown exception when fetch T&C link"}"
                    )
                }
            }
            .onEach {
                // FetchStart and FetchEnd drive loading, Error becomes a blocking error, and a
                // display model replaces the pax group list.
                when (it) {
                    is FetchQueueDetailState.FetchStart ->
                        _uiLoading.emit(QueueDetailLoading.LoadingShow)
                    is FetchQueueDetailState.FetchEnd ->
                        _uiLoading.emit(QueueDetailLoading.LoadingDismiss)
                    is FetchQueueDetailState.Error ->
                        error.emit(QueueDetailError.CannotProceedError(it.msg))
                    is FetchQueueDetailState.FetchQueueDetailDisplayModel -> {
                        _paxGroupList.emit(it.paxGroupList)
                    }
                }
            }
            .flowOn(ioDispatcher)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val bookingDetailJob = inputFlow
        .filterIsInstance<QueueDetailInput.FetchBookingDetail>()
        .flatMapLatest {
            flowOf(logic.fetchQueueingTncAndPics())
        }
        .flowOn(mainDispatcher)
        .launchIn(scopeHolder)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val _decreasePaxJob = inputFlow
        .filterIsInstance<QueueDetailInput.DecreasePax>()
        .mapLatest {
            // mapLatest cancels a previous decrease still suspended when a new DecreasePax
            // arrives.
            logic.decreasePax()
        }
        .flowOn(mainDispatcher)
        .launchIn(scopeHolder)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val _increasePaxJob = inputFlow
        .filterIsInstance<QueueDetailInput.IncreasePax>()
        .mapLatest {
            // Same as decrease: a newer IncreasePax cancels a still-suspended earlier one.
            logic.increasePax()
        }
        .flowOn(mainDispatcher)
        .launchIn(scopeHolder)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val queueDetailGaParam = combine(
            _mallName,
            _brandName,
            inputFlow
                .filterIsInstance<QueueDetailInput.Init>()
                .mapLatest { it.queueDetailEntrance }
                .stateIn(scopeHolder, SharingStarted.WhileSubscribed(), null),
            maximumPeople
    ) { mallName, brandName, entrance, people ->
        GaParam(mallName, brandName, entrance, people)
    }.stateIn(scopeHolder, SharingStarted.Lazily, GaParam("", "", null, 0))

    @OptIn(ExperimentalCoroutinesApi::class)
    private val _getTicketJob = inputFlow
            .filterIsInstance<QueueDetailInput.GetTicket>()
            .throttleFirst(1000L)
            .onEach {
                _uiLoading.emit(QueueDetailLoading.LoadingShow)
            }
            .flatMapConcat {
                // A taken ticket is stored with the recent restaurants and opens the queue record.
                flow { logic.getQueueTick(); logic.storeRecentlyShop(); emit(QueueDetailNavigation.MyQueueRecord) }
                    .catch {
                        // Logic errors map to matching screen errors. Because catch emits nothing,
                        // a failed ticket does not navigate, while onCompletion dismisses loading
                        // in both cases.
                        error.emit(when (it) {
                            is QueueDetailLogic.QueueSuspendedError -> QueueDetailError.QueueSuspendedError(it.message)
                            is QueueDetailLogic.CannotProceedError -> QueueDetailError.CannotProceedError(it.message)
                            else -> QueueDetailError.Error(it.message ?: "unknown exception when get ticket")
                        })
                    }
                    .onCompletion { _uiLoading.emit(QueueDetailLoading.LoadingDismiss) }
            }
            .onEach { navigationFlow.emit(it) }
            .flowOn(mainDispatcher)
            .launchIn(scopeHolder)

    override fun onLifecycleAction(action: LifecycleAction) {
        when (action) {
            is LifecycleAction.Resume -> {
                // Each Resume starts a fresh collection, which restarts the auto-refresh from the
                // logic.
                resumeJob = _fetchBookingDetailResultFlow
                    .launchIn(scopeHolder)
            }
            is LifecycleAction.Background -> {
                // Stops the auto-refresh while the screen is in the background; the null check
                // covers Background arriving before any Resume.
                resumeJob?.cancel()
            }
        }
    }

    override fun createInput(input: Input.Event) {
        // The cast throws ClassCastException for any event that is not a QueueDetailInput.
        input as QueueDetailInput
        // Emitting inside a launched coroutine lets the suspending emit run without making the
        // caller suspend.
        scopeHolder.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        // Requests from callers join the same throttled flow as the ticket job's navigation, so
        // they share the one-second limit.
        request as QueueDetailNavigation
        scopeHolder.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }
}
