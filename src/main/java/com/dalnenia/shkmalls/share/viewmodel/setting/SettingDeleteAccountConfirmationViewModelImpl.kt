/*
 * Drives an account-deletion confirmation screen. createInput routes UI events onto two replaying
 * shared flows: field edits (password, reason) and actions (back, delete). Collectors launched in
 * scopeHolder during construction update the state flows and push navigations into a buffered
 * channel. An accepted delete click runs the logic's deleteAccount on the IO dispatcher while
 * toggling loading, and navigates to success only if that call returns without throwing. Failures
 * become an invalid-password warning or an Output.Error on the error flow.
 */
package com.dalnenia.shkmalls.share.viewmodel.setting

import analytics.toOutputError
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.setting.DeleteAccountReason
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.setting.SettingDeleteAccountConfirmationLogic
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class SettingDeleteAccountConfirmationViewModelImpl : SettingDeleteAccountConfirmationViewModel() {
    /**
     * With replay = 1, only the latest field event is kept for a collector that subscribes after
     * it was emitted.
     */
    private val fieldEvents = MutableSharedFlow<SettingDeleteAccountConfirmationEvent>(
        replay = 1,
    )
    /**
     * With replay = 2, the last two action events are kept, for example a Back followed by a
     * ClickDelete, so a late collector still sees both.
     */
    private val actionEvents = MutableSharedFlow<SettingDeleteAccountConfirmationEvent>(
        replay = 2
    )
    /**
     * Navigations are buffered until collected, and each one is delivered only once.
     */
    private val navigations = Channel<SettingDeleteAccountConfirmationNavigation>(
        Channel.BUFFERED
    )

    /**
     * Resolved lazily from Koin the first time a deletion runs.
     */
    private val logic by inject<SettingDeleteAccountConfirmationLogic>()

    // field
    override val password = MutableStateFlow("")
    /**
     * Aliases the public password flow, so InputPassword events and external writes share one
     * state.
     */
    private val _password get() = password
    private val _reason = MutableStateFlow<DeleteAccountReason?>(null)
    private val _warning = MutableStateFlow<SettingDeleteAccountConfirmationWarning?>(null)
    private val _uiLoading =
        MutableStateFlow<SettingDeleteAccountConfirmationLoading?>(null)
    private val errors = MutableSharedFlow<Output.Error>()

    // private job
    private val inputPasswordJob = fieldEvents
        .filterIsInstance<SettingDeleteAccountConfirmationEvent.InputPassword>()
        .onEach {
            _password.value = it.password
        }
        .launchIn(scopeHolder)

    private val clickReasonJob = fieldEvents
        .filterIsInstance<SettingDeleteAccountConfirmationEvent.ClickReason>()
        .onEach {
            _reason.value = it.reason
        }
        .launchIn(scopeHolder)

    private val backJob = actionEvents
        .filterIsInstance<SettingDeleteAccountConfirmationEvent.Back>()
        .onEach {
            navigations.send(SettingDeleteAccountConfirmationNavigation.Back)
        }
        .launchIn(scopeHolder)

    /**
     * With WhileSubscribed, the mapping runs only while isClickDeleteAvailable is collected, and
     * the value otherwise stays at its last result, starting at false. For example, "" gives false
     * and "a" gives true.
     */
    private val _isClickDeleteAvailable: StateFlow<Boolean> = _password
        .map { !it.isNullOrEmpty() }
        .stateIn(
            scopeHolder,
            SharingStarted.WhileSubscribed(),
            false
        )

    private val clickDeleteJob = actionEvents
        .filterIsInstance<SettingDeleteAccountConfirmationEvent.ClickDelete>()
        .throttleFirst(1_000)
        .filter { _isClickDeleteAvailable.value }
        .flatMapLatest {
            flow {
                // Reads the password and reason current at the time of the attempt; reason is null
                // if no reason was clicked.
                logic.deleteAccount(_password.value, _reason.value)

                emit(Unit)
            }
                .onStart {
                    _uiLoading.value =
                        SettingDeleteAccountConfirmationLoading.LoadingShow
                }
                .catch { throwable ->
                    when (throwable) {
                        is SettingDeleteAccountConfirmationLogic.SettingDeleteAccountConfirmationException.InvalidPasswordException -> {
                            // The exception is swallowed here, so nothing is emitted and no
                            // success navigation follows.
                            _warning.value = SettingDeleteAccountConfirmationWarning.InvalidPasswordWarning(
                                throwable.message
                            )
                        }
                        else -> {
                            // errors has no replay, so an error emitted while nothing collects
                            // error is lost.
                            errors.emit(throwable.toOutputError("deleteAccount fail", screenName, errorMapper))
                        }
                    }
                }
                .onCompletion {
                    // Runs after success, after a caught failure, or after cancellation by a newer
                    // click, so loading is always dismissed.
                    _uiLoading.value =
                        SettingDeleteAccountConfirmationLoading.LoadingDismiss
                }
                .flowOn(ioDispatcher)
        }
        .onEach {
            // Reached only when the inner flow emitted Unit, which means deleteAccount returned
            // normally.
            navigations.send(
                SettingDeleteAccountConfirmationNavigation.DeleteAccountSuccessful
            )
        }
        .launchIn(scopeHolder)

    override val uiLoading: StateFlow<SettingDeleteAccountConfirmationViewModel.SettingDeleteAccountConfirmationLoading?>
        get() = _uiLoading

    override val warning: StateFlow<SettingDeleteAccountConfirmationWarning?>
        get() = _warning

    override val isClickDeleteAvailable: StateFlow<Boolean>
        get() = _isClickDeleteAvailable

    override val reasons: List<DeleteAccountReason> get() {
        // Builds a new list on each access; Others carries empty text.
        return listOf(
            DeleteAccountReason.ChangeOfRegisteredPhoneNumber,
            DeleteAccountReason.DuplicateAccounts,
            DeleteAccountReason.AccountNoLongerInUse,
            DeleteAccountReason.PersonalReason,
            DeleteAccountReason.BadExperienceWithApp,
            DeleteAccountReason.Others("")
        )
    }

    override val navigateTo: Flow<SettingDeleteAccountConfirmationNavigation> get() {
        // Each navigation is received by only one collector, so several collectors would split
        // them.
        return navigations.receiveAsFlow()
    }

    val error: Flow<Output.Error> get() {
        return errors
    }

    override fun createInput(input: Input.Event) {
        // Any other Input.Event type throws ClassCastException here.
        input as SettingDeleteAccountConfirmationEvent

        scopeHolder.launch(mainDispatcher) {
            // Back and ClickDelete go to the action stream; every other event goes to the field
            // stream.
            when (input) {
                is SettingDeleteAccountConfirmationEvent.Back,
                is SettingDeleteAccountConfirmationEvent.ClickDelete -> {
                    actionEvents.emit(input)
                }
                else -> {
                    fieldEvents.emit(input)
                }
            }
        }
    }

    override fun navigate(request: Input.Navigation) {
        request as SettingDeleteAccountConfirmationNavigation

        scopeHolder.launch {
            // send suspends while the channel buffer is full rather than dropping the request.
            navigations.send(request)
        }
    }
}
