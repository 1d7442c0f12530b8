/*
 * Loads and runs a reward detail screen. When the logic's current reward becomes a
 * `MyReward.Reward`, it fetches that reward's detail and then runs the logic's QR code flow for
 * it. Each QR result becomes UI state: a countdown, the QR string, a loading state, navigation or
 * an error. `rewardDetail` is shared in the scope holder's coroutine scope. The analytics jobs
 * created at construction listen to it, to the navigation stream and to the input stream, and send
 * events built from the stored detail. The UI pushes events in through `createInput` and
 * `navigate`.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myreward.MyReward
import com.dalnenia.shkmalls.share.data.myreward.MyRewardCoupon
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.extension.formatDate
import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardDetailLogic
import analytics.toOutputError
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class MyRewardDetailViewModelImpl : MyRewardDetailViewModel() {

    /**
     * Injected through Koin; supplies the current-reward state, the stored detail and both fetch
     * calls.
     */
    private val logic: MyRewardDetailLogic by inject()

    /**
     * Replay of 1 keeps the latest input, so a collector that subscribes after an emission still
     * receives it.
     */
    private val input: MutableSharedFlow<MyRewardDetailViewModel.MyRewardDetailViewModelInput> =
        MutableSharedFlow(replay = 1)

    /**
     * Has no replay or buffer: a request emitted while nothing collects is dropped, and with
     * collectors the emit suspends until each one takes it.
     */
    private val navigation: MutableSharedFlow<MyRewardDetailViewModel.MyRewardDetailViewModelNavigation> =
        MutableSharedFlow()

    private val error: MutableSharedFlow<Output.Error> = MutableSharedFlow()

    /**
     * Null means no loading state has been set yet.
     */
    private val _uiLoading: MutableStateFlow<MyRewardDetailViewModel.MyRewardDetailLoading?> =
        MutableStateFlow(null)

    /**
     * Starts at the full time limit and is reset to it each time a QR code run starts.
     */
    private val _expireTime: MutableStateFlow<Int> = MutableStateFlow(Constant.TimeLimit.maxMinutes)

    /**
     * Stays empty until a `GetQRCodeSuccess` result arrives.
     */
    private val _qrCode: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * `flatMapLatest` cancels an unfinished fetch or QR run when a newer reward arrives, so only
     * the latest reward drives the screen.
     */
    override val rewardDetail: StateFlow<MyRewardCoupon.MyRewardDetail?> =
        logic.state.currentMyReward
            .filterIsInstance<MyReward.Reward>()
            .flatMapLatest { reward ->
                flow { emit(logic.fetchRewardDetail(reward)) }
                    .onStart {
                        // `onCompletion` below dismisses this loading state on success, failure or
                        // cancellation alike.
                        _uiLoading.emit(MyRewardDetailViewModel.MyRewardDetailLoading.LoadingShow)
                    }
                    .catch {
                        // The error is swallowed, so this inner flow completes without a detail
                        // and the QR stage never starts for this reward.
                        error.emit(it.toOutputError("fetchRewardDetail", screenName, errorMapper))
                    }
                    .onCompletion {
                        _uiLoading.emit(MyRewardDetailViewModel.MyRewardDetailLoading.LoadingDismiss)
                    }
            }
            .flatMapLatest { detail ->
                logic.fetchCouponTransactionQRCode(detail.id)
                    .onStart {
                        // Resets the countdown before each QR run begins emitting.
                        _expireTime.emit(Constant.TimeLimit.maxMinutes)
                    }
                    .catch { throwable ->
                        val current = logic.store.myRewardDetail
                        sendEvent(
                            MyProfileEvent.CollectRewardsFailScreenOpen(
                                current?.title ?: "",
                                current?.expireDate?.formatDate() ?: "",
                                current?.location ?: "",
                                true
                            )
                        )
                        // A scan rejected by the server is reported with its own error type and
                        // returns early. The `onCompletion` below still emits the QR loading
                        // dismiss.
                        if (throwable is MyRewardDetailLogic.MyRewardDetailLogicException.ScanFailByServer) {
                            error.emit(
                                MyRewardDetailViewModel.MyRewardDetailError.ServerScanFail(throwable.message)
                            )
                            return@catch
                        }
                        _uiLoading.emit(MyRewardDetailViewModel.MyRewardDetailLoading.QRCodeLoadingDismiss)
                        // The throwable's message is passed as the tag, and `fetchQRCode` is used
                        // when the message is null. A second dismiss from `onCompletion` is
                        // ignored, because a `StateFlow` drops a value equal to its current one.
                        error.emit(throwable.toOutputError(throwable.message ?: "fetchQRCode", screenName, errorMapper))
                    }
                    .onCompletion {
                        _uiLoading.emit(MyRewardDetailViewModel.MyRewardDetailLoading.QRCodeLoadingDismiss)
                    }
                    .onEach { result ->
                        when (result) {
                            is MyRewardDetailLogic.QRCodeJobResult.CountDown -> {
                                _expireTime.emit(result.time)
                            }

                            is MyRewardDetailLogic.QRCodeJobResult.GetQRCodeSuccess -> {
                                _qrCode.emit(result.qrCode)
                            }

                            is MyRewardDetailLogic.QRCodeJobResult.QRCodeScannedSuccess -> {
                                // Goes through the `navigation` flow, so collectors of the public
                                // `navigate` flow receive `CollectSuccess` under the same
                                // one-second throttle.
                                navigate(
                                    MyRewardDetailViewModel.MyRewardDetailViewModelNavigation.CollectSuccess(result.transactionId)
                                )
                            }

                            is MyRewardDetailLogic.QRCodeJobResult.QRCodeLoadingShow -> {
                                _uiLoading.emit(MyRewardDetailViewModel.MyRewardDetailLoading.QRCodeLoadingShow)
                            }

                            is MyRewardDetailLogic.QRCodeJobResult.QRCodeLoadingDismiss -> {
                                _uiLoading.emit(MyRewardDetailViewModel.MyRewardDetailLoading.QRCodeLoadingDismiss)
                            }

                            is MyRewardDetailLogic.QRCodeJobResult.QRCodeError -> {
                                // This failure arrives as a normal result rather than an
                                // exception, so the QR flow keeps running after reporting it.
                                error.emit(
                                    MyRewardDetailViewModel.MyRewardDetailError.ServerScanFail(result.message)
                                )
                            }
                        }
                    }
                    // Keep emitting the loaded detail while the QR code job runs
                    .combine(flowOf(detail)) { _, current -> current }
                    .onStart { emit(detail) }
            }
            .distinctUntilChanged()
            .flowOn(ioDispatcher)
            .stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Collecting from construction keeps the `WhileSubscribed` pipeline active for the scope's
     * lifetime. The initial null value also sends a screen-open event with empty fields, and each
     * later distinct detail sends another.
     */
    private val screenOpenJob: Job = rewardDetail
        .onEach { detail ->
            sendEvent(
                MyProfileEvent.CollectRewardsScreenOpen(
                    detail?.title ?: "",
                    detail?.expireDate?.formatDate() ?: "",
                    detail?.location ?: ""
                )
            )
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Only the first Back in any 1000 ms window is logged. The event reads the stored detail, not
     * `rewardDetail`.
     */
    private val backJob: Job = navigation
        .filterIsInstance<MyRewardDetailViewModel.MyRewardDetailViewModelNavigation.Back>()
        .throttleFirst(1000L)
        .onEach {
            val detail = logic.store.myRewardDetail
            sendEvent(
                MyProfileEvent.CollectRewardsClickBackButton(
                    detail?.title ?: "",
                    detail?.expireDate?.formatDate() ?: "",
                    detail?.location ?: ""
                )
            )
        }
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Logs scan button taps the same way as Back, with the same one-second throttle.
     */
    private val clickScanQRCodeJob: Job = navigation
        .filterIsInstance<MyRewardDetailViewModel.MyRewardDetailViewModelNavigation.ScanQRCode>()
        .throttleFirst(1000L)
        .onEach {
            val detail = logic.store.myRewardDetail
            sendEvent(
                MyProfileEvent.CollectRewardsClickScanQR(
                    detail?.title ?: "",
                    detail?.expireDate?.formatDate() ?: "",
                    detail?.location ?: ""
                )
            )
        }
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Listens on the input stream rather than navigation; the replayed latest input means a
     * `ClickTnc` emitted before subscription is still logged.
     */
    private val clickTncJob: Job = input
        .filterIsInstance<MyRewardDetailViewModel.MyRewardDetailViewModelInput.ClickTnc>()
        .throttleFirst(1000L)
        .onEach {
            val detail = logic.store.myRewardDetail
            sendEvent(
                MyProfileEvent.CollectRewardsClickTnc(
                    detail?.title ?: "",
                    detail?.expireDate?.formatDate() ?: "",
                    detail?.location ?: ""
                )
            )
        }
        .launchIn(scopeHolder.coroutineScope)

    /**
     * Each access builds a new throttled flow, so every collector throttles on its own.
     */
    override val navigate: Flow<MyRewardDetailViewModel.MyRewardDetailViewModelNavigation>
        get() = navigation.throttleFirst(1000L)

    override val qrCode: StateFlow<String>
        get() = _qrCode

    override val errorFlow: MutableSharedFlow<Output.Error>
        get() = error

    override val expireTime: StateFlow<Int>
        get() = _expireTime

    override val loading: StateFlow<MyRewardDetailViewModel.MyRewardDetailLoading?>
        get() = _uiLoading

    /**
     * The cast throws `ClassCastException` for any other event type. The emit runs in a launched
     * coroutine, so the caller never suspends.
     */
    override fun createInput(input: Input.Event) {
        input as MyRewardDetailViewModel.MyRewardDetailViewModelInput
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            this@MyRewardDetailViewModelImpl.input.emit(input)
        }
    }

    /**
     * Same pattern as `createInput`: an unchecked cast, then an emit on the main dispatcher into
     * `navigation`.
     */
    override fun navigate(request: Input.Navigation) {
        request as MyRewardDetailViewModel.MyRewardDetailViewModelNavigation
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            navigation.emit(request)
        }
    }
}
