/*
 * Deletes the signed-in account: it validates the password, turns the chosen SettingEvent into a
 * DeleteReason, and sends both to AccountService.requestDeletion. The unwrapped response decides
 * what happens next. On success, device details go to a best-effort remote call, then stored
 * tokens and the user session are cleared. On failure, a FrontEndException is thrown before any
 * local clearing, so tokens and session stay in place.
 */
package app.setting

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.account.AccountService
import app.config3.SessionStore
import app.errors.ErrorCode.IamErrorCode
import app.errors.FrontEndException
import app.flow2.ResponseUtils
import app.gql.input.DeleteReason
import app.logic.MemberDataLogic
import app.logic.UserLogic
import app.repository.ParkingPushRepository
import app.repository.ParkingRegisterPicsRequest
import app.repository.PreferenceStore
import app.settings.SettingEvent

class DeleteAccountLogic : KoinComponent {
    private val accountService by inject<AccountService>()
    private val memberRepository by inject<ParkingRegisterPicsRequest>()
    private val appConfig by inject<MemberDataLogic>()
    private val sessionManager by inject<UserLogic>()
    private val preferenceStore by inject<PreferenceStore>()
    private val deletionApi by inject<ParkingPushRepository>()
    private val sessionCache by inject<SessionStore>()

    /**
     * A null password, or one longer than 12 characters, is rejected before any network call; a
     * 12-character password passes and a 13-character one fails.
     */
    suspend fun deleteAccount(password: String?, event: SettingEvent?) {
        if (password == null) {
            throw DeleteAccountException.InvalidPasswordException("null password")
        }
        if (password.length > 12) {
            throw DeleteAccountException.InvalidPasswordException("max password length is 12")
        }
        val response =
            if (event is SettingEvent.OthersEvent) {
                accountService.requestDeletion(
                    password,
                    DeleteReason.OTHER,
                    event.description,
                )
            } else {
                // The OthersEvent arm cannot be reached here because the first branch already took
                // that case; a null event sends a null reason.
                val reason = when (event) {
                    SettingEvent.SettingEventHome -> DeleteReason.NO_LONGER_IN_USE
                    SettingEvent.SettingEventBack -> DeleteReason.BAD_EXPERIENCE
                    SettingEvent.SettingEventRefresh -> DeleteReason.CHANGE_PHONE_NUMBER
                    SettingEvent.SettingEventReset -> DeleteReason.PERSONAL_REASON
                    SettingEvent.SettingEventSave -> DeleteReason.DUPLICATE_ACCOUNT
                    is SettingEvent.OthersEvent -> DeleteReason.OTHER
                    null -> null
                }
                accountService.requestDeletion(
                    password,
                    reason,
                    null,
                )
            }
        ResponseUtils.unwrap(response, "").let {
            // If success is false, the exception below leaves the method before the token and
            // session clearing runs.
            if (it.registration.success)
            {
                // Device token, device id and carrier name are read locally before the remote
                // call.
                val deviceToken = appConfig.fetchDeviceTokenFromLocal()
                val deviceId = appConfig.getOrCreateDeviceId()
                val carrierName = appConfig.getCarrierName()
                // a failure here does not stop the local clean up below
                runCatching {
                    deletionApi.requestChargeToken(
                        deviceId,
                        deviceToken,
                        carrierName
                    )
                }
            } else throw FrontEndException(
                "Account is not deleted",
                IamErrorCode.IamErrorA
            )
        }
        // These two steps are reached only after a successful deletion, even if the remote call
        // above failed.
        sessionCache.clearTokens()
        sessionManager.clear()
    }

    abstract class DeleteAccountException : Exception() {
        data class InvalidPasswordException(override val message: String) : DeleteAccountException()
    }
}
