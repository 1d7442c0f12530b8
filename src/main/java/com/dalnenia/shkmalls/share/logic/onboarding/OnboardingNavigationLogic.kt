/*
 * Runs the onboarding start-up work: it fetches the country codes, residential pick lists and
 * popup ads in parallel, and it restores or resets the login state before refreshing user data.
 * Each fetch emits its raw response into FetchDataStateDataStore before the response is validated.
 * Observers of the exposed flows therefore see responses that later throw.
 * launchNecessaryDataRequest reports fetch failures as a flow of exceptions instead of failing.
 * refreshLoginStatus works on persisted settings and the token holder on memberDataLogic, then
 * refreshes user data through retry.
 */
package com.dalnenia.shkmalls.share.logic.onboarding

import app.config.StaticContentDataStore
import app.datastore2.LanguageDataStore
import com.dalnenia.shkmalls.share.repository.GuestRequestRepositoryImpl
import com.dalnenia.shkmalls.share.CountryCodeQuery
import com.dalnenia.shkmalls.share.StaticContentPopupAdsQuery
import com.dalnenia.shkmalls.share.data.home.AdvertiseDataStore
import com.dalnenia.shkmalls.share.data.home.Advertisement
import com.dalnenia.shkmalls.share.data.onboarding.FetchDataStateDataStore
import com.dalnenia.shkmalls.share.data.onboarding.OnboardingScopeComponent
import com.dalnenia.shkmalls.share.extension.dataconvert.toCountryCodes
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.helper.firebase.ApiExceptionEvent
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.helper.setting.EncryptSettingsHelper
import com.dalnenia.shkmalls.share.helper.setting.LocalStorageHelper
import com.dalnenia.shkmalls.share.helper.setting.NormalSettingHelper
import com.dalnenia.shkmalls.share.helper.setting.getValue
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.repository.StaticContentRepository
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import org.koin.core.component.inject

class OnboardingNavigationLogic () : OnboardingScopeComponent(){
    val onboardingLogic: OnboardingLogic by inject()
    val memberDataLogic: MemberDataLogic by inject()
    private val userLogic: UserLogic by inject()
    val guestRequestRepository: GuestRequestRepositoryImpl by inject()
    internal val staticContentRepository : StaticContentRepository by inject()
    val languageDataStore: LanguageDataStore by inject()
    val advertiseDataStore: AdvertiseDataStore by inject()
    val countryCodeState: StaticContentDataStore by inject()
    val onboardingStore: FetchDataStateDataStore by inject()
    val crashlyticsHelper: CrashlyticsHelper by inject()

    var cachedState :Any? = null
    val countryCodeFlow = onboardingStore.fetchCountryCodeListState
    val pickListFlow = onboardingStore.fetchResidentialListAndTitleListState
    val popupAdsFlow = onboardingStore.fetchPopupAdvertiseState
    val profileFlow = onboardingStore.fetchMyProfileState
    val pointBalanceFlow = onboardingStore.fetchWelmeVoAndExpireHistoryState

    suspend fun fetchCountryCodeList(){
        // The country code list is only fetched once
        if(countryCodeState.countryCodeList != null) return
        // The state flow receives the response even if throwApiResponseException then throws. The
        // list is stored only when that check passes, so after a failure it stays null and the
        // next call fetches again.
        countryCodeState.countryCodeList = guestRequestRepository.sendQuery(CountryCodeQuery()).also {
            onboardingStore.fetchCountryCodeListState.emit(it)
        }.throwApiResponseException("getCountryCodeList").pickList.countryCode.toCountryCodes()

    }
    suspend fun fetchPopupAdvertise(){
        // Only the first popup ad is mapped. An empty list gives null, so nothing is emitted to
        // hasAdvertise and its previous value stays.
        val ads =  guestRequestRepository.sendQuery(StaticContentPopupAdsQuery()).also {
            onboardingStore.fetchPopupAdvertiseState.emit(it)
        }.throwApiResponseException("getPopupAdvertise").general.popupAds.getOrNull(0)?.let { popup ->
            Advertisement(
                id = popup.id,
                imageUrl = popup.imageUrl,
                name = popup.name,
                redirectLink = popup.redirectLink
            )
        }
        ads?.let {
            advertiseDataStore.hasAdvertise.emit(it)
        }
    }

