/*
 * Turns intents pushed into deleteResults into a NavigateBack event on navigationEvents, which
 * events exposes. BackToHomeFlow keeps only ClickBack intents, these pass through
 * Coroutines.debounce with 1000L, and onEach then launches the emit.
 */
package app.fenlatro

import app.imaging.Coroutines
import app.imaging.ImageSupport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SettingDeleteAccountSuccessfulViewModelImpl : app.fenlatro.NotificationViewModel()  {
    override val events: Flow<app.fenlatro.NotificationViewModel.Event2>
        get() {
            return navigationEvents
        }

    public final val deleteResults: MutableSharedFlow<app.fenlatro.NotificationViewModel.Intent2> = MutableSharedFlow()

    public final val navigationEvents: MutableSharedFlow<app.fenlatro.NotificationViewModel.Event2> = MutableSharedFlow()

    /**
     * Collection runs in the scope taken from scopeHolder and lasts as long as that scope. Intents
     * emitted before collection starts are lost, because MutableSharedFlow() keeps no replay.
     */
    init {
        Coroutines.debounce(BackToHomeFlow(deleteResults), 1000L)
            .onEach {
                ImageSupport.extractScope(scopeHolder).launch {
                    navigationEvents.emit(app.fenlatro.NotificationViewModel.Event2.NavigateBack)
                }
            }
            .launchIn(ImageSupport.extractScope(scopeHolder))
    }
}
