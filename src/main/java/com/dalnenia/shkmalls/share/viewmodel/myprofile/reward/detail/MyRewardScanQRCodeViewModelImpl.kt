/*
 * Records analytics for the reward QR scan screen and runs the reward redeem request. Screen
 * events and navigation requests arrive through createInput and navigate and are emitted into two
 * shared flows on the main dispatcher. Collectors read those flows, and each property initializer
 * launches its collector in scopeHolder when the object is built. Each analytics collector filters
 * one event subtype and sends an event built from the reward detail currently held in logic.store,
 * using its title, formatted expiry date and location, or empty strings when the detail or a field
 * is null. A RedeemReward input shows loading, calls the logic and pushes the result back into the
 * navigation flow as CollectSuccess.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.formatDate
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import com.dalnenia.shkmalls.share.logic.myreward.MyRewardScanQRCodeLogic
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class MyRewardScanQRCodeViewModelImpl : MyRewardScanQRCodeViewModel() {
    private val logic: MyRewardScanQRCodeLogic by inject()

    //region Input
    private val inputs: MutableSharedFlow<RewardScanQRCodeViewModelInput>
            = MutableSharedFlow(2)
    /**
     * The cast throws ClassCastException for any Input.Event that is not a
     * RewardScanQRCodeViewModelInput. inputs was built with a replay of 2, so a collector that
     * subscribes late still receives the last two events.
     */
    override fun createInput(input: Input.Event) {
        input as RewardScanQRCodeViewModelInput
        scopeHolder.launch(mainDispatcher) {
            inputs.emit(input)
        }
    }
    //endregion

    //region Navigation
    private val navigations = MutableSharedFlow<RewardScanQRCodeViewModelNavigation>()
    /**
     * navigations has no replay or buffer, so a request sent while no collector is subscribed is
     * dropped. Otherwise emit suspends until every collector, including backJob and the navigate
     * output, has taken it.
     */
    override fun navigate(request: Input.Navigation) {
        request as RewardScanQRCodeViewModelNavigation
        scopeHolder.launch(mainDispatcher) {
            navigations.emit(request)
        }
    }
    //endregion

    //region Output
    override val navigate get() = navigations.throttleFirst(1000)
    override val error = MutableSharedFlow<Output.Error>()
    /**
     * Starts as null, meaning no loading state has been shown, and redeemRewardJob sets it to
     * LoadingShow. Because it is a StateFlow, setting the same value again notifies no collector.
     */
    private val _uiLoading = MutableStateFlow<RewardScanQRCodeLoading?>(null)
    override val loading: StateFlow<RewardScanQRCodeLoading?> get() = _uiLoading
    //endregion

    private val initJob = flowOf(true)
        .mapLatest { logic.store.myRewardDetail }
        .onEach { collect ->
            sendEvent(MyProfileEvent.CollectRewardsQRScreenOpen(
                collect?.title.orEmpty(),
                collect?.expireDate?.formatDate().orEmpty(),
                collect?.location.orEmpty()
            ))
        }
        .launchIn(scopeHolder)

    /**
     * Only Back requests reach this collector, and the CollectSuccess requests sent by
     * redeemRewardJob are filtered out. flowOn moves the upstream steps, including the store read
     * and sendEvent, to ioDispatcher.
     */
    private val backJob = navigations
        .filterIsInstance<RewardScanQRCodeViewModelNavigation.Back>()
        .onEach {
            // The store is read when each event arrives, so the event reflects the detail held at
            // click time rather than the one initJob saw at construction.
            val collect = logic.store.myRewardDetail
            sendEvent(MyProfileEvent.CollectRewardsQRClickBackButton(
                collect?.title.orEmpty(),
                collect?.expireDate?.formatDate().orEmpty(),
                collect?.location.orEmpty()
            ))
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val nativeDialogCameraAccessScreenOpenJob = inputs
        .filterIsInstance<RewardScanQRCodeViewModelInput.NativeDialogCameraAccessScreenOpen>()
        .onEach {
            val collect = logic.store.myRewardDetail
            sendEvent(MyProfileEvent.CameraAccessAlertNativeScreenOpen(
                collect?.title.orEmpty(),
                collect?.expireDate?.formatDate().orEmpty(),
                collect?.location.orEmpty()
            ))
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val nativeDialogCameraAccessNotAllowJob = inputs
        .filterIsInstance<RewardScanQRCodeViewModelInput.NativeDialogCameraAccessNotAllow>()
        .onEach {
            val collect = logic.store.myRewardDetail
            sendEvent(MyProfileEvent.CameraAccessAlertNativeClickNotAllow(
                collect?.title.orEmpty(),
                collect?.expireDate?.formatDate().orEmpty(),
                collect?.location.orEmpty()
            ))
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val nativeDialogCameraAccessClickOkJob = inputs
        .filterIsInstance<RewardScanQRCodeViewModelInput.NativeDialogCameraAccessClickOk>()
        .onEach {
            val collect = logic.store.myRewardDetail
            sendEvent(MyProfileEvent.CameraAccessAlertNativeClickOk(
                collect?.title.orEmpty(),
                collect?.expireDate?.formatDate().orEmpty(),
                collect?.location.orEmpty()
            ))
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * The input named CameraAccessAlertScreenOpen is reported as CameraAccessNativeScreenOpen, and
     * the next two collectors pair CameraAccessAlert inputs with CameraAccessNative events in the
     * same way. The native dialog collectors above do the reverse.
     */
    private val cameraAccessAlertScreenOpenJob = inputs
        .filterIsInstance<RewardScanQRCodeViewModelInput.CameraAccessAlertScreenOpen>()
        .onEach {
            val collect = logic.store.myRewardDetail
            sendEvent(MyProfileEvent.CameraAccessNativeScreenOpen(
                collect?.title.orEmpty(),
                collect?.expireDate?.formatDate().orEmpty(),
                collect?.location.orEmpty()
            ))
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val cameraAccessAlertClickBackJob = inputs
        .filterIsInstance<RewardScanQRCodeViewModelInput.CameraAccessAlertClickBack>()
        .onEach {
            val collect = logic.store.myRewardDetail
            sendEvent(MyProfileEvent.CameraAccessNativeClickBackButton(
                collect?.title.orEmpty(),
                collect?.expireDate?.formatDate().orEmpty(),
                collect?.location.orEmpty()
            ))
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val cameraAccessAlertClickOpenSettingJob = inputs
        .filterIsInstance<RewardScanQRCodeViewModelInput.CameraAccessAlertOpenSetting>()
        .onEach {
            val collect = logic.store.myRewardDetail
            sendEvent(MyProfileEvent.CameraAccessNativeClickOpenSetting(
                collect?.title.orEmpty(),
                collect?.expireDate?.formatDate().orEmpty(),
                collect?.location.orEmpty()
            ))
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    private val clickErrorDialogOkJob = inputs
        .filterIsInstance<RewardScanQRCodeViewModelInput.ClickErrorDialogOk>()
        .onEach {
            val collect = logic.store.myRewardDetail
            // Unlike the other analytics events, this one takes a fourth argument, which is always
            // passed as true here.
            sendEvent(MyProfileEvent.CollectRewardsFailClickOk(
                collect?.title.orEmpty(),
                collect?.expireDate?.formatDate().orEmpty(),
                collect?.location.orEmpty(),
                true
            ))
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)

    /**
     * throttleFirst(1000) sits before the loading step, so a RedeemReward that it drops neither
     * shows loading nor calls the logic.
     */
    private val redeemRewardJob = inputs
        .filterIsInstance<RewardScanQRCodeViewModelInput.RedeemReward>()
        .throttleFirst(1000)
        .onEach {
            _uiLoading.emit(RewardScanQRCodeLoading.LoadingShow)
        }
        .mapLatest {
            // mapLatest cancels an unfinished redeem call when a newer qrCode passes the
            // throttle, so only the latest code's results become navigations.
            logic.redeemReward(it.qrCode)
        }
        .onEach {
            // The redeem result goes to the navigations flow, so it reaches screens through the
            // navigate output and is ignored by backJob.
            navigations.emit(RewardScanQRCodeViewModelNavigation.CollectSuccess(it))
        }
        .flowOn(ioDispatcher)
        .launchIn(scopeHolder)
}
