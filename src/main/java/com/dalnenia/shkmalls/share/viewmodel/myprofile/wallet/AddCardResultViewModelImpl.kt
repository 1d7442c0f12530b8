/*
 * Turns add-card result screen inputs and navigation requests into analytics events. `createInput`
 * and `navigate` emit onto shared flows from the main dispatcher, and two jobs started at
 * construction collect those flows on `ioDispatcher`. A `Fetch` stores its card type in
 * `logic.certificateService`, and later Back or Retry clicks read that shared value. So a `Fetch`
 * must arrive before a click for the click to be logged.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.wallet

import com.dalnenia.shkmalls.share.data.abstract_.Input
import androidx.lifecycle.viewModelScope
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.MyProfileEvent
import com.dalnenia.shkmalls.share.logic.MyWalletAddCardLogic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class AddCardResultViewModelImpl : AddCardResultViewModel() {

    /**
     * Injected through Koin; both collector jobs read and write the card type held in its
     * `certificateService` value.
     */
    private val logic: MyWalletAddCardLogic by inject()

    private val navigationFlow = MutableSharedFlow<AddCardResultNavigation>()
    private val errorFlow      = MutableSharedFlow<Output.Error>()
    private val inputFlow      = MutableSharedFlow<AddCardResultInput>()

    private val eventFlow = MutableStateFlow<Input.Event?>(null)

    private val _fetchJob: Job = inputFlow.filterIsInstance<AddCardResultInput.Fetch>()
        .onEach { input ->
            logic.certificateService.value.cardType = input.cardType
            // `isSuccess` selects the screen-open event, for example true sends
            // `AddCardSuccessScreenOpen` and false sends `AddCardFailScreenOpen`, both with the
            // analytics flag and card type.
            if (input.isSuccess) {
                sendEvent(MyProfileEvent.AddCardSuccessScreenOpen(
                    logic.isAnalyticsEnabled(),
                    input.cardType
                ))
            } else {
                sendEvent(MyProfileEvent.AddCardFailScreenOpen(
                    logic.isAnalyticsEnabled(),
                    input.cardType
                ))
            }
        }
        .flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * Logs click analytics for each navigation request; it runs independently of the throttled
     * `navigate` flow that consumers read.
     */
    private val _gaNavigationJob: Job = navigationFlow.onEach {
        when(it) {
            AddCardResultNavigation.Back -> {
                // While no `Fetch` has set a card type, this is null and no click event is sent.
                logic.certificateService.value.cardType?.let {
                    sendEvent(MyProfileEvent.AddCardSuccessClickOk(
                        logic.isAnalyticsEnabled(), it
                    ))
                }
            }
            AddCardResultNavigation.Retry -> {
                logic.certificateService.value.cardType?.let {
                    sendEvent(MyProfileEvent.AddCardFailClickRetry(
                        logic.isAnalyticsEnabled(), it
                    ))
                }
            }
        }
    }.flowOn(ioDispatcher).launchIn(viewModelScope)

    override fun createInput(input: Input.Event) {
        // Callers must pass an `AddCardResultInput`; any other `Input.Event` makes this cast throw
        // `ClassCastException`.
        input as AddCardResultInput
        viewModelScope.launch(mainDispatcher) {
            inputFlow.emit(input)
        }
    }

    override fun navigate(request: Input.Navigation) {
        // Callers must pass an `AddCardResultNavigation`; any other request makes this cast throw.
        request as AddCardResultNavigation
        viewModelScope.launch(mainDispatcher) {
            navigationFlow.emit(request)
        }
    }

    /**
     * The getter builds a new throttled flow on every read, so each collector gets its own
     * throttle window of 1000.
     */
    override val navigate: Flow<AddCardResultNavigation> get() = navigationFlow.throttleFirst(1000)
}
