/*
 * Routes this screen's input events into two shared flows and turns them into navigation, loading,
 * error and text outputs. Back and confirm clicks go to a non-replaying stream, where each type is
 * throttled with a 1000 ms window before emitting a navigation. All other events go to a replay-1
 * stream, where Fetch events load text through the logic on the IO dispatcher into tnc. Since tnc
 * starts collecting lazily, a Fetch sent before tnc is first read is still handled, because the
 * latest event is replayed.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import com.dalnenia.shkmalls.share.data.abstract_.Input
import analytics.toOutputError
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.setting.SettingDeleteAccountLogic
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFenlaTroViewModel.SettingFenlaTroEvent
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFenlaTroViewModel.SettingFenlaTroLoading
import com.dalnenia.shkmalls.share.viewmodel.setting.SettingFenlaTroViewModel.SettingFenlaTroNavigation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SettingFenlaTroViewModelImpl : SettingFenlaTroViewModel() {
    private val logic: SettingDeleteAccountLogic by inject()
    val fetchEvents = MutableSharedFlow<SettingFenlaTroEvent>(replay = 1)
    val confirmOrBackEvents = MutableSharedFlow<SettingFenlaTroEvent>()
    
    override val navigateTo = MutableSharedFlow<SettingFenlaTroNavigation>()

    private val clickConfirmJob = confirmOrBackEvents
        .filterIsInstance<SettingFenlaTroEvent.ClickConfirmAccountDeletion>()
        .throttleFirst(1000L)
        .onEach { navigateTo.emit(SettingFenlaTroNavigation.ConfirmAccountDeletion) }
        .launchIn(scopeHolder.coroutineScope)
    
    /**
     * Back has its own pipeline and its own throttle window, so a recent confirm click does not
     * suppress a back click.
     */
    private val backJob = confirmOrBackEvents
        .filterIsInstance<SettingFenlaTroEvent.Back>()
        .throttleFirst(1000L)
        .onEach { navigateTo.emit(SettingFenlaTroNavigation.Back) }
        .launchIn(scopeHolder.coroutineScope)
    
    override fun createInput(input: Input.Event) {
        // An event of another type makes this cast throw.
        input as SettingFenlaTroEvent
        scopeHolder.coroutineScope.launch(mainDispatcher) {
            // Back and confirm go to the throttled stream, everything else to the replayed fetch stream
            when(input) {
                SettingFenlaTroEvent.Back,
                SettingFenlaTroEvent.ClickConfirmAccountDeletion -> confirmOrBackEvents.emit(input)
                else -> fetchEvents.emit(input)
            }

        }
    }
    
    override fun navigate(request: Input.Navigation) {
        request as SettingFenlaTroNavigation
        // No dispatcher is passed here, so this runs in the scope's own context, unlike
        // createInput.
        scopeHolder.coroutineScope.launch { navigateTo.emit(request) }
    }
    
    /**
     * Stays null until the first Fetch, then alternates LoadingShow and LoadingDismiss around each
     * load.
     */
    private val _uiLoading = MutableStateFlow<SettingFenlaTroLoading?>(null)
    override val uiError = MutableSharedFlow<Output.Error>()
    override val uiLoading get() = _uiLoading
    private val _tnc: StateFlow<String?> = fetchEvents
        .filterIsInstance<SettingFenlaTroEvent.Fetch>()
        .onEach { _uiLoading.emit(SettingFenlaTroLoading.LoadingShow) }
        .flatMapLatest { event ->
            flow {
                emit(logic.fetchFenlaTro())
            }
                .catch { uiError.emit(it.toOutputError("fetchFenlaTro fail", screenName, errorMapper)) }
                .onCompletion { _uiLoading.emit(SettingFenlaTroLoading.LoadingDismiss) }
                .flowOn(ioDispatcher)
        }
        .stateIn(
        scope = scopeHolder.coroutineScope,
        started = SharingStarted.Lazily,
        initialValue = null
    )

    override val tnc get() = _tnc
}
