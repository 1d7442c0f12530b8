/*
 * Supplies member data: it polls an endpoint for the IPE points until it gets a value, and it
 * derives the member ID, QR code content and tier name as flows from the stored user. Dependencies
 * come from Koin. Building an instance at once writes the current analytics screen into the GA
 * token store. A failed points request becomes null, so the polling loop keeps trying.
 */
package com.dalnenia.shkmalls.share.logic

import com.dalnenia.shkmalls.share.IPEResultQuery
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.ga.GaEntranceDataStore
import com.dalnenia.shkmalls.share.data.ga.TokenStore
import com.dalnenia.shkmalls.share.data.iam.common.MemberHotKey
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.helper.AppConfigHelper
import com.dalnenia.shkmalls.share.helper.firebase.FirebaseAnalyticsHelper
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import app.datastore2.LanguageDataStore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.isActive
import kotlinx.serialization.Serializable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class MemberQRcodeLogic : KoinComponent {
    val userLogic: UserLogic by inject()
    val appConfigLogic: AppConfigLogic by inject()
    val helper: LanguageDataStore by inject()
    private val requestRepository: SharedRequestRepositoryImpl by inject()
    val resultState = MutableStateFlow<List<MemberHotKey>>(listOf())
    private val ipeRepository: SharedRequestRepositoryImpl = get()

    init {
        val tokenStore: TokenStore by lazy { get<GaEntranceDataStore>() }
        // Reading tokenStore here resolves the lazy delegate immediately, so GaEntranceDataStore
        // and FirebaseAnalyticsHelper must already be registered in Koin when this class is
        // constructed.
        tokenStore.setToken(getKoin().get<FirebaseAnalyticsHelper>().getScreenState().currentScreen)
    }

    /**
     * Any exception, including one raised by throwApiResponseException for a failed response, is
     * turned into null, which the polling loop treats as "try again".
     */
    private suspend fun fetchIPEPoints(): Int? = try {
        requestRepository.sendPostLogonQuery(IPEResultQuery()).throwApiResponseException("fetchIPEResult").earnPoint.getIpeResult.amount
    } catch (e: Exception) {
        null
    }

    // Polls the IPE points at the configured interval; a received value is emitted and the channel closed.
    fun fetchIPEResultFlow(): Flow<Int?> = channelFlow {
        // Reads the interval from app config. A value of "5000" gives 5000 ms, while a missing
        // value or one that is not a number, such as "5s", falls back to
        // Constant.Polling.timeoutMillis.
        val delayMillis = AppConfigHelper
            .getConfigValue(Constant.ApiCode.AppConfig.Nodal.ipeResultKey, Constant.ApiCode.AppConfig.Feature.pollingIntervalKey)
            ?.toLongOrNull()
            ?: Constant.Polling.timeoutMillis

        while (isActive) {
            val result = fetchIPEPoints()

            if (result != null) {
                send(result)
                close()
            }

            // Each attempt is followed by this wait, so a failed attempt is retried one interval
            // later.
            delay(delayMillis)
        }
    }

    /**
     * Each access builds a new flow, and filterNotNull skips states where no user is stored.
     */
    @ExperimentalCoroutinesApi
    val memberIdFlow get() = userLogic.userDataStore.user.filterNotNull().mapLatest { it.memberId }

    @ExperimentalCoroutinesApi
    val memberQRCodeFlow get() = userLogic.userDataStore.user.filterNotNull().mapLatest { it.qrCodeContent }

    @ExperimentalCoroutinesApi
    val memberTierTypeFlow get() = userLogic.userDataStore.user.filterNotNull().mapLatest { it.displayTier.name }

    @Serializable
    data class IPEData(
        val points: Int?,
    )
}
