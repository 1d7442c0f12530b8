/*
 * Turns login screen events into analytics, login calls and navigation results. createInput routes
 * each LoginEvent into one of two shared flows. Button actions and biometric profile changes go to
 * navigationFlow, where one throttled job per event type reacts. Password typing, the biometric
 * profile check and block alert analytics go to markedDirtyCleanLogic. Password and biometric
 * logins call LoginLogic on ioDispatcher, map its exceptions to warnings, errors or navigation,
 * and then emit LoginSuccess. Results leave through pendingResult, _uiWarning and
 * pointDisplayModel, exposed as navigation, warning and error.
 */
package com.dalnenia.shkmalls.share.viewmodel.login

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.loginmobilenumber.LoginMemberStatus
import com.dalnenia.shkmalls.share.extension.throttleFirst
import com.dalnenia.shkmalls.share.helper.firebase.UserLoginEvent
import com.dalnenia.shkmalls.share.logic.loginflow.IAMLogic
import com.dalnenia.shkmalls.share.logic.loginflow.LoginLogic
import com.dalnenia.shkmalls.share.viewmodel.deeplink.DeeplinkViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * Each Job field launches its collector in scopeHolder.coroutineScope during construction, so
 * every reaction lives exactly as long as that scope.
 */
class LoginViewModelImpl : LoginViewModel() {
	internal val logic: LoginLogic by inject()

	/**
	 * Has no replay and no buffer, so a navigation emitted while nothing collects is dropped, and
	 * emit suspends until every current collector has taken the value.
	 */
	val pendingResult: MutableSharedFlow<LoginNavigation> = MutableSharedFlow()
	/**
	 * Keeps the latest event for new collectors, and its unlimited extra buffer means tryEmit
	 * never fails, so password keystrokes can be emitted synchronously and in order.
	 */
	private val markedDirtyCleanLogic: MutableSharedFlow<LoginEvent> = MutableSharedFlow(1, Channel.UNLIMITED)
	/**
	 * Has no extra buffer, so emit can suspend on a slow collector; createInput therefore emits
	 * from a launched coroutine.
	 */
	val navigationFlow: MutableSharedFlow<LoginEvent> = MutableSharedFlow(1)
	/**
	 * Holds the member status from the last blocked-account failure; it stays null until a login
	 * fails that way.
	 */
	private val _gaBlockedAccountState: MutableStateFlow<LoginMemberStatus?> = MutableStateFlow(null)
	/**
	 * Reset to null on every password input; whether it is non-null is reported as the
	 * hasInvalidMessage flag of the click analytics.
	 */
	private val _uiWarning: MutableStateFlow<LoginOutput.LoginWarning?> = MutableStateFlow(null)
	private val pointDisplayModel: MutableSharedFlow<Output.Error> = MutableSharedFlow()
	private val deeplinkViewModel: DeeplinkViewModel by inject()

	init {
		// Init runs before the property initializers below, so this event is emitted from a
		// launched coroutine; the replay slot lets the profile check, started later, still receive
		// it unless another input event replaces it first.
		createInput(LoginEvent.CheckBiometricProfile)
	}

	private val changedLocalBiometricProfileJob: Job = navigationFlow
		.filterIsInstance<LoginEvent.ChangedLocalBiometricProfile>()
		.throttleFirst(1000)
		.onEach {
			logic.memberDataLogic.enableBiometric()
		}.launchIn(scopeHolder.coroutineScope)

	private val backJob: Job = navigationFlow
		.filterIsInstance<LoginEvent.Back>()
		.throttleFirst(1000)
		.onEach {
			pendingResult.emit(LoginNavigation.Back)
		}.launchIn(scopeHolder.coroutineScope)

	private val biometricProceedJob: Job = navigationFlow
		.filterIsInstance<LoginEvent.ProceedBiometric>()
		.throttleFirst(1000)
		.onEach {
			UserLoginEvent.LoginBiometricPwBiometricButtonClick.sendEvent()
		}
		.onEach {
			pendingResult.emit(LoginNavigation.ProceedBiometric)
		}.launchIn(scopeHolder.coroutineScope)

	private val forgotPasswordJob: Job = navigationFlow
		.filterIsInstance<LoginEvent.ForgotPassword>()
		.throttleFirst(1000)
		.onEach {
			// A null profile state, meaning not yet known, takes the non-biometric branch.
			if (_hasBiometricProfile.value == true) {
				UserLoginEvent.LoginBiometricPwForgotPwClick(_uiWarning.value != null).sendEvent()
			} else {
				UserLoginEvent.LoginPwForgotPwClick(_uiWarning.value != null).sendEvent()
			}
		}
		.onEach {
			pendingResult.emit(LoginNavigation.ForgotPassword)
		}.launchIn(scopeHolder.coroutineScope)

