/*
 * Keeps the signed-in member's credentials and session state on the device. It uses an encrypted
 * store for the device id, device token, biometric token, payment PIN and verify token, and a
 * preference store for the payment mode and carrier name. Biometric, PIN and payment-mode keys are
 * built from memberManager.getUserId(), so those methods touch only the current member's entries.
 * Token refresh uses two mutexes and a shared deferred so that callers arriving during a refresh
 * await its result. Logout, clearSession and clearLocalData each remove a different set of data.
 */
package app.logic

import api.ApiClient
import app.auth.AuthTokens
import app.config3.BuildConfig
import app.config3.SessionStore
import app.flow2.ResponseUtils
import app.graphql.EnableBiometricLoginMutation
import app.payment.model.PaymentMode
import app.preferences.EncryptedStorage
import app.preferences.PreferenceManager
import app.preferences.PreferenceManager.PreferenceKey
import app.repository.ApiException
import app.repository.PreferenceStore
import app.repository.RealTimeEventRepository
import app.storage.LocalDataStore
import app.ui.layout.CompositeLogger
import com.rickclephas.kmp.nativecoroutines.NativeCoroutines
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * Business logic for the signed-in member's data: device id and tokens,
 * biometric and payment PIN credentials, payment preference and logout.
 */
class MemberDataLogic : KoinComponent {

    /**
     * Get or create the unique device ID
     * This ID is generated once and stored securely
     *
     * @return Unique device identifier
     */
    fun getOrCreateDeviceId(): String {
        // Once an id is stored, every later call returns that same id.
        val existingId = EncryptedStorage.getString(EncryptedStorage.StorageKey.DeviceId)

        // Only a missing entry triggers generation; a stored empty string is returned as it is.
        return if (existingId != null) {
            existingId
        } else {
            // Generate a new UUID for this device
            val newDeviceId = UUID.randomUUID().toString()

            // Store it securely
            EncryptedStorage.storeValue(EncryptedStorage.StorageKey.DeviceId, newDeviceId)

            newDeviceId
        }
    }

    /**
     * Sealed, so callers can match exhaustively over the two kinds. As data classes, two
     * exceptions are equal when their messages match.
     */
    sealed class MemberDataException(message: String) : Exception(message) {
        data class NullValueException(override val message: String) : MemberDataException(message)
        data class NullArgumentException(override val message: String) : MemberDataException(message)
    }

    /**
     * Koin resolves these dependencies lazily, on first access.
     */
    val memberManager: MemberAccountService by inject()

    val repository: AuthTokens by inject()

    val memberApiRepository: PreferenceStore by inject()

    val loginRepository: LoginStatusService by inject()

    val sessionManager: RealTimeEventRepository by inject()

    val httpClient: ApiClient by inject()

    val tag = "MemberDataLogic"

    val logger: CompositeLogger by inject()

    val sessionStore: SessionStore by inject()

    @NativeCoroutines
    suspend fun refreshAccessToken(): Boolean {
        // tokenMutex guards the check of refreshMutex and the swap of refreshDeferred, so a waiter
        // never reads a deferred from an earlier refresh.
        tokenMutex.lock()
        // Another refresh is running: wait for its result
        if (!refreshMutex.tryLock()) {
            if (tokenMutex.isLocked) tokenMutex.unlock()
            return refreshDeferred.await()
        }
        // A fresh deferred is needed for each refresh, because an already completed one would hand
        // its old value straight to new waiters.
        val deferred = CompletableDeferred<Boolean>()
        refreshDeferred = deferred

        if (tokenMutex.isLocked) tokenMutex.unlock()

        return try {
            // The network call runs on the dispatcher injected under the "io" qualifier.
            val data = withContext(ioScope) {
                memberApiRepository.refreshToken()
            }
            // refreshMutex is released before the deferred completes, so a caller arriving
            // afterwards starts a new refresh rather than reusing this result.
            if (refreshMutex.isLocked) refreshMutex.unlock()
            deferred.complete(data)
            data
        } catch (e: Exception) {
            // Any Exception from refreshToken is logged and reported as false to this caller and
            // to every waiter.
            logger.logError("$tag refreshAccessToken 2:", "${e.message} \n${e.cause} \n${e.suppressedExceptions}")
            if (refreshMutex.isLocked) refreshMutex.unlock()
            deferred.complete(false)
            false
        }
    }

    suspend fun logout() {
        // runCatching swallows a failed remote logout, so the session store, member state and
        // parking flag are still cleared.
        runCatching { logoutUseCase.invoke() }
        sessionStore.clearAll()
        memberManager.clear()
        PreferenceKey.IsParkingStatusKey.removePreference()
    }

    fun fetchDeviceTokenFromLocal(): String {
        // The preference copy is read first. A value found in the encrypted fallback is copied
        // into preferences, so the next call is served from there.
        var token = PreferenceKey.DeviceTokenKey.getValueAs<String?>() ?: try {
            // Fall back to the encrypted storage
            val toke = EncryptedStorage.getString(EncryptedStorage.StorageKey.DeviceToken)
            // Copy it into the preferences
            toke?.let {
                PreferenceKey.DeviceTokenKey.savePreference(it)
            }
            toke
        } catch (e: Exception) {
            logger.logError("$tag: fetchDeviceTokenFromLocal", "${e.cause} \n${e.message} \n${e.suppressedExceptions}")
            null
        }

        // A token missing from both stores, or an exception during the fallback read, gives an
        // empty string instead of null.
        return token ?: ""
    }

