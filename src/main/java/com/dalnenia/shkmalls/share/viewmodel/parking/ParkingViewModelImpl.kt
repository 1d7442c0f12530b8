/*
 * Turns parking screen events into side effects and navigation. createInput and navigate move onto
 * the main dispatcher and push events into two shared flows. Fetch inputs start an auto-pay status
 * request. For a logged-in user, the result goes back into the navigation flow as an AutoPayEvent.
 * Navigation requests pass through throttleFirst(1000) and a login gate for settings, and failures
 * go to the error flow. selectedTab reads a stored Boolean setting synchronously.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.pribeza.ParkingLogic
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

class ParkingViewModelImpl : ParkingViewModel() {

    private val userLogicLazy = inject<UserLogic>()
    private val parkingLogicLazy = inject<ParkingLogic>()

    /**
     * A replay of 6 means a collector that subscribes late still gets the six most recent inputs.
     */
    private val inputFlow = MutableSharedFlow<ParkingInput>(replay = 6)
    /**
     * With no replay, a request emitted while nothing collects navigate is dropped, not queued.
     */
    private val navigationFlow = MutableSharedFlow<ParkingNavigation>()
    private val errorFlow = MutableSharedFlow<Output.Error>()

    init {
        inputFlow
            .filterIsInstance<ParkingInput.ChangeTab>()
            .map { parking -> parking.tab }
            .stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), null)
    }

    /**
     * This is collected from construction for the life of scopeHolder's scope. Each Fetch runs the
     * block, and any throwable is turned into an Output.Error and emitted on error.
     */
    private val fetchJob = inputFlow.filterIsInstance<ParkingInput.Fetch>()
        .loadingPageScope(
            "fetchAutoPayState",
            { throwable -> errorFlow.emit(throwable.toOutputError()) },
            {
                // A logged-out user gets no request and no event.
                if (userLogicLazy.value.isLoggedIn()) {
                    val response = parkingLogicLazy.value.autoPayLogic.value.fetchAutoPayStatus()
                    // The request runs under ioDispatcher through flowOn below, but the event is
                    // emitted from a new coroutine on the main dispatcher.
                    scopeHolder.coroutineScope.launch(mainDispatcher) {
                        navigationFlow.emit(ParkingNavigation.AutoPayEvent(response))
                    }
                }
            }
        ).flowOn(ioDispatcher)
        .launchIn(scopeHolder.coroutineScope)

    override val error get() = errorFlow

    /**
     * This is a cold flow, so each collector of navigate gets its own throttle and login check.
     * flatMapLatest cancels a check that is still running when a newer request arrives.
     */
    private val navigationResults = navigationFlow
        .throttleFirst(1000)
        .flatMapLatest { parking ->
            flow {
                when (parking) {
                    is ParkingNavigation.ParkingSetting -> {
                        if (userLogicLazy.value.isLoggedIn()) {
                            emit(parking)
                        } else {
                            // A blocked settings request gives no navigation, only this error.
                            errorFlow.emit(ParkingError.RequiredLoginError("You needs to log in to access this feature"))
                        }
                    }
                    else -> emit(parking)
                }
            }
        }

    override fun createInput(input: Input.Event) {
        // Any other Input.Event throws ClassCastException here, before anything is launched.
        input as ParkingInput
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        request as ParkingNavigation
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

    override val navigate: Flow<ParkingNavigation> get() = navigationResults

    /**
     * Returns false when the setting is missing or reading it throws.
     */
    override val selectedTab: Boolean get() {
        val repo = parkingLogicLazy.value.realTimeEventRepository.value
        val manager = NormalSettingHelper
        val key = NormalSettingHelper.Key.IsParkingStatus.key
        // Typed settings lookup; only the Boolean branch yields a value here
        val settingClass = Boolean::class
        val value: Boolean? = try {
            when (settingClass) {
                String::class -> {
                    manager.settings.getStringOrNull(key)
                    null
                }
                Int::class -> {
                    manager.settings.getIntOrNull(key)
                    null
                }
                Long::class -> {
                    manager.settings.getLongOrNull(key)
                    null
                }
                Float::class -> {
                    manager.settings.getFloatOrNull(key)
                    null
                }
                Double::class -> {
                    manager.settings.getDoubleOrNull(key)
                    null
                }
                Boolean::class -> manager.settings.getBooleanOrNull(key)
                else -> {
                    println("Unsupported type: ${Boolean::class.simpleName}")
                    null
                }
            }
        } catch (e: Exception) {
            println("Error get value<$key>:  $e")
            null
        }
        return value ?: false
    }

}
