/*
 * Backs the screen shown after an SMS reset request by exposing the repository's SMS code and
 * phone error code as state and turning click requests into navigation. navigate launches a
 * NavigateSmsSentJob, which emits onto clickEvents. From there each request feeds both the
 * throttled navigation flow and a logger that records Done clicks. The init block logs the
 * screen-open event once, at construction.
 */
package app.passwordforgot

import app.analytics4.AnalyticsEvent
import app.common.scope
import app.common.throttleFirst
import app.iam.BridgeRequest
import app.repository.PasswordForgotRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PasswordForgotSmsSentViewModel : PasswordForgotSmsRequestSentViewModel() {
    private val repository: PasswordForgotRepository by inject()

    override val smsCode: StateFlow<String>
        get() = repository.state().smsCode
    /**
     * Each read maps the errors to their codes again and builds a new StateFlow in the holder's
     * scope, starting at null and active only while it has subscribers.
     */
    override val phoneError: StateFlow<String?>
        get() = repository.state().phoneErrors.mapLatest { it.code }.stateIn(
            scopeHolder.scope(),
            SharingStarted.WhileSubscribed(),
            null
        )

    override val resetState: MutableSharedFlow<Any> =
        MutableSharedFlow()
    /**
     * Lazy is needed because clickEvents is initialized below, so an eager initializer here would
     * read it as null; with zero replay, collectors that arrive late miss earlier requests.
     */
    override val navigation: SharedFlow<PasswordForgotSmsRequestSentViewModel.NavigationRequest> by lazy {
        clickEvents.throttleFirst(1000L).shareIn(scopeHolder.scope(), SharingStarted.Eagerly, 0)
    }
    /**
     * With no buffer or replay, emit suspends until every current subscriber takes the request,
     * and the request is lost when no subscriber exists.
     */
    val clickEvents = MutableSharedFlow<PasswordForgotSmsRequestSentViewModel.NavigationRequest>()

    init {
        // Screen open action blocks
        val screenOpenClick = flowOf(true)
            .onEach {
                logEvent(AnalyticsEvent.ForgotPwRequestedSmsScreenOpen)
            }.flowOn(flowContext())

        screenOpenClick.launchIn(scopeHolder.scope())

        // Click done action blocks
        val buttonClickDone =
            clickEvents.filterIsInstance<PasswordForgotSmsRequestSentViewModel.NavigationRequest.Done>()
                .onEach {
                    logEvent(AnalyticsEvent.ForgotPwRequestedSmsClickDone)
                }.flowOn(flowContext())

        buttonClickDone.launchIn(scopeHolder.scope())
    }

    /**
     * The cast runs before launch, so a request that is not a NavigationRequest throws
     * ClassCastException in the caller and no job starts.
     */
    fun navigate(request: BridgeRequest) {
        scopeHolder.scope().launch(
            launchContext(),
            block = NavigateSmsSentJob(this, request as PasswordForgotSmsRequestSentViewModel.NavigationRequest)
        )
    }
}
