/*
 * Provides the user view model's login checks and user state from a lazily injected UserLogic, and
 * refreshes affluent-info data from the event stream. In init, AffluentInfoFlow narrows eventFlow
 * to FetchUserData events. These are handled by a block that calls refreshAffluentInfo on the
 * given dispatcher within viewModelScope, after a 10 s wait for registration entrances.
 */
package app.viewmodel.user

import androidx.lifecycle.viewModelScope
import app.logic.MemberDataLogic
import app.logic.UserLogic
import app.advertise.User
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import org.koin.core.component.inject

class UserViewModelImpl :
    UserDataViewModel() {
    var cachedValue: Any? = null
    /**
     * Koin's inject returns a Lazy, so UserLogic is resolved on the first value access and reused
     * afterwards.
     */
    private val userLazy = inject<UserLogic>()
    private val memberLazy = inject<MemberDataLogic>()

    init {
        // launchIn ties the collection to viewModelScope, so it stops when the view model is
        // cleared; onThrow forwards a thrown exception to handleBridgeError.
        livedRemember(
            live = AffluentInfoFlow(eventFlow),
            name = "refreshAffluentInfoData",
            onThrow = { e -> viewModelLogic.handleBridgeError(this, e) },
        ) { event ->
            guestPage.logDebug(moduleName, "refreshAffluentInfo " + event.isRegistrationEntrance)
            // For a registration entrance the refresh first waits 10 s (10_000 ms).
            if (event.isRegistrationEntrance) {
                delay(10_000)
            }
            userLazy.value.refreshAffluentInfo()
        }
            .flowOn(dispatcher())
            .launchIn(viewModel.viewModelScope)
    }

    /**
     * Read through on each access, returning the userStore state of the injected UserLogic.
     */
    override val userInfoFlow: StateFlow<User>
        get() = userLazy.value.userStore.state

    override fun isLoggedIn() = userLazy.value.isLoggedIn()

    /**
     * Derived from isLoggedIn, so exactly one of isLoggedIn and isGuest is true at any call.
     */
    override fun isGuest() = !userLazy.value.isLoggedIn()

    // Passes on only the FetchUserData events of the upstream flow.
    private class AffluentInfoFlow<T>(private val upstream: Flow<T>) :
        Flow<FetchUserData> {
        override suspend fun collect(collector: FlowCollector<FetchUserData>) {
            // Each collect wraps the downstream collector anew, so filtering happens per
            // collection with no shared state.
            upstream.collect(AffluentInfoCollector(collector))
        }
    }

    private class AffluentInfoCollector<T>(private val downstream: FlowCollector<FetchUserData>) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Example: a FetchUserData value is forwarded downstream; any other event is dropped
            // and collection continues.
            when (value) {
                is FetchUserData -> {
                    downstream.emit(value)
                }

                else -> {} // do nothing
            }
        }
    }
}
