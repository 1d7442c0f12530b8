/*
 * Decides whether a member's supercharge flow can go straight to scanning or must first show a
 * tutorial, and builds the web address that resumes the member's current charging session. The
 * collaborators are injected lazily through Koin, so each is resolved on first use. The status
 * path makes one post-logon query for profile and payment data. The redirect path reads the first
 * charging session, asks for an EV-charge access token, and appends ids, tokens and language as
 * query parameters.
 */
package com.dalnenia.shkmalls.share.logic.parking

import app.guest.request.AuthTokenRepository
import com.dalnenia.shkmalls.share.SuperChargeTutorialQuery
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.data.parking.SuperChargeTutorialDisplayModel
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.ParkingRepository
import com.dalnenia.shkmalls.share.type.GqlExternalAccessAction
import com.dalnenia.shkmalls.share.type.GqlFreezeAutoPay
import com.dalnenia.shkmalls.share.type.GqlPaymentMeanStatus
import app.config.BuildConfig
import errors.MissingDataException
import io.ktor.http.encodeURLQueryComponent
import kotlinx.serialization.encodeToString
import app.datastore2.LanguageDataStore
import app.userdata.RequireLoginException
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class SuperChargeLogic : KoinComponent {

    /**
     * Returns NeedLoginFirst before any network call when no user is logged in. After that, API
     * errors are thrown by throwApiResponseException and are not returned as a status.
     */
    suspend fun fetchSuperChargingStatus(): SuperChargeStatus {
        if (!userLogic.isLoggedIn())
            return SuperChargeStatus.NeedLoginFirst
        val data = parkingRepository.sendPostLogonQuery(SuperChargeTutorialQuery())
            .throwApiResponseException("fetchSuperChargeStatusFromApi")
        val myProfile = data.myProfile
        val isAutoPayActive =
            myProfile.carParkAutoPayStatus.freezeAutoPay == GqlFreezeAutoPay.ACTIVE
        val noCars = myProfile.vehicleList.isEmpty()
        val hasCars = !noCars
        // An active payment mean that is also flagged on is required for charging
        val hasActivePaymentMean =
            data.payment.myPaymentMean.firstOrNull {
                // A payment mean that is active but not default, or default but not active, does
                // not count.
                it.status == GqlPaymentMeanStatus.ACTIVE && it.isDefault
            } != null
        // All three conditions must hold. For example, auto-pay active with an active default card
        // but an empty vehicle list gives the tutorial with hasCars false.
        return if (isAutoPayActive && !noCars && hasActivePaymentMean) {
            SuperChargeStatus.ScanSuperCharge
        } else {
            // The three flags tell the tutorial which steps are already done. The last argument is
            // always true here.
            val model = SuperChargeTutorialDisplayModel(isAutoPayActive, hasCars, hasActivePaymentMean, true)
            val tutorialJson = try {
                JsonFormatHelper.json.encodeToString(model)
            } catch (e: Exception) {
                throw MissingDataException("Json encode error", GeneralErrorCode.JsonEncodeExceptionErrorCode)
            }
            SuperChargeStatus.SuperChargeTutorial(tutorialJson)
        }
    }

    private val parkingRepository: ParkingRepository by inject()
    private val solbeLioRepository: AuthTokenRepository by inject()

    private val userLogic: UserLogic by inject()

    private val languageStore: LanguageDataStore by inject()
    private val loginTokenDataHelper: LoginTokenDataHelper by inject()

    interface SuperChargeStatus {
        object NeedLoginFirst : SuperChargeStatus
        data class SuperChargeTutorial(val tutorialGsonStr: String) : SuperChargeStatus
        object ScanSuperCharge : SuperChargeStatus
    }

    /**
     * Returns null when there is nothing to resume: there is no session, or the first session
     * lacks an id, a current transaction, or a mall, car park or connector id. A missing member id
     * or access token throws RequireLoginException instead.
     */
    suspend fun redirectChargingStatus(): String? {
        val currentMemberId =
            userLogic.user()?.memberId
                ?: throw RequireLoginException(" required login")

        val chargingSession =
            parkingRepository.fetchMemberChargingSession(currentMemberId)
        if (chargingSession.isEmpty())
            return null
        val firstChargingRecord =
            chargingSession.first()
        val chargerId =
            firstChargingRecord.id
        if (chargerId.isNullOrEmpty())
            return null
        val currentTransaction =
            firstChargingRecord.currentTransaction
                ?: return null
        val solbeLioScheme =
            currentTransaction.mallId.let {
                if (it.isNullOrEmpty())
                    return null
                it
            }
        val solbeLioCarParkId =
            currentTransaction.carParkId.let {
                if (it.isNullOrEmpty())
                    return null
                it
            }
        val solbeLioConnectorId =
            currentTransaction.connectorId.let {
                if (it.isNullOrEmpty())
                    return null
                it
            }

        // Only this value is query-encoded before it is added as a parameter.
        val userToken =
            loginTokenDataHelper.getKsAccessToken()?.encodeURLQueryComponent()
                ?: throw RequireLoginException(" required login")

        // The token is requested only after every id check has passed, so a null result never
        // costs a token grant.
        val solbeLioJwtToken =
            solbeLioRepository.grantAuthToken(GqlExternalAccessAction.EV_CHARGE)
                .throwApiResponseException("fetchSolbeLioJWTToken")
                .authentication.grantExternalAccess.accessToken

        val language =
            languageStore.languageFlow.value ?: Language.TC

        return get<BuildConfig>().parkingChargeConfig.domainWeb
            .toUriBuilder().apply {
                appendQueryParameter("chargerId", chargerId)
                appendQueryParameter("mallId", solbeLioScheme)
                appendQueryParameter("carParkId", solbeLioCarParkId)
                appendQueryParameter("connectorId", solbeLioConnectorId)
                appendQueryParameter("jwt", solbeLioJwtToken)
                appendQueryParameter("lang", language.headerValue())
                appendQueryParameter("userToken", userToken)
            }.toString()

    }


}