    /**
     * The three requests run concurrently as children of the channelFlow. Each catches its own
     * Exception and sends it, so one failure does not cancel the others. The flow completes once
     * all three have finished. For example, if the country codes and the ads both fail, the
     * collector receives two exceptions, in the order the requests failed.
     */
    fun launchNecessaryDataRequest(): Flow<Exception> = channelFlow {
        val countryCode = async { try {  fetchCountryCodeList() } catch (e: Exception) { send(e) } }
        val pickList = async { try { staticContentRepository.getResidentialList(null) } catch (e: Exception) { send(e) } }
        val popupAds = async { try { fetchPopupAdvertise() } catch (e: Exception) { send(e) } }
        countryCode.await()
        pickList.await()
        popupAds.await()
    }


    suspend fun refreshLoginStatus() {
        with(memberDataLogic) {
            // A null value means the flag was never stored, and it is handled the same as false.
            val isAppFirstLaunch = NormalSettingHelper.Key.AppFirstLaunchFinish.getValue()
            when (isAppFirstLaunch) {
                // First launch wipes the tokens, the local settings and the device id, then stores
                // the flag so this branch does not run again.
                false, null -> {
                    getLoginTokenHelper().clearTokens()
                    clearLocalSettings()
                    EncryptSettingsHelper.removeValue(EncryptSettingsHelper.Key.DeviceId)
                    NormalSettingHelper.Key.AppFirstLaunchFinish.storeValue(true)
                }
                else -> {
                    // Restores each stored token into deviceTokenRepository. A missing token
                    // leaves that field unchanged.
                    EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.RefreshToken)?.let {
                        deviceTokenRepository.first = it
                    }
                    EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.AccessToken)?.let {
                        deviceTokenRepository.second = it
                    }
                    EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.KsAccessToken)?.let {
                        deviceTokenRepository.third = it
                    }
                }
            }

            // An empty stored id counts as missing. After the first-launch branch removes the id,
            // a new UUID is always generated here.
            val deviceId = EncryptSettingsHelper.readString(EncryptSettingsHelper.Key.DeviceId)?.takeIf { it.isNotEmpty() }
            if (deviceId == null) {
                val id = UUID.randomUUID().toString()
                EncryptSettingsHelper.storeValue(EncryptSettingsHelper.Key.DeviceId, id)
            }
            // The user counts as logged in only when all three tokens are non-empty. A single
            // missing token leads to clearUserData.
            val isUserLoggedIn = deviceTokenRepository.first.isNullOrEmpty().not() && deviceTokenRepository.second.isNullOrEmpty().not() && deviceTokenRepository.third.isNullOrEmpty().not()
            if(isUserLoggedIn) {
                // Uses retry's defaults: two attempts. If both fail, the last exception propagates
                // out of refreshLoginStatus.
                retry {
                    userLogic.refreshUserData()
                }
            } else {
                userLogic.clearUserData()
            }
        }
    }

    /**
     * Calls block up to times attempts and returns the first success. Every failure is logged as a
     * profile socket timeout for MyProfileQuery with the stored member id, or an empty id if none
     * is stored, whatever the real exception was. With the defaults, a failing block runs, waits
     * 200 ms, runs once more, then throws.
     */
    suspend fun <T> retry(
        times: Int = 2,
        delayMillis: Long = 200L,
        block: suspend () -> T
    ): T {
        var lastException: Exception? = null
        repeat(times) {
            try {
                return block()
            } catch (e: Exception) {
                lastException = e
                crashlyticsHelper.logApiExceptionEvent(
                    ApiExceptionEvent.ProfileSocketTimeoutException(
                        "MyProfileQuery",
                        e,
                        LocalStorageHelper.MemberId.getValue() ?: ""
                    )
                )
                // The delay is skipped after the final attempt, so the caller gets the error
                // without an extra wait.
                if (it < times - 1) {
                    delay(delayMillis)
                }
            }
        }
        // When times is zero or less, block never runs, lastException stays null, and the
        // RuntimeException is thrown.
        throw lastException ?: RuntimeException("No exception occurred but retry failed")
    }

}
