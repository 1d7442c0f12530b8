/*
 * Routes screen events to user logic: three collectors launched in the base scope each take one
 * event type from a private shared flow. Errors drive a refresh, a settings update and a logout
 * navigation, while token updates clear the stored tokens.
 */
package app.ipe

import app.flow.onEachHandled
import app.flow.onEachSafely
import app.logic.UserLogic2
import app.session.SessionRegistry
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.get

class MemberTierViewModelImpl : IpeBaseState() {

    init {
        SessionRegistry.register(SessionRegistry.Kind.Primary)
        SessionRegistry.register(SessionRegistry.Kind.Secondary)
    }

    /**
     * Resolved from Koin on first access, so it is fetched only when a handler first uses it.
     */
    private val model : UserLogic2 by lazy { get() }
    /**
     * There is no replay, so events emitted before the collectors below subscribe are dropped.
     */
    private val events = MutableSharedFlow<MemberTierEvent>()
    val navigationChannel = MutableSharedFlow<MemberTierLayoutNavigation>()

    init {
        events
            .filterIsInstance<MemberTierScreenOpen>()
            .onEachSafely { }
            .launchIn(scope)

        // Every error refreshes the model state and then sends the user to logout.
        events
            .filterIsInstance<MemberTierError>()
            .onEachSafely {
                model.refreshNews()
            }
            .onEach {
                model.updateSettings()
            }
            .onEach {
                // Emitting in a separate coroutine keeps the error collector from suspending until
                // navigation collectors receive.
                scope.launch(exceptionHandler) {
                    navigationChannel.emit(LgsLogout)
                }
            }
            .launchIn(scope)

        events
            .filterIsInstance<MemberTierUpdateToken>()
            .onEachHandled {
                model.profileRepo.value.saveTokens(null, null, null)
            }
            .launchIn(scope)
    }
}
