/*
 * Registers a new member with a password and also loads two static content texts. register reads
 * profile values from the shared form through getForm() and the phone and member id from the logon
 * provider. If any required value or the terms consent is missing, it returns without any result.
 * Otherwise it sends a registration mutation and clears stored referrer info. It then saves the
 * returned tokens, posts a user fetch event, runs the login and device token steps, and passes any
 * stored redirect path to onSuccess.
 */
package app.logic

import app.content.StaticContentRepository
import app.errors.ErrorCode
import app.errors.FrontEndException
import app.gql.input.MemberRegistrationV4Input
import app.graphql.RegistrationMutation
import app.graphql.StaticContentAppTncQuery
import app.graphql.StaticContentSettingQuery
import app.iam.IamScopeComponent
import app.links.ReferrerHelper
import app.login.MultiActionLambda
import app.logon.LogonProvider
import app.network.unwrap
import app.repository.MemberAccountService
import app.config3.SessionStore
import app.viewmodel.user.FetchUserData
import app.viewmodel.user.UserEventBus
import com.apollographql.apollo3.api.Optional
import org.koin.core.component.inject

class PasswordSetupLogic : IamScopeComponent() {

    private val registrationService: MemberAccountService by inject()

    private val tokenProvider: LogonProvider by inject()

    private val loginSession: UserLogic by inject()

    private val contentService: StaticContentRepository by inject()

    private val passwordFlow: DeviceTokenLogic by inject()

    private val analyticsTracker: SessionStore by inject()

    /**
     * Returns the general text of the app terms content, or throws FrontEndException with
     * TncError.MISSING when the response carries no data.
     */
    suspend fun fetchAppTnc(): String {
        val result = contentService.fetch(StaticContentAppTncQuery())
        val data = result.data ?: throw FrontEndException("Missing tnc", ErrorCode.TncError.MISSING)
        return data.general.general
    }

    /**
     * Same pattern as fetchAppTnc but on the settings query, failing with PicsError.MISSING when
     * data is absent.
     */
    suspend fun fetchPics(): String {
        val result = contentService.fetch(StaticContentSettingQuery())
        val data = result.data ?: throw FrontEndException("Missing pics", ErrorCode.PicsError.MISSING)
        return data.general.general
    }

    /**
     * Failed validation ends the call silently, with no exception and no onSuccess call, so
     * callers must check inputs themselves to show errors.
     */
    suspend fun register(
        password: String?,
        tncChecked: Boolean,
        marketingChecked: Boolean,
        onSuccess: MultiActionLambda,
    ) {
        val (phoneInput, memberId) = tokenProvider.buildRequest()
        val englishFirstName = getForm().englishName.value?.firstName
        val englishLastName = getForm().englishName.value?.lastName
        val chineseFirstName = getForm().chineseName.value?.firstName
        val chineseLastName = getForm().chineseName.value?.lastName
        val titleId = getForm().title.value?.title?.id
        val email = getForm().email.value?.address
        val birthMonth = getForm().birth.value?.birthMonth
        val birthYear = getForm().birth.value?.birthYear
        val districtId = getForm().district.value?.districtSelector?.id
        val residential = getForm().residential.value?.residential

        // Chinese names are the only optional fields here; text fields must also be non-empty, not
        // just non-null.
        if (password.isNullOrEmpty()
            || !tncChecked
            || englishLastName.isNullOrEmpty()
            || englishFirstName.isNullOrEmpty()
            || titleId == null
            || email.isNullOrEmpty()
            || birthMonth == null
            || birthYear == null
            || residential == null
        ) return

        // A district is required whenever the chosen residential area offers any.
        if (districtId == null && !residential.districts.isNullOrEmpty()) return

        // Null optional values become Optional.Absent so the field is left out of the request
        // instead of being sent as null. tncChecked fills both checkedTnc and checkedPics. regSrc
        // falls back to "THE_POINT" when the form has none.
        val payload = MemberRegistrationV4Input(
            birthMonth = birthMonth,
            birthYear = birthYear,
            checkedMarketConsent = marketingChecked,
            checkedPics = tncChecked,
            checkedTnc = tncChecked,
            districtId = if (districtId == null) Optional.Absent else Optional.Present(districtId),
            email = email,
            firstNameChi = if (chineseFirstName == null) Optional.Absent else Optional.Present(chineseFirstName),
            firstNameEn = englishFirstName,
            lastNameChi = if (chineseLastName == null) Optional.Absent else Optional.Present(chineseLastName),
            lastNameEn = englishLastName,
            password = password,
            phone = phoneInput,
            regSrc = getForm().regSrc ?: "THE_POINT",
            memberId = memberId,
            residentialId = residential.id,
            titleId = titleId.toString(),
        )

        val response = registrationService.mutate(RegistrationMutation(payload))
        // The registration payload is read from the unwrapped result, labelled "register".
        val tokenResult = response.unwrap("register")

        ReferrerHelper.preferences().remove("referrer_info")
        ReferrerHelper.preferences().remove("referrer_info")

        val register = tokenResult.registration.register
        // The access, refresh and ks access tokens are saved before the user fetch event and the
        // login steps that follow.
        analyticsTracker.saveTokens(register.accessToken, register.refreshToken, register.ksAccessToken)

        UserEventBus.getDefault().post(FetchUserData(isRegister = true))

        // These three calls run in this order, each awaited before the next starts.
        loginSession.requireLogin()
        passwordFlow.runPostLogon()
        passwordFlow.runPreLogonFlow()

        // onSuccess is only invoked when a redirect path is stored; with none, register completes
        // without calling it.
        val redirectPath = redirectLoginDataStore.redirectPath
        if (redirectPath != null) {
            onSuccess(redirectPath)
        }
    }
}
