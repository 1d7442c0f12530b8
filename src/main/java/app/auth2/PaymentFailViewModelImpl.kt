/*
 * Turns bridge inputs into navigation effects. onInput emits each event on a shared flow, and two
 * collectors started in init debounce Dismissed and Confirmed separately and emit ShowError or
 * Navigate. observeEffects debounces these effects again.
 */
package app.auth2

import input.BridgeInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class PaymentFailViewModelImpl : AuthStateHolder() {

    private val navigateEvents = MutableSharedFlow<AuthEffect>()

    /**
     * The argument is the replay count, so the collectors can still receive up to two events
     * emitted before they subscribe.
     */
    private val inputEvents = MutableSharedFlow<AuthEvent>(2)

    init {
        // Each input type is debounced and mapped to its navigation effect
        inputEvents
            .filterIsInstance<AuthEvent.Dismissed>()
            .debounce(1000L)
            .onEach {
                scope.launch(dispatcher) {
                    navigateEvents.emit(AuthEffect.ShowError)
                }
            }
            .launchIn(scope)

        inputEvents
            .filterIsInstance<AuthEvent.Confirmed>()
            .debounce(1000L)
            .onEach {
                scope.launch(dispatcher) {
                    navigateEvents.emit(AuthEffect.Navigate)
                }
            }
            .launchIn(scope)
    }

    fun onInput(input: BridgeInput) {
        // Any input that is not an AuthEvent throws ClassCastException here, before anything is
        // launched.
        val event = input as AuthEvent
        scope.launch(dispatcher) {
            inputEvents.emit(event)
        }
    }
    /**
     * Effects less than a second apart collapse: ShowError followed by Navigate 500 ms later
     * delivers only Navigate.
     */
    override fun observeEffects(): Flow<AuthEffect> = navigateEvents.debounce(1000L)
}