	private val biometricLoginJob: Job = navigationFlow
		.filterIsInstance<LoginEvent.BiometricLogin>()
		.throttleFirst(1000)
		.onEach {
			UserLoginEvent.LoginBiometricPwBiometricButtonClick.sendEvent()
		}
		.loadingSecondaryButtonScope({ th ->
			when (th) {
				is LoginLogic.LoginException.LoginFailException ->
					_uiWarning.emit(LoginOutput.LoginWarning.InvalidPasswordWarning(th.message))

				is LoginLogic.LoginException.IsFirstTimeLoginException ->
					pendingResult.emit(LoginNavigation.FirstTimeLoginRegistration)

				is LoginLogic.LoginException.InvalidateMemberStateException -> {
					_gaBlockedAccountState.emit(th.memberState)
					// SUSPEND and DELETED share one error; any other status shows nothing but is
					// still recorded above.
					when (th.memberState) {
						LoginMemberStatus.LOCKED ->
							pointDisplayModel.emit(LoginOutput.LoginError.LockAccountError(th.message))

						LoginMemberStatus.SUSPEND ->
							pointDisplayModel.emit(LoginOutput.LoginError.SuspendOrDeletedAccountError(th.message))

						LoginMemberStatus.DELETED ->
							pointDisplayModel.emit(LoginOutput.LoginError.SuspendOrDeletedAccountError(th.message))

						else -> {}
					}
				}

				is IAMLogic.IAMException.MemberInvalidException ->
					_uiWarning.emit(LoginOutput.LoginWarning.InvalidMemberWarning(th.message))

				else -> pointDisplayModel.emit(
					th.toOutputErrorWithMessage("BiometricLogin requestForBiometricLoginOperation")
				)
			}
			// Sent after every failure this handler receives, whichever branch handled it.
			UserLoginEvent.BioLoginPwInvalidError.sendEvent()
		}) {
			// The lambda passed here sends the biometric success analytics event; when it is
			// invoked is decided by LoginLogic.
			logic.biometricTokenLogin { UserLoginEvent.LoginBiometricSuccess.sendEvent() }
		}
		.onEach {
			pendingResult.emit(LoginNavigation.LoginSuccess)
		}
		.flowOn(ioDispatcher)
		.launchIn(scopeHolder.coroutineScope)

	private val passwordLoginJob: Job = navigationFlow
		.filterIsInstance<LoginEvent.PasswordLogin>()
		.throttleFirst(1000)
		.onEach {
			if (_hasBiometricProfile.value == true) {
				UserLoginEvent.LoginBiometricPwLoginButtonClick(hasInvalidMessage = _uiWarning.value != null).sendEvent()
			} else {
				UserLoginEvent.LoginPwLoginButtonClick(hasInvalidMessage = _uiWarning.value != null).sendEvent()
			}
		}
		.loadingPrimaryButtonScope({ th ->
			when (th) {
				is LoginLogic.LoginException.LoginFailException ->
					_uiWarning.emit(LoginOutput.LoginWarning.InvalidPasswordWarning(th.message))

				is LoginLogic.LoginException.IsFirstTimeLoginException ->
					pendingResult.emit(LoginNavigation.FirstTimeLoginRegistration)

				is LoginLogic.LoginException.InvalidateMemberStateException -> {
					// Remembered for the analytics events of the block alert buttons
					_gaBlockedAccountState.emit(th.memberState)
					// The member state is recorded first so the block alert analytics below can
					// report it.
					when (th.memberState) {
						LoginMemberStatus.LOCKED ->
							pointDisplayModel.emit(LoginOutput.LoginError.LockAccountError(th.message))

						LoginMemberStatus.SUSPEND ->
							pointDisplayModel.emit(LoginOutput.LoginError.SuspendOrDeletedAccountError(th.message))

						LoginMemberStatus.DELETED ->
							pointDisplayModel.emit(LoginOutput.LoginError.SuspendOrDeletedAccountError(th.message))

						else -> {}
					}
				}

				else -> pointDisplayModel.emit(
					th.toOutputErrorWithMessage("PasswordLogin passwordLogin")
				)
			}
			// Sent after every failure this handler receives, whichever branch handled it.
			UserLoginEvent.NoBioLoginPwInvalidError.sendEvent()
		}) {
			// Reads the latest typed password; if none has been collected yet, the fallback is
			// passed instead.
			logic.passwordLogin(_password.value ?: "") { UserLoginEvent.LoginPwSuccess.sendEvent() }
		}
		.onEach {
			pendingResult.emit(LoginNavigation.LoginSuccess)
		}
		.flowOn(ioDispatcher)
		.launchIn(scopeHolder.coroutineScope)

	private val _hasBiometricProfile: StateFlow<Boolean?> = markedDirtyCleanLogic
		.filterIsInstance<LoginEvent.CheckBiometricProfile>()
		.throttleFirst(1000)
		.flatMapLatest {
			// flatMapLatest cancels the previous profile observation when a new check event
			// arrives, so only the newest one feeds the state.
			logic.observeBiometricProfile()
		}
		.stateIn(scopeHolder.coroutineScope, SharingStarted.Lazily, null)

