/*
 * Turns two kinds of web bridge errors into navigation events. Each init pipeline subscribes to
 * the bridge's event channel and lives as long as viewModelScope: a token refresh failure leads to
 * logout, and a fetch failure is routed by its error codes.
 */
package solbelio

import androidx.lifecycle.viewModelScope
import app.bridge.event.UserWebBridgeViewModel
import app.bridge.event.WebEvent
import app.viewmodel.BridgeRequest
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SolbeLioWebViewModel: UserWebBridgeViewModel<SolbeLioWebViewModel.Event>() {

    init {
        webBridge.eventChannel
            .asSharedFlow()
            .filterIsInstance<WebEvent.OnRefreshTokenError>()
            .onEach {
                webBridge.refreshNews()
            }
            .onEach{
                webBridge.updateSettings()
            }
            .onEach {
                addTag(scopeType)
                navigate(Event.LoginOutComplete)
            }
            .flowOn(dispatcher)
            .launchIn(viewModelScope)

        webBridge.eventChannel
            .asSharedFlow()
            .filterIsInstance<WebEvent.OnFetchError>()
            .onEach {
                val errors = listOf(
                    "EVRESV1001",
                    "EVRESV1004",
                    "EVRESV1005",
                    "EVRESV1006"
                )
                // The first matching branch wins, so codes holding both EVRESV1001 and EVRESV1002
                // lead to OnError, not RegisterCar.
                if (it.errorCode.orEmpty().any { errorCode -> errorCode in errors }) {
                    navigate(Event.OnError(it.traceId, it.errorCode))
                } else if (it.errorCode.orEmpty().contains("EVRESV1002")) {
                    navigate(Event.RegisterCar)
                } else {
                    // A null errorCode becomes an empty list through orEmpty and ends here, as
                    // does any unlisted code.
                    stateStore.logDebug(viewModelName, "unexpected error code ${it.errorCode}")
                    addTag(scopeType)
                    navigate(Event.OnError(it.traceId, it.errorCode))
                }
            }.launchIn(viewModelScope)
    }
    sealed interface Event: BridgeRequest {
        object LoginOutComplete : Event
        object RegisterCar : Event
        data class OnError(val traceId: String?, val errorCode: List<String>?) : Event
    }
}
