/*
 * Backs a screen that converts a point balance into point dollars. It loads the balance, sends
 * screen analytics, turns number entries into point equivalents and warnings, opens an info page,
 * and fetches a payment QR code. Screen events go through createInput into one replaying shared
 * flow. Separate pipelines, each started when its property is initialised, filter that flow by
 * event type. Results reach the UI through state flows, a navigation stream and an error stream.
 */
package com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem

import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.toLangCode
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.helper.firebase.WelmeVoEvent
import com.dalnenia.shkmalls.share.logic.MarkedDirtyCleanJobLogic
import com.dalnenia.shkmalls.share.logic.WelmeVoRedeemLogic
import com.dalnenia.shkmalls.share.utils.LifecycleAction
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemLoading
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemOutput
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.ClickInfo
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.GetWelmeVoQRcode
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelInput.UpdateNumberInput
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelNavigation
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelNavigation.InAppBrowser
import com.dalnenia.shkmalls.share.viewmodel.welmevo.redeem.RedeemWelmeVoViewModel.RedeemWelmeVoViewModelNavigation.WelmeVoPaymentQRcode
import app.config.BuildConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class RedeemWelmeVoViewModelImpl(
    entrance: String
) : RedeemWelmeVoViewModel(entrance) {
    /**
     * Koin resolves this lazily with the entrance as parameter; the first property initialiser
     * that reads redeemLogic creates it.
     */
    private val redeemLogicLazy = inject<WelmeVoRedeemLogic> { parametersOf(entrance) }
    private val redeemLogic get() = redeemLogicLazy.value
    /**
     * Only created on the first onLifecycleAction call, bound to viewModelScope.
     */
    private val markedDirtyCleanLogicLazy = inject<MarkedDirtyCleanJobLogic> { parametersOf(viewModelScope) }

    /**
     * Replay of 3 lets pipelines that subscribe after an emit still receive the last three events,
     * such as the initial UpdateNumberInput(10) from initJob.
     */
    private val inputFlow = MutableSharedFlow<RedeemWelmeVoViewModelInput>(replay = 3)
    /**
     * No replay or buffer: an emit with no collector is dropped.
     */
    private val navigationFlow = MutableSharedFlow<RedeemWelmeVoViewModelNavigation>()
    private val errorFlow = MutableSharedFlow<Output.Error>()
    private val warningState = MutableStateFlow<RedeemOutput.RedeemWarning?>(null)
    private val loadingState = MutableStateFlow<RedeemLoading?>(null)
    private val _pointBalance = MutableStateFlow(0)
    private val _equivalentWelmeVo = MutableStateFlow(0)
    private val _inputEquivalentPoint = MutableStateFlow(0L)
    private val _inputWelmeVo = MutableStateFlow(0)


    // more than 10 point dollars counts as enough to redeem
    private val screenOpenJob = flowOf(true).zip(redeemLogic.welmeVoFlow) { _, welmeVo ->
        sendEvent(WelmeVoEvent.WelmeVoScreenOpen(redeemLogic.previousPageName, (welmeVo ?: 0) > 10))
    }.launchIn(scopeHolder.coroutineScope)

    /**
     * A null balance counts as not enough; reads false until a subscriber starts collection, and
     * collection stops when the last subscriber leaves.
     */
    private val pointBalanceHitMinWelmeVo = redeemLogic
        .welmeVoFlow
        .mapLatest { welmeVo ->
            welmeVo != null && welmeVo > 10
        }.stateIn(
            scope = scopeHolder.coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false
        )

    /**
     * zip pairs the n-th point-dollar value with the n-th point value, so nothing happens until
     * both flows have emitted. Each pair resets the entry to 10.
     */
    private val initJob = redeemLogic.welmeVoFlow.zip(
        redeemLogic.pointBalanceFlow
    ) { pointDollars, points ->
        points?.let { _pointBalance.emit(it) }
        pointDollars?.let { _equivalentWelmeVo.emit(it) }
        inputFlow.emit(UpdateNumberInput(10))
    }.launchIn(scopeHolder.coroutineScope)


    /**
     * throttleFirst(1000) drops repeated clicks that arrive within the window after an accepted
     * one.
     */
    private val clickInfoJob = inputFlow
        .filterIsInstance<ClickInfo>()
        .throttleFirst(1000)
        .onEach {
            // The language falls back to EN when none is set. For example, with code "en" this
            // gives <earnPointDomain>/en/point-dollar.html.
            val urlRepository = redeemLogic.urlRepository
            val buildConfig = urlRepository.get<BuildConfig>()
            val language = urlRepository.urlDependency.languageFlow.value ?: Language.EN
            val domain = buildConfig.domain.earnPointDomain.toUriBuilder()
                .appendPath(language.toLangCode())
                .appendPath("point-dollar.html")
                .build()
                .toString()
            // This goes through navigate(), so it is emitted on mainDispatcher like other
            // navigation.
            navigate(InAppBrowser(domain))
        }.launchIn(scopeHolder.coroutineScope)

    /**
     * Negative entries are dropped, so the displayed values and the warning keep their last state.
     */
    private val updateNumberInputJob = inputFlow
        .filterIsInstance<UpdateNumberInput>()
        .filter { it.inputValue >= 0 }
        .onEach {
            // equivalent points of the entered point dollars
            val equivalentPoint = it.inputValue * 250L
            _inputWelmeVo.emit(it.inputValue)
            _inputEquivalentPoint.emit(equivalentPoint)
        }.flatMapLatest { input ->
            redeemLogic.getRedeemWarning(input.inputValue)
                .onEach { warningState.emit(it) }
        }.flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)

    private val welmeVoQrCodeJob =
        inputFlow.filterIsInstance<GetWelmeVoQRcode>()
            .throttleFirst(1000)
            .onEach {
                sendEvent(
                    WelmeVoEvent.WelmeVoClickProceed(
                        redeemLogic.previousPageName,
                        null
                    )
                )
            }.flatMapLatest {
                // Reads the entry at fetch time, not at click time. The catch sits inside
                // flatMapLatest, so a failed fetch emits an error and emits no QR code, while the
                // outer pipeline keeps accepting later clicks. A newer accepted click cancels a
                // fetch still in flight.
                flow { emit(redeemLogic.fetchPaymentQRcode(_inputWelmeVo.value)) }
                    .catch { errorFlow.emit(toOutputErrorWithMessage("fetchPaymentQRcode", it)) }
            }
            .flowOn(ioDispatcher)
            .onEach { qrCode ->
                navigationFlow.emit(
                    WelmeVoPaymentQRcode(
                        qrCode.convertId,
                        qrCode.qrCodeContent,
                        qrCode.welmeVo,
                        qrCode.expiryTimeStamp
                    )
                )
            }
            .launchIn(scopeHolder.coroutineScope)


    override val inputWelmeVo: StateFlow<Int> get() = _inputWelmeVo

    override val loading: StateFlow<RedeemLoading?> get() = loadingState
    /**
     * Each read builds a new throttled flow, so the 1000 window applies per collector. Two
     * navigations within it lose the second.
     */
    override val navigate: Flow<RedeemWelmeVoViewModelNavigation> get() = navigationFlow.throttleFirst(1000)
    override val inputEquivalentPoint: StateFlow<Long> get() = _inputEquivalentPoint
    override val warning: StateFlow<RedeemOutput.RedeemWarning?> get() = warningState
    override val pointBalance: StateFlow<Int> get() = _pointBalance
    /**
     * No replay: errors emitted while nobody collects are lost.
     */
    override val error: SharedFlow<Output.Error> get() = errorFlow
    override val equivalentWelmeVo: StateFlow<Int> get() = _equivalentWelmeVo

    override fun onLifecycleAction(action: LifecycleAction) {
        markedDirtyCleanLogicLazy.value.onLifecycleAction(action)
    }

    override fun createInput(input: Input.Event) {
        (input as RedeemWelmeVoViewModelInput).run {
            scopeHolder.coroutineScope.launch(
                context = mainDispatcher
            ) {
                // this@run is the cast event, not the launch scope.
                inputFlow.emit(this@run)
            }
        }
    }

    /**
     * Emits on mainDispatcher in a new coroutine, so ordering against emits from other coroutines
     * is not fixed.
     */
    override fun navigate(navigation: Input.Navigation) {
        (navigation as RedeemWelmeVoViewModelNavigation).run {
            scopeHolder.coroutineScope.launch(
                context = mainDispatcher
            ) {
                navigationFlow.emit(this@run)
            }
        }
    }

}