    @NativeCoroutines
    suspend fun enableBiometric() {
        // The token is stored under a key built from the current user id, which is the key
        // clearSession deletes.
        val response = memberApiRepository.executeMutation(EnableBiometricLoginMutation())
        val registrationData = ResponseUtils.requireData(response, "enableBiometricLogin")
        val userId = memberManager.getUserId()
        val storageKey = EncryptedStorage.StorageKey.BiometricToken(userId)
        EncryptedStorage.storeValue(storageKey, registrationData.enableBiometricLogin.registration.token)
    }

    fun clearLocalData() {
        try {
            // ✅ Clear multiple secure keys using prefix
                EncryptedStorage.clearPrefix("shkp_biometric_token_")
                EncryptedStorage.clearPrefix("shkp_payment_pin_")

        } catch (e: Exception) {
            // Each step has its own try, so a failure in the encrypted store still lets the
            // payment preferences be cleared.
            println("Failed to remove biometric tokens: ${e.message}")
        }

        try {
            PreferenceManager.getInstance().clearMemberPaymentPreferences()
        } catch (e: Exception) {
            println("Failed to remove user message: ${e.message}")
        }
    }

    /**
     * Convenience method to check if device has a biometric token for a specific user
     */
    fun hasTokenFor(userFullPhoneNumber: String): Boolean {
        // The key comes from the argument, so it finds a token saved by enableBiometric only when
        // getUserId returned this same string.
        val key = EncryptedStorage.StorageKey.BiometricToken(userFullPhoneNumber)
        val token = EncryptedStorage.getString(key)
        // An empty token counts as absent. hasPaymentPin goes further and also rejects
        // whitespace-only values.
        return token != null && token.isNotEmpty()
    }

    /**
     * Clear the payment credentials of the current user:
     * - Payment preference, when it is biometric
     * - Payment PIN
     */
    fun clearCredentials() {
        // Only a biometric preference is removed. A missing value already reads as PaymentPin, so
        // afterwards getPaymentPreference reports PaymentPin either way.
        if (getPaymentPreference() == PaymentMode.Biometric) {
            val userId = memberManager.getUserId()
            val paymentPreferenceKey = "shkp_member_payment_preference_method_$userId"
            PreferenceManager.getInstance().removePreference(paymentPreferenceKey)
        }

        // ✅ Remove payment PIN
        EncryptedStorage.deleteValue(EncryptedStorage.StorageKey.PaymentPin(memberManager.getUserId()))
    }

    /**
     * Overwrites any PIN already stored for the current user.
     */
    fun savePaymentPin(pin: String): Unit = EncryptedStorage.storeValue(EncryptedStorage.StorageKey.PaymentPin(memberManager.getUserId()), pin)

    /**
     * Whether a non-blank payment PIN is stored for the current user
     */
    fun hasPaymentPin(): Boolean {
        val pin = EncryptedStorage.getString(EncryptedStorage.StorageKey.PaymentPin(memberManager.getUserId()))
        return pin != null && pin.isNotBlank()
    }

    /**
     * Clear only the current user's biometric token and payment credentials
     */
    fun clearSession() {
        // Other users' tokens and PINs, and the device id, are left in place.
        val currentMemberId = memberManager.getUserId()

        // Remove the current user's biometric token
        EncryptedStorage.deleteValue(EncryptedStorage.StorageKey.BiometricToken(currentMemberId))

        // Clear current user's credentials
        clearCredentials()
    }

    @Throws(MemberDataException.NullValueException::class)
    fun getCarrierName(): String {
        // @Throws lets the NullValueException reach native callers as an error instead of
        // terminating the program.
        return PreferenceKey.CarrierNameKey.getValueAs<String?>() ?: throw MemberDataException.NullValueException("carrier name is null")
    }

    val dataStore: LocalDataStore by inject()

    fun setPaymentPreference(method: PaymentMode) {
        val userId = memberManager.getUserId()
        // These strings must match the one getPaymentPreference compares against. The key format
        // must stay identical in all three methods that build it.
        val value = when (method) {
            PaymentMode.PaymentPin -> "payment_preference_pin"
            PaymentMode.Biometric -> "payment_preference_biometric"
        }
        val paymentPreferenceKey = "shkp_member_payment_preference_method_$userId"
        PreferenceManager.getInstance().savePreference(value, paymentPreferenceKey)
    }

    val refreshEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    val refreshMutex: Mutex = Mutex()

    val tokenMutex: Mutex = Mutex()

    /** Result of the refresh in progress, awaited by concurrent callers */
    private var refreshDeferred: CompletableDeferred<Boolean> = CompletableDeferred()

    fun getPaymentPreference(): PaymentMode {
        val userId = memberManager.getUserId()
        val paymentPreferenceKey = "shkp_member_payment_preference_method_$userId"
        val preferenceValue = PreferenceManager.getInstance().getPreference<String>(paymentPreferenceKey)
        // Any other stored value, or none at all, reads as PaymentPin.
        return if (preferenceValue == "payment_preference_biometric") {
            PaymentMode.Biometric
        } else {
            PaymentMode.PaymentPin
        }
    }

    @Throws(ApiException::class)
    suspend fun fetchAccessToken(): String? {
        val buildConfig: BuildConfig = get()
        // With no member loaded, no login call is made. The previously stored verify token is
        // returned, or null if there is none.
        memberManager.getMemberState().member.value?.let {
            EncryptedStorage.storeValue(
                EncryptedStorage.StorageKey.KsVerifyToken,
                httpClient.postLogin("https://api.service.example/api", it.userId)
            )
        }
        return EncryptedStorage.getString(EncryptedStorage.StorageKey.KsVerifyToken)
    }

    val ioScope: CoroutineDispatcher by inject(named("io"))

    val logoutUseCase: DeviceTokenLogic by inject()
}
