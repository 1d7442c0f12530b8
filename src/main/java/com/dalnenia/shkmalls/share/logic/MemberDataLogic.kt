/*
 * Manages the signed-in member's session and the credentials kept on the device: a persistent
 * device id, a cached device token, and a biometric token, payment PIN and payment-method
 * preference, each keyed by the user's full phone number. Secrets go through
 * EncryptSettingsHelper, while plain preferences go through NormalSettingHelper.
 * refreshAccessToken lets only one caller refresh at a time, using refreshMutex, logoutMutex and
 * refreshDeferred, which are shared state. Callers that arrive during a refresh await the same
 * result. A failed refresh runs logout, emits a refresh-token error and wipes every stored
 * biometric token, PIN and payment preference.
 */
package com.dalnenia.shkmalls.share.logic

import app.config.BuildConfig
import app.gql.input.RefreshAccessTokenInput
import app.payment.store.AuthType
import storage.LocalStorage
import app.storage.SavedStrings
import analytics.CompositeLogger
import com.dalnenia.shkmalls.share.EnableBiometricLoginMutation
import com.dalnenia.shkmalls.share.MemberLogoutMutation
import com.dalnenia.shkmalls.share.RefreshTokenLoginMutation
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.helper.setting.EncryptSettingsHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.helper.setting.getValue
import com.dalnenia.shkmalls.share.repository.APIExceptions
import com.dalnenia.shkmalls.share.repository.MemberAuthorizeRepository
import com.dalnenia.shkmalls.share.repository.RealTimeEventRepository
import com.dalnenia.shkmalls.share.repository.webview.WebViewRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import java.util.UUID

class MemberDataLogic : KoinComponent {

    private val repository: LocalStorage by inject()
    private val memberAuthorizeRepository: MemberAuthorizeRepository by inject()
    val deviceTokenRepository: SavedStrings by inject()
    private val loginTokenDataHelper: LoginTokenDataHelper by inject()
    val userLogic: UserLogic by inject()
    private val deviceTokenLogic: DeviceTokenLogic by inject()
    private val logger: CompositeLogger by inject()

    private val ioDispatcher: CoroutineDispatcher by inject(named("io"))
    private val sessionExpireLogic: RefreshTokenErrorNotifier by inject()
    private val realTimeEventRepository: RealTimeEventRepository by inject()
    private val logTag = "MemberDataLogic"
    private val webViewRepository: WebViewRepository by inject()
    /**
     * With replay 0, a collector only gets values emitted after it starts collecting.
     */
    val loginState = MutableSharedFlow<Boolean>(replay = 0)
    
    // Prevents a second concurrent request from re-running the authentication refresh logic
    private val refreshMutex = Mutex()
    
    // Guards the refreshMutex check and the replacement of refreshDeferred
    private val logoutMutex = Mutex()
    
    // Fields below must only be written by the thread holding refreshMutex
    private var pendingValue: Any? = null
    /**
     * Replaced by each refresher while holding logoutMutex, so waiters always await the deferred
     * of the refresh that is running.
     */
    private var refreshDeferred = CompletableDeferred<Boolean>()

