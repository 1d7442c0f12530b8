/*
 * Routes GeneralEventInput events from createInput through one shared flow to collectors that
 * start when the view model is built. AppOnResume clears past days from DailyItemTracker, and
 * UpdateAppConfig refreshes the app config on ioDispatcher. Other collectors turn GeneralLogic's
 * config, forced-update and reload flows into GeneralEventResult values on result, and copy the
 * nodal flag into the user's displayTier. Every job is launched in viewModelScope.
 */
package com.dalnenia.shkmalls.share.viewmodel.genernal

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.home.User
import com.dalnenia.shkmalls.share.data.myprofile.MemberTier
import com.dalnenia.shkmalls.share.extension.onEachScope
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.DailyItemTracker
import com.dalnenia.shkmalls.share.logic.GeneralLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import org.koin.core.component.inject

internal class GeneralViewModelImpl : GeneralViewModel() {
    companion object {
        private const val APP_ON_RESUME_THROTTLE_WINDOW = 1000L
    }

    private val generalLogic: GeneralLogic by inject()
    private val userLogic: UserLogic by inject()

    //<editor-fold desc="Input">
    private val infoInputFlow: MutableSharedFlow<GeneralEventInput> = MutableSharedFlow()

    /**
     * The cast throws if the event is not a GeneralEventInput. The shared flow is built with no
     * replay, so an event sent while nothing collects it is lost.
     */
    override fun createInput(input: Input.Event) {
        input as GeneralEventInput
        viewModelScope.launch(mainDispatcher) {
            infoInputFlow.emit(input)
        }
    }
    //</editor-fold>

    //<editor-fold desc="Output">
    override val error: MutableSharedFlow<Output.Error> = MutableSharedFlow()
    override val result: MutableSharedFlow<Output.Info> = MutableSharedFlow()

    /**
     * The emit runs in its own coroutine on mainDispatcher, so the onEach collectors that call
     * this do not suspend while result is collected.
     */
    private fun handleResult(result: GeneralEventResult) {
        errorMapper.d("[KMM]", "handleResult: $result")
        viewModelScope.launch(mainDispatcher) {
            this@GeneralViewModelImpl.result.emit(result)
        }

    }
    //</editor-fold>

    private val generalStateJob = generalLogic.appConfigJob.launchIn(viewModelScope)

    // Drops tracked days that are before today whenever the app resumes
    private val appOnResumeJob = infoInputFlow
        .filterIsInstance<GeneralEventInput.AppOnResume>()
        .throttleFirst(APP_ON_RESUME_THROTTLE_WINDOW)
        .onEachScope {
            // Days are held as epoch-day integers. If today is 19700, a key of 19699 is removed
            // and 19700 stays.
            val today: Int = Clock.System.todayIn(TimeZone.currentSystemDefault()).toEpochDays()
            DailyItemTracker.viewedByDay.keys.removeAll { it < today }
        }
        .launchIn(viewModelScope)

    private val appConfigTierJob = generalLogic.appConfig.nodalEnableFlow
        .filterNotNull()
        .distinctUntilChanged()
        .onEach { keepTier ->
            val user: User? = userLogic.user()
            userLogic.userDataStore.user.emit(
                user?.copy(displayTier = if (keepTier) user.tier else MemberTier.Regular)
            )
        }
        .launchIn(viewModelScope)

    private val handleAppConfigChangedJob = generalLogic.configUpdates
        .onEach { handleResult(GeneralEventResult.UpdateAppConfigSuccess(AppConfigState.AppConfigChanged(config = it))) }
        .launchIn(viewModelScope)

    private val handleAppConfigUnchangedJob = generalLogic.forceUpdates
        .onEach { handleResult(GeneralEventResult.UpdateAppConfigSuccess(AppConfigState.AppConfigUnchanged(config = it))) }
        .launchIn(viewModelScope)

    /**
     * A false value emits nothing. Only true asks for a relaunch.
     */
    private val handleAppConfigRelaunchJob = generalLogic.reloadRequired
        .onEach { if (it) handleResult(GeneralEventResult.Relaunch) }
        .launchIn(viewModelScope)

    /**
     * flowOn moves the upstream, including updateAppConfig, onto ioDispatcher. The lambda maps a
     * value with toOutputError and emits it on error.
     */
    private val fetchAppConfigJob = infoInputFlow
        .filterIsInstance<GeneralEventInput.UpdateAppConfig>()
        .loadingPageScope(
            "UpdateAppConfig",
            { error.emit(it.toOutputError()) }
        ) { generalLogic.appConfig.updateAppConfig() }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)
}
