/*
 * Backs a tooltip screen: it sets the `point` and `welmeVo` state flows to fixed values and turns
 * tooltip-close clicks into an analytics event plus a Back navigation. Every input passes through
 * one replaying shared flow. Two collector jobs read that flow, each taking only its own input
 * type.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.tooltips

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import com.dalnenia.shkmalls.share.logic.WelmeVoTooltipsLogic
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

@OptIn(ExperimentalCoroutinesApi::class)
class WelmeVoTooltipsViewModelImpl : WelmeVoTooltipsViewModel() {

    private val logic: WelmeVoTooltipsLogic by inject()

    override val point: MutableStateFlow<Int> = MutableStateFlow(0)
    override val welmeVo: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * With no replay or buffer, a navigation emitted while nothing collects `navigate` is dropped.
     */
    private val navigation: MutableSharedFlow<WelmeVoTooltipsNavigation> = MutableSharedFlow()

    /**
     * A replay of one lets a collector that subscribes late still receive the latest input, so the
     * Fetch launched before the collectors attach is not lost.
     */
    private val input: MutableSharedFlow<WelmeVoTooltipsInput> = MutableSharedFlow(replay = 1)

    private val fetchUserInfoJob: Job
    private val tooltipClickCloseJob: Job

    init {
        scopeHolder.launch(mainDispatcher) { input.emit(WelmeVoTooltipsInput.Fetch) }
        // Each Fetch yields point 2500 and welmeVo 10; mapLatest cancels an unfinished mapping
        // when a newer Fetch arrives.
        fetchUserInfoJob = input.filterIsInstance<WelmeVoTooltipsInput.Fetch>()
            .mapLatest {
                // The logic instance is resolved, the values themselves are fixed
                logic.let { WelmeVoTooltipsLogic.WelmeVoTooltipsInfo(2500, 10) }
            }
            .onEach { pair ->
                pair.let {
                    point.emit(it.point)
                    welmeVo.emit(it.welmeVo)
                }
            }
            .launchIn(scopeHolder)

        tooltipClickCloseJob =
            input.filterIsInstance<WelmeVoTooltipsInput.ClickTooltipsClose>()
                .throttleFirst(1000L)
                .onEach { sendEvent(MyProfileEvent.MyProfileWelmeVoTooltipClickClose) }
                .onEach { navigation.emit(WelmeVoTooltipsNavigation.Back) }
                .launchIn(scopeHolder)

    }

    /**
     * Any event that is not a `WelmeVoTooltipsInput` throws ClassCastException here.
     */
    override fun createInput(event: Input.Event) {
        (event as WelmeVoTooltipsInput).let {
            scopeHolder.launch(mainDispatcher) { input.emit(it) }
        }
    }

    override fun navigate(navigation: Input.Navigation) {
        (navigation as WelmeVoTooltipsNavigation).let {
            scopeHolder.launch(mainDispatcher) { this@WelmeVoTooltipsViewModelImpl.navigation.emit(it) }
        }
    }

    /**
     * The getter builds a new throttled flow on each access, so each collector gets its own 1000
     * ms window.
     */
    override val navigate: Flow<WelmeVoTooltipsNavigation> get() =
        navigation.throttleFirst(1000L)

}