	/**
	 * StateFlow skips repeated equal values, so the screen-open events and the biometric prompt
	 * fire only when the profile state actually changes.
	 */
	private val _hasBiometricProfileJob: Job = _hasBiometricProfile
		.filterNotNull()
		.onEach {
			if (it) {
				UserLoginEvent.LoginBiometricPwScreenOpen.sendEvent()
			} else {
				UserLoginEvent.LoginPwScreenOpen.sendEvent()
			}
		}
		.filter { it }
		.onEach {
			UserLoginEvent.LoginBiometricScreenOpen.sendEvent()
			pendingResult.emit(LoginNavigation.NativeBiometricPrompt)
		}
		.launchIn(scopeHolder.coroutineScope)

	/**
	 * Reads the status recorded by the login failure handlers, so the event carries null if no
	 * blocked-account failure occurred first.
	 */
	private val _gaBlockAlertForgotPasswordButtonClickedJob: Job = markedDirtyCleanLogic
		.filterIsInstance<LoginEvent.GAEvent.BlockAlertClickForgotPassword>()
		.onEach {
			UserLoginEvent.LoginBlockAlertForgotPasswordButtonClicked(
					UserLoginEvent.Companion.AlertCause.MemberStatus(_gaBlockedAccountState.value)
				).sendEvent()
		}
		.launchIn(scopeHolder.coroutineScope)

	private val _gaBlockAlertOkButtonClickedJob: Job = markedDirtyCleanLogic
		.filterIsInstance<LoginEvent.GAEvent.BlockAlertClickOK>()
		.onEach {
			UserLoginEvent.LoginBlockAlertOkButtonClicked(
					UserLoginEvent.Companion.AlertCause.MemberStatus(_gaBlockedAccountState.value)
				).sendEvent()
		}
		.launchIn(scopeHolder.coroutineScope)

	/**
	 * Clears any shown warning for each new password; WhileSubscribed keeps it collected only
	 * while something observes it, such as passwordState below.
	 */
	private val _password: StateFlow<String?> = markedDirtyCleanLogic
		.filterIsInstance<LoginEvent.InputPassword>()
		.map {
			it.password
		}
		.onEach {
			_uiWarning.emit(null)
		}
		.stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), null)

	/**
	 * Computed by PasswordStateFlow from non-null passwords, starting as Invalid with INPUTTING
	 * until the first result.
	 */
	override val passwordState: StateFlow<PasswordState> = PasswordStateFlow(_password.filterNotNull(), this)
		.stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), PasswordState.Invalid(PasswordInvalidState.INPUTTING))

	override val hasBiometricProfile: StateFlow<Boolean?>
		get() = _hasBiometricProfile

	/**
	 * A single StateFlow in the scope, starting at null.
	 */
	override val userMobileDataDisplayable
		= logic.userMobileDataDisplay
			.map { it }
			.stateIn(scopeHolder.coroutineScope, SharingStarted.WhileSubscribed(), null)

	override val warning: StateFlow<LoginOutput.LoginWarning?>
		get() = _uiWarning

	/**
	 * No replay here either, so an error emitted with no collector is lost.
	 */
	override val error: MutableSharedFlow<Output.Error>
		get() = pointDisplayModel

	override val navigation: SharedFlow<LoginNavigation>
		get() = pendingResult

	/**
	 * Throws ClassCastException for any event that is not a LoginEvent. For example, PasswordLogin
	 * goes to navigationFlow from a coroutine on mainDispatcher, while InputPassword is emitted
	 * immediately.
	 */
	override fun createInput(input: Input.Event) {
	    input as LoginEvent
		// Button actions and biometric profile changes go to the throttled action stream, the rest to the input stream
		if (input !is LoginEvent.Back && input !is LoginEvent.ForgotPassword && input !is LoginEvent.ProceedBiometric && input !is LoginEvent.PasswordLogin && input !is LoginEvent.BiometricLogin && input !is LoginEvent.ChangedLocalBiometricProfile) {
			val isInput = input is LoginEvent.InputPassword
			if (isInput) {
				markedDirtyCleanLogic.tryEmit(input)
			} else {
				scopeHolder.coroutineScope.launch(mainDispatcher) {
					markedDirtyCleanLogic.emit(input)
				}
			}
		} else {
			scopeHolder.coroutineScope.launch(mainDispatcher) {
				navigationFlow.emit(input)
			}
		}
	}

	override fun navigate(request: Input.Navigation) {
	    // Throws ClassCastException for requests that are not LoginNavigation; the emit is
	    // launched because pendingResult can suspend its caller.
	    request as LoginNavigation
		scopeHolder.coroutineScope.launch {
			pendingResult.emit(request)
		}
	}
}
