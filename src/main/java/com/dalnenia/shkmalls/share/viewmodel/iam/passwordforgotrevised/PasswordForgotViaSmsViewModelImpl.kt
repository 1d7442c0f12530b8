package com.dalnenia.shkmalls.share.viewmodel.iam.passwordforgotrevised

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.ForgotPwEvent
import com.dalnenia.shkmalls.share.logic.iam.PasswordForgotViaSmsLogic
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Forgot password by SMS: shows the masked mobile number and the remaining reset quota, fetches
 * the terms URL once, and sends the reset link while quota is left.
 */
class PasswordForgotViaSmsViewModelImpl : PasswordForgotViaSmsViewModel() {
    private val logic: PasswordForgotViaSmsLogic by inject()

    private val inputFlow = MutableSharedFlow<PasswordForgotViaSmsInput>()
    private val navigationFlow = MutableSharedFlow<PasswordForgotViaSmsNavigation>()
    private val errorFlow = MutableSharedFlow<Output.Error>()
    private val warningFlow = MutableStateFlow<PasswordForgotViaSmsWarning?>(null)

    /** The quota as it stands, reported with each analytics event of this screen. */
    private val quota: Int get() = logic.dataStore.resetPasswordQuota.value ?: 0

    override val countryCode: StateFlow<String> by lazy {
        logic.countryCode.stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), "")
    }
    override val maskedMobileNumber: StateFlow<String> by lazy {
        logic.dataStore.maskMemberPhone.filterNotNull()
            .stateIn(viewModelScope.coroutineScope, SharingStarted.WhileSubscribed(), "")
    }
    override val tnc = MutableSharedFlow<String>(1)
    override val canPressResetPassword = MutableStateFlow(false)
    override val error: SharedFlow<Output.Error> get() = errorFlow
    override val warning: StateFlow<PasswordForgotViaSmsWarning?> get() = warningFlow
    override val remainingQuota = MutableStateFlow<String?>(null)

    /**
     * One eager share; a navigation within 1000 ms of a passed one is dropped.
     */
    override val navigateTo: SharedFlow<PasswordForgotViaSmsNavigation> =
        navigationFlow.throttleFirst(1000L).shareIn(viewModelScope.coroutineScope, SharingStarted.Eagerly)

    init {
        sendEvent(ForgotPwEvent.ForgotPwSmsScreenOpen(quota))
        // The quota decides both what the screen shows and whether the reset button is enabled.
        logic.dataStore.resetPasswordQuota.onEach {
            remainingQuota.value = it?.toString()
            canPressResetPassword.value = (it ?: 0) != 0
        }.launchIn(viewModelScope.coroutineScope)
        // flowOf(true) emits once, so the terms URL is fetched once, at construction.
        flowOf(true).map { logic.fetchTncUrl() }
            .onEach { tnc.emit(it) }
            .catch { errorFlow.emit(it.toOutputErrorWithMessage("fetch tnc error")) }
            .flowOn(ioDispatcher).launchIn(viewModelScope.coroutineScope)
        inputFlow.filterIsInstance<PasswordForgotViaSmsInput.ClickResetPassword>()
            .throttleFirst(1000L)
            .onEach {
                sendEvent(ForgotPwEvent.ForgotPwSmsClickResetPw(quota))
                try {
                    logic.sendSmsLink()
                    warningFlow.value = null
                    navigationFlow.emit(PasswordForgotViaSmsNavigation.SentRequest)
                } catch (e: Exception) {
                    // A refused request leaves the user on this screen with the inline warning.
                    warningFlow.value = PasswordForgotViaSmsWarning.InlineWarning
                    errorFlow.emit(e.toOutputErrorWithMessage("unknown exception when send sms link"))
                }
            }.flowOn(ioDispatcher).launchIn(viewModelScope.coroutineScope)
    }

    override fun createInput(event: Input.Event) {
        viewModelScope.coroutineScope.launch { inputFlow.emit(event as PasswordForgotViaSmsInput) }
    }

    override fun navigate(navigation: Input.Navigation) {
        navigation as PasswordForgotViaSmsNavigation
        when (navigation) {
            PasswordForgotViaSmsNavigation.Back -> sendEvent(ForgotPwEvent.ForgotPwSmsClickBack(quota))
            is PasswordForgotViaSmsNavigation.InAppBrowser -> sendEvent(ForgotPwEvent.ForgotPwSmsClickTnc(quota))
            else -> {}
        }
        viewModelScope.coroutineScope.launch { navigationFlow.emit(navigation) }
    }
}