    /**
     * The token is stored per phone number, so this checks only the given number; a null or empty
     * value counts as no token.
     */
    fun hasBiometricToken(userFullPhoneNumber: String): Boolean {
        val token = EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.BiometricToken(userFullPhoneNumber))
        return !token.isNullOrEmpty()
    }

    @Throws(MemberDataException.NullValueException::class)
    fun getCarrierName(): String{
        // A missing carrier name is reported as NullValueException rather than returned as null.
        val carrierName =  NormalSettingHelper.Key.CarrierName.getValue<String>()
        return carrierName ?:
        throw MemberDataException.NullValueException("carrier name is null")
    }

    fun getOrCreateDeviceId(): String {
        var deviceId = EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.DeviceId)
        // A new UUID is generated and stored only when no id exists, so later calls return that
        // same id.
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString()
            EncryptSettingsHelper.storeValue(EncryptSettingsHelper.Key.DeviceId, deviceId)
        }
        return deviceId
    }

    suspend fun enableBiometric() {
        val responseBiometricToken = memberAuthorizeRepository.sendMutation(EnableBiometricLoginMutation())
        val enableBiometricLogin =
            responseBiometricToken.throwApiResponseException("enableBiometricLogin").registration

        val userFullPhoneNumber = userLogic.getFullPhoneNumber()

        val key = EncryptSettingsHelper.Key.BiometricToken(userFullPhoneNumber)
        // After this, hasBiometricToken for the same phone number returns true if the server
        // returned a non-empty token.
        EncryptSettingsHelper.storeValue(key, enableBiometricLogin.registerBiometric.biometricToken)
    }

    fun getDeviceToken(): String {
        var token = ""
        // The plain setting acts as a cache, and a hit returns immediately.
        NormalSettingHelper.Key.DeviceToken.getValue<String>()?.let {
            return it
        }
        try {
            // On a miss, the encrypted copy is read and written into the plain setting, so the
            // next call takes the fast path.
            token = EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.DeviceToken)?.also {
                NormalSettingHelper.Key.DeviceToken.storeValue(it)
            } ?: ""
        } catch (ex: Exception) {
            logger.error("$logTag: fetchDeviceTokenFromLocal", "${ex.cause}" + " \n${ex.message}" + " \n${ex.suppressedExceptions}")
        }

        // Returns "" when neither store holds a token or the read throws.
        return token
    }

    fun getPaymentMethod(): AuthType {
        val userMessaging = userLogic.getFullPhoneNumber()
        val paymentPreferenceKey = NormalSettingHelper.Key.PaymentPreferenceMethod(userMessaging)

        val prefAuthType =  paymentPreferenceKey.getValue<String>()
        // Only an exact match with biometricKey gives Biometric; a missing or other value falls
        // back to PaymentPin.
        return if(prefAuthType == Constant.SharePreference.PaymentPreference.biometricKey)
            AuthType.Biometric
        else
            AuthType.PaymentPin
    }

    fun hasPaymentPin(): Boolean {
        val userFullPhoneNumber = userLogic.getFullPhoneNumber()
        val key = EncryptSettingsHelper.Key.PaymentPin(userFullPhoneNumber)

        val paymentPinValue = EncryptSettingsHelper.readString(key)
        // A blank stored PIN is treated the same as no PIN.
        return !paymentPinValue.isNullOrBlank()
    }


    /**
     * Requests logout and clears the member's tokens, user data and parking status.
     */
    suspend fun logout() {
        // A failed logout request does not stop the local cleanup
        runCatching {
            memberAuthorizeRepository.mutation(memberAuthorizeRepository.postLogonIgnore401Client, MemberLogoutMutation())
        }
        // Clear tokens from memory and helper
        getLoginTokenHelper().clearTokens()

        // Local cleanup runs in this order whether or not the logout request succeeded.
        userLogic.clearUserData()
        realTimeEventRepository.onUserLogout()
        NormalSettingHelper.Key.IsParkingStatus.remove()
    }

    suspend fun refreshAccessToken(): Boolean {
        // Held while checking refreshMutex and swapping refreshDeferred, so a new caller cannot
        // read the old deferred after a refresher has claimed the lock.
        logoutMutex.lock()
        // Try to acquire the refresh mutex.
        // If it's already locked, it means another thread is initiating a refresh.
        if (!refreshMutex.tryLock()) {
            // Waiter path. For example, if A holds refreshMutex and has installed deferred D, B's
            // tryLock fails, so B releases logoutMutex and awaits D; when A completes D with true,
            // both get true.
            if (logoutMutex.isLocked) logoutMutex.unlock()
            return refreshDeferred.await()
        }

        // Re-set the deferred so new waiters get the result of THIS initiated refresh
        val deferred = CompletableDeferred<Boolean>()
        refreshDeferred = deferred
        if (logoutMutex.isLocked) logoutMutex.unlock()

        return try {
            // NonCancellable keeps the refresh running even if the calling coroutine is cancelled,
            // so the mutex is still released and the deferred completed for waiters.
            val refreshResult = withContext(ioDispatcher + NonCancellable) {
                try {
                    // The in-memory refresh token is tried first, then the encrypted store; if
                    // both are missing, the thrown exception sends control into the failure branch
                    // below.
                    val refreshToken = getLoginTokenHelper().getTokens().first ?: EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.RefreshToken) ?: throw Exception("Missing refreshToken")

                    val resp = repository.executeMutation(
                        repository.apolloClient,
                        RefreshTokenLoginMutation(RefreshAccessTokenInput(refreshToken))
                    )
                    resp.throwApiResponseException("refreshTokenLogin")
                    val refreshAccessToken = resp.data?.authentication?.refreshAccessTokenV2

                    // These values come from the response through safe calls, so any of them may
                    // be null here.
                    getLoginTokenHelper().saveTokens(
                        refreshToken = refreshAccessToken?.refreshToken,
                        accessToken = refreshAccessToken?.accessToken,
                        ksAccessToken = refreshAccessToken?.ksAccessToken
                    )
                    true
                } catch (e2: Exception) {
                    // Failure branch: the session is logged out, listeners are told the refresh
                    // failed, and stored per-user secrets are cleared before false is returned.
                    logger.error("$logTag refreshAccessToken 1:", "${e2.message}" + " \n${e2.cause}" +  " \n${e2.suppressedExceptions}")
                    logout()
                    sessionExpireLogic.emitRefreshTokenError(true)
                    clearLocalSettings()
                    false
                }
            }
            // The lock is released before waiters are resumed, so any caller arriving after this
            // point starts a fresh refresh instead of reusing this result.
            if (refreshMutex.isLocked) refreshMutex.unlock()
            // Resolve all waiting callers with the initiated refresh result
            deferred.complete(refreshResult)
            refreshResult
        } catch (e: Exception) {
            // Catches exceptions that escape withContext, such as one thrown by logout inside the
            // failure branch, and still releases the lock and completes the deferred with false,
            // so waiters do not hang.
            logger.error("$logTag refreshAccessToken 2:", "${e.message}" + " \n${e.cause}" +  " \n${e.suppressedExceptions}")
            if (refreshMutex.isLocked) refreshMutex.unlock()
            deferred.complete(false)
            false
        }
    }

    fun getLoginTokenHelper() = loginTokenDataHelper

    fun clearLocalSettings() {
        try {
            // Removes by prefix, so entries for every phone number are cleared, not just the
            // current user's.
            try {EncryptSettingsHelper.removeByPrefix("shkp_biometric_token_")
                EncryptSettingsHelper.removeByPrefix("shkp_payment_pin_")
            } catch (e: Exception) {
                println("Failed to remove biometric tokens: ${e.message}")
            }
            // Each group has its own try, so a failure removing the secrets does not stop the
            // preferences from being cleared.
            try {NormalSettingHelper.clearPaymentPreferenceMethods()
            } catch (e: Exception) {
                println("Failed to remove user message: ${e.message}")
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    fun clearPaymentPin(){
        // Removing a Biometric preference makes getPaymentMethod fall back to PaymentPin; a
        // preference already set to PIN is left in place.
        if(getPaymentMethod() == AuthType.Biometric){
            val paymentPreferenceKey = NormalSettingHelper.Key.PaymentPreferenceMethod(userLogic.getFullPhoneNumber())
            paymentPreferenceKey.remove()
        }
        val userFullPhoneNumber = userLogic.getFullPhoneNumber()
        val key = EncryptSettingsHelper.Key.PaymentPin(userFullPhoneNumber)
        EncryptSettingsHelper.removeValue(key)
    }

    fun clearBiometricToken(){
        val userFullPhoneNumber = userLogic.getFullPhoneNumber()
        val key = EncryptSettingsHelper.Key.BiometricToken(userFullPhoneNumber)
        EncryptSettingsHelper.removeValue(key)
        // Clearing the biometric token also removes the PIN and any biometric payment preference.
        clearPaymentPin()
    }

    fun savePaymentPin(pin: String) {
        val userFullPhoneNumber = userLogic.getFullPhoneNumber()
        val key = EncryptSettingsHelper.Key.PaymentPin(userFullPhoneNumber)
        EncryptSettingsHelper.storeValue(key, pin)
    }

    fun setPaymentMethod(method: AuthType) {
        val userMessaging = userLogic.getFullPhoneNumber()
        val value = when(method){
            // AMS is stored as the PIN key, so getPaymentMethod later reads it back as PaymentPin,
            // not AMS.
            AuthType.PaymentPin, AuthType.AMS -> Constant.SharePreference.PaymentPreference.pinKey
            AuthType.Biometric -> Constant.SharePreference.PaymentPreference.biometricKey
        }
        val paymentPreferenceKey = NormalSettingHelper.Key.PaymentPreferenceMethod(userMessaging)
        paymentPreferenceKey.storeValue(value)
    }

    @Throws(APIExceptions::class)
    suspend fun updateKsVerifyToken(): String?{
        val client: BuildConfig = get()
        val user = userLogic.userDataStore.user.value
        val memberId = user?.memberId
        // A new token is fetched only when a user with a memberId is loaded; otherwise no request
        // is made.
        if(user != null && memberId != null){
            val accessToken = webViewRepository.fetchKsVerifyToken(client.thirdPartyDomain.mallsApiDomain, memberId)
            EncryptSettingsHelper.storeValue(EncryptSettingsHelper.Key.KsVerifyToken, accessToken)
        }

        // Reads back from storage, so without a user this returns whatever token was saved
        // earlier, or null.
        return EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.KsVerifyToken)
    }

    /**
     * Each subtype carries only a message; being data classes, two instances with the same message
     * compare equal.
     */
    sealed class MemberDataException(override val message: String): Exception(message){
        data class NullArgumentException(override val message: String): MemberDataException(message)
        data class NullValueException(override val message: String): MemberDataException(message)

    }
}
