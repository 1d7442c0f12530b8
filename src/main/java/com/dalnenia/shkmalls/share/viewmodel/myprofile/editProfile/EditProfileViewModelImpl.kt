/*
 * Backs an edit-email screen with flows built on inputEvents. Typed emails are copied into
 * EditProfileLogic and validated into warning, and canSave combines whether the email differs from
 * the stored one with that warning and a fresh validation. Fetch and throttled Save inputs run the
 * logic's fetch and save on ioDispatcher, and a finished save navigates Leave. Back becomes an
 * error instead while canSave is true.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.editProfile

import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.logic.EditProfileLogic
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject

class EditProfileViewModelImpl : EditProfileViewModel() {

    /**
     * Koin's inject returns a Lazy, so the logic is resolved on first value access and every flow
     * below shares that one instance and its email state.
     */
    private val logicLazy = inject<EditProfileLogic>()

    init {
        // Kotlin runs initializers in textual order, so this Fetch is sent before fetchJob starts
        // collecting.
        createInput(EditProfileInput.Fetch)
    }

    /*--------Output-------*/

    override val userEmail: StateFlow<String?>
        get() = logicLazy.value.currentEmail.email

    /**
     * The MutableStateFlow emits once, only to start the combine; e.g. a changed email, a null
     * warning and a passing validateEmail give true, while any other case, including a thrown
     * validation, gives false.
     */
    override val canSave: StateFlow<Boolean> = MutableStateFlow(false).flatMapLatest {
        combine(
            logicLazy.value.observeEmailDifferent(),
            warning
        ) { isEmailDifferent, warning ->
            isEmailDifferent
                    && warning == null
                    && kotlin.runCatching { logicLazy.value.validateEmail(logicLazy.value.currentEmail.email.value) }.isSuccess
        }
    }.flowOn(ioDispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    /**
     * Each typed email is written to the logic when it differs, but only events with isFocus false
     * are validated; mapLatest drops a validation superseded by a newer event, and with replay 0,
     * onSubscription gives each subscriber an initial null.
     */
    override val warning: SharedFlow<EditProfileWarning?> = inputEvents.filterIsInstance<EditProfileInput.InputEmail>().onEach {
        if (it.email != logicLazy.value.currentEmail.email.value) {
            logicLazy.value.updateEmailAddress((it.email))
        }
    }.filter { !it.isFocus }.mapLatest {
        runCatching { logicLazy.value.validateEmail(it.email) }.onSuccess {
            return@mapLatest null
        }.onFailure {
            return@mapLatest it
        }

        null
    }.map {
        // mapping to warning
        when (it) {
            is EditProfileLogic.EditProfileLogicException.InvalidedEmailAddressFormatException -> {
                // Only the format exception becomes a warning; any other failure clears it.
                EditProfileWarning.InvalidEmailWarning("Invalid email")
            }
            else -> {
                null
            }
        }
    }.shareIn(
        viewModelScope,
        SharingStarted.Eagerly,
        0
    ).onSubscription { emit(null) }

    /**
     * FETCH
     */
    private val fetchJob = inputEvents.filterIsInstance<EditProfileInput.Fetch>().loadingPageScope("fetch", {
        emit(it)
    }) {
        logicLazy.value.fetchProfileEmail()
    }.flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    /**
     * Save
     */
    private val saveJob = inputEvents.filterIsInstance<EditProfileInput.Save>().throttleFirst(1000).loadingPageScope("Save", {
        emit(it)
    }) {
        logicLazy.value.saveUserProfile()
    }.onEach {
        // Leave passes through navigationFlow without the canSave check that Back gets.
        navigate(EditProfileNavigation.Leave)
    }.flowOn(ioDispatcher)
        .launchIn(viewModelScope)

    private val navigationFlow = navigateTo.filterIsInstance<EditProfileNavigation>().flatMapLatest {
        flow {
            when(it) {
                EditProfileNavigation.Back -> {
                    // unsaved changes block leaving
                    if (canSave.value) {
                        emitError(EditProfileError.UnSaveError("un save value included"))
                    } else {
                        emit(EditProfileNavigation.Back)
                    }
                }
                EditProfileNavigation.Leave -> {
                    emit(EditProfileNavigation.Leave)
                }
            }

        }
    }.flowOn(ioDispatcher)
}
