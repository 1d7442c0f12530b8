/*
 * Loads the data the onboarding start screen needs before sign-in. Each query runs through the
 * pre-logon flow of the collaborator held in countryCodeService. Each raw response is emitted into
 * the shared FetchDataStateDataStore, and the mapped result is then kept in a state or
 * advertisement store. Country codes are fetched only while the cached list is still null.
 * retryRequest wraps any suspending call with a fixed number of attempts and logs every failure.
 */
package app.onboarding

import app.advertise.Advertisement
import app.advertise.AdvertiseDataStore
import app.analytics4.ApiExceptionLogger
import app.analytics4.ErrorEvent
import app.config3.StaticContentState
import app.delay.PagerDelay
import app.forgotpassword.ForgotPasswordService
import app.flow2.ResponseUtils
import app.graphql.CountryCodeQuery
import app.graphql.MyProfileQuery
import app.graphql.WelmeVoBalanceQuery
import app.graphql.RegistrationFormPickListQuery
import app.graphql.StaticContentPopupAdsQuery
import app.list.ListUtils
import app.logic.MemberDataLogic
import app.logic.UserLogic
import app.mapping.ListMapper
import app.onboarding2.FetchDataStateDataStore
import app.onboarding2.ScopeHolder
import app.preferences.MemberIdReader
import app.repository.StaticContentRepository
import app.response.ApiResponse
import app.settings.LanguageDataStore
import app.shell.ShellActivity
import app.support.LazyFactory

class StartupViewModel : ScopeHolder() {
    private val appSettings: Lazy<OnboardingLogic> = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getScope().get()
    }
    private val sessionStore: Lazy<MemberDataLogic> = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getScope().get()
    }
    private val userRepository: Lazy<UserLogic> = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getScope().get()
    }
    private val countryCodeService: Lazy<ShellActivity> = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getScope().get()
    }
    private val settingsStore: Lazy<StaticContentRepository> = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getScope().get()
    }
    private var cachedResult: Any? = null
    private val languageStore: Lazy<LanguageDataStore> = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getScope().get()
    }
    private val popupAdStore: Lazy<AdvertiseDataStore> = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getScope().get()
    }
    private val countryCodes: Lazy<StaticContentState> = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getScope().get()
    }
    private val dataRepository: Lazy<FetchDataStateDataStore> = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getScope().get()
    }

    private val errorReporter: Lazy<ApiExceptionLogger> = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        this.getScope().get()
    }

    /**
     * These flows are read from the repository during construction, so dataRepository is resolved
     * as soon as the view model is built, not on first load.
     */
    private val countryCodeFlow: ForgotPasswordService<ApiResponse<CountryCodeQuery.Data>> = this.getRepository().countryCodeListState
    private val mainFlow: ForgotPasswordService<ApiResponse<RegistrationFormPickListQuery.PickList>> = this.getRepository().residentialListAndTitleListState
    private val popupAdvertiseFlow: ForgotPasswordService<ApiResponse<StaticContentPopupAdsQuery.Data>> = this.getRepository().popupAdvertiseState
    private val bannerFlow: ForgotPasswordService<ApiResponse<MyProfileQuery.MyProfileData>> = this.getRepository().myProfileState
    private val settingFlow: ForgotPasswordService<ApiResponse<WelmeVoBalanceQuery.PointBalanceData>> = this.getRepository().welmeVoAndExpireHistoryState

    suspend fun loadCountryCodes() {
        // After one successful load the list is non-null, so later calls do no network work.
        if (this.countryCodes.value.countryCodes == null) {
            val response = this.countryCodeService.value.runPreLogonFlow(CountryCodeQuery())
            // The response is emitted before its data is checked, so observers of
            // countryCodeListState also see failed responses. If requireData throws, countryCodes
            // stays null and the next call fetches again.
            this.getRepository().countryCodeListState.emit(response)
            val items = ResponseUtils.requireData(response, "getCountryCodeList").pickList.items
            val countryCodeModels = ListMapper.map(items)
            this.countryCodes.value.countryCodes = countryCodeModels
        }
    }

    suspend fun loadPopupAd() {
        val response = this.countryCodeService.value.runPreLogonFlow(StaticContentPopupAdsQuery())
        this.getRepository().popupAdvertiseState.emit(response)
        // Only the first entry of general.items is used. For an empty list getOrNull yields null
        // and no advertisement is emitted, so hasAdvertise keeps whatever it held before.
        val firstPopup = ListUtils.getOrNull(0, ResponseUtils.requireData(response, "getPopupAdvertise").general.items)
        if (firstPopup != null) {
            // Map the first popup into an advertisement and publish it to the store.
            val advertisement = Advertisement(firstPopup.id, firstPopup.imageUrl, firstPopup.name, firstPopup.redirectLink)
            this.popupAdStore.value.hasAdvertise.emit(advertisement)
        }
    }

    fun getRepository(): FetchDataStateDataStore {
        return this.dataRepository.value
    }

    /**
     * The block runs up to times attempts and returns the first result that does not throw.
     * Example with times = 3 and delayMillis = 500: fail, log, wait 500; fail, log, wait 500;
     * fail, log, then rethrow the third exception. If times is 0 or less, the block never runs and
     * the RuntimeException is thrown. Only Exception is caught, so an Error passes straight
     * through.
     */
    suspend fun <T> retryRequest(times: Int, delayMillis: Long, block: suspend () -> T): T {
        var lastException: Exception? = null
        for (i in 0 until times) {
            try {
                return block()
            } catch (e: Exception) {
                lastException = e
                val currentMemberId = MemberIdReader.getMemberId() ?: ""
                // Every caught failure is logged as a ProfileSocketTimeoutEvent, whatever its real
                // type.
                errorReporter.value.logApiExceptionEvent(ErrorEvent.ProfileSocketTimeoutEvent(e, currentMemberId))
                // No wait follows the last attempt, so the final exception is thrown without
                // delay.
                if (i < times - 1) {
                    PagerDelay.delay(delayMillis)
                }
            }
        }
        throw lastException ?: RuntimeException("No exception occurred but retry failed")
    }
}
