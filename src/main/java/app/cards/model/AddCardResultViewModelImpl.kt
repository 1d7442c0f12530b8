/*
 * Turns add-card result screen inputs and navigation commands into analytics events. Fetch results
 * passed to createInput store the card type on the controller's s8Settings and log a success or
 * fail screen-open event. Commands passed to navigate log a retry or OK click using that stored
 * type, and observers receive them debounced. Both collectors are started in init on scope with
 * dispatcher.
 */
package app.cards.model

import app.analytics4.AnalyticsEvent
import app.cards.model.AddCardResultViewModel.CardsCommand
import app.cards.model.AddCardResultViewModel.CardsResult
import app.logic.CardPaymentController
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

internal class AddCardResultViewModelImpl : AddCardResultViewModel() {
    private val navigationEvents = MutableSharedFlow<CardsCommand>()

    private val sharedEvents = MutableSharedFlow<Any>()

    private val currentState = MutableStateFlow<Any?>(null)

    private val inputs = MutableSharedFlow<CardsResult>()

    private val viewModel : CardPaymentController by inject()

    init {
        inputs.filterIsInstance<CardsResult.FetchResult>()
            .onEach { state ->
                viewModel.s8Settings.addCardType = state.target

                val target = state.target
                if (state.isSuccess) {
                    track(AnalyticsEvent.AddCardSuccessScreenOpen(viewModel.isAmexEnabled(), target))
                } else {
                    track(AnalyticsEvent.AddCardFailScreenOpen(viewModel.isAmexEnabled(), target))
                }
            }
            .flowOn(dispatcher)
            .launchIn(scope)

        navigationEvents
            .onEach { destination: CardsCommand ->
                when (destination) {
                    // Reload and Refresh log only once a fetch result has set addCardType; while
                    // it is null, nothing is tracked.
                    CardsCommand.Reload -> viewModel.s8Settings.addCardType?.let { target ->
                        track(AnalyticsEvent.AddCardFailClickRetry(viewModel.isAmexEnabled(), target))
                    }
                    CardsCommand.Refresh -> viewModel.s8Settings.addCardType?.let { target ->
                        track(AnalyticsEvent.AddCardSuccessClickOk(viewModel.isAmexEnabled(), target))
                    }
                }
            }
            .flowOn(dispatcher)
            .launchIn(scope)
    }

    @OptIn(FlowPreview::class)
    override fun observeCards(): Flow<CardsCommand> = navigationEvents.debounce(1000)

    fun createInput(input: CardsResult) {
        // Emitting inside a launched coroutine keeps this call non-suspending for the UI; errors
        // go to exceptionHandler.
        scope.launch(exceptionHandler) {
            inputs.emit(input)
        }
    }

    override fun navigate(request: CardsCommand) {
        scope.launch(exceptionHandler) {
            navigationEvents.emit(request)
        }
    }
}
