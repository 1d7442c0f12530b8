package com.dalnenia.shkmalls.share.logic.webview

import app.config.BuildConfig
import app.datastore2.LanguageDataStore
import app.gql.input.GqlSsoGainSessionForOneClickSubmissionInput
import app.gql.input.RoyalBindingInput
import app.guest.request.AuthTokenRepository
import app.userdata.RequireLoginException
import com.eygraber.uri.Uri
import com.dalnenia.shkmalls.share.GainSessionMutation
import com.dalnenia.shkmalls.share.MyProfileBindingGoRoyalMutation
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.data.myprofile.LinkAccountScopeComponent
import com.dalnenia.shkmalls.share.data.setting.toDisplayName
import com.dalnenia.shkmalls.share.data.webview.InAppBrowserRedirect
import com.dalnenia.shkmalls.share.data.webview.InAppBrowserRedirectResult
import com.dalnenia.shkmalls.share.data.webview.RoyalMessageEntity
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.helper.JsonFormatHelper
import com.dalnenia.shkmalls.share.logic.MemberDataLogic
import com.dalnenia.shkmalls.share.logic.UserLogic
import com.dalnenia.shkmalls.share.logic.brand.BrandLogic
import com.dalnenia.shkmalls.share.repository.MyProfileRepository
import com.dalnenia.shkmalls.share.repository.SharedRequestRepositoryImpl
import com.dalnenia.shkmalls.share.repository.webview.WebViewRepository
import com.dalnenia.shkmalls.share.type.GqlExternalAccessAction
import io.ktor.http.encodeURLQueryComponent
import kotlinx.serialization.builtins.nullable
import org.koin.core.component.inject

/**
 * Turns in-app browser redirects into URLs to reload or into navigation results. Query
 * placeholders and tokens are filled from the logged-in member, the language setting, the device
 * ID and several repositories. It extends LinkAccountScopeComponent, which supplies the scope used
 * for BuildConfig and the nullable linkAccountDataStore.
 */
class WebViewLogic : LinkAccountScopeComponent() {
    /**
     * Each dependency is a Koin Lazy, so nothing is resolved until its value is first read inside
     * a call.
     */
    private val webViewRepository: Lazy<WebViewRepository> = inject()
    private val sessionRepository: Lazy<SharedRequestRepositoryImpl> = inject()
    private val memberRequestRepository: Lazy<MyProfileRepository> = inject()
    internal val userLogic: Lazy<UserLogic> = inject()
    internal val languageSetting: Lazy<LanguageDataStore> = inject()
    internal val memberDataLogic: Lazy<MemberDataLogic> = inject()
    internal val loginTokenDataHelper: Lazy<LoginTokenDataHelper> = inject()
    private val brandLogic: Lazy<BrandLogic> = inject()
    private val externalAccessRepository: Lazy<AuthTokenRepository> = inject()
    /**
     * Sends the binding mutation with the given SSO token. It counts as bound only when the
     * response holds a non-blank memberToken. Any exception, including a network error, gives
     * false instead of propagating.
     */
    suspend fun bindingGoRoyal(token: String): Boolean {
        try {
            val response = memberRequestRepository.value.sendMutation(MyProfileBindingGoRoyalMutation(RoyalBindingInput(token)))
            val memberToken = response.data?.memberProfile?.bindingGoRoyal?.memberToken
            return !memberToken.isNullOrBlank()
        } catch (ex: Exception) {
            return false
        }
    }

    suspend fun fetchEStampCardRedirectUrl(url: String, checkDigestKey: String): String {
        val uri = Uri.parse(url)

        // This builder, with the .php segment stripped, only feeds the redirectUrl sent to
        // getGenericParams; the final URL is rebuilt from the untouched url.
        val urlBuilder = url.toUriBuilder()

        // strip the ".php" segment from the path
        uri.lastPathSegment?.takeIf { it.endsWith(".php") }?.also {
            val php = uri.lastPathSegment
            if (php != null) {
                // String.replace removes every occurrence of the segment text in the path, not
                // only the last segment.
                urlBuilder.path(uri.path?.replace(php, ""))
            }
        }

        val redirectUrl = urlBuilder.clearQuery().toString()
        // Builds a name-to-value map; a repeated query name keeps only the value returned by
        // getQueryParameter.
        val queryMap = uri.getQueryParameterNames().associateBy({ it }, { uri.getQueryParameter(it) })
        val genericParam = getGenericParams(redirectUrl, checkDigestKey)

        val newQueryMap = queryMap.map {
            val value = it.value?.let { value ->
                if (value.contains("{") && value.contains("}")) {
                    // A value such as x{lang}y becomes the generic "lang" value. Removing it keeps
                    // it from being appended again below; an unknown name gives null, and that
                    // parameter is then dropped.
                    genericParam.remove(value.substringAfter("{").substringBefore("}"))
                } else {
                    value
                }
            }
            it.key to value
        }.toMap() + genericParam

        val newRedirectUrl = url.toUriBuilder().clearQuery().also {
            newQueryMap.forEach { (key, value) ->
                if (value != null) {
                    it.appendQueryParameter(key, value)
                }
            }
        }

        return newRedirectUrl.toString()
    }

    /**
     * Returns null when any level of the response data is missing.
     */
    suspend fun fetchSSOToken(brandId: Int): String? {
        return sessionRepository.value.sendPostLogonMutation(GainSessionMutation(GqlSsoGainSessionForOneClickSubmissionInput(brandId)))
            .data?.sso?.gainSsoOneClickSession?.ssoSessionToken
    }

    /**
     * Fills {…} placeholders in the URL by plain text replacement. It throws RequireLoginException
     * when no member is logged in, and the language falls back to TC when none is set.
     */
    suspend fun getEStampOtherRedirectUrl(url: String): String {
        var eStampOtherRedirectUrl = url

        val vid = userLogic.value.userDataStore.user.value?.memberId ?: throw RequireLoginException("required login")
        val buildConfig = scope.get<BuildConfig>()

        val language = languageSetting.value.languageFlow.value ?: Language.TC

        // The verify token is refreshed only when the URL asks for it; otherwise it stays empty.
        val verifyToken = if (url.contains("{verifytoken}")) {
            memberDataLogic.value.updateKsVerifyToken()
        } else {
            ""
        }

        // The host check runs in order and the first match wins. Each of the two listed hosts gets
        // an access token granted for its action and its own language code. Any other URL uses the
        // stored access token, or an empty string if none is stored.
        val (lang, token) = when {
            url.contains("external-site-a.example") -> {
                val lang = language.citiLanguageCode()
                //fetch token
                val response = externalAccessRepository.value.grantAuthToken(GqlExternalAccessAction.CITI)
                val manageUserToken = response.throwApiResponseException("fetchCITIToken").authentication.grantExternalAccess.accessToken
                lang to manageUserToken
            }

            url.contains("external-site-b.example") -> {
                val lang = language.ifcLanguageCode()
                val response = externalAccessRepository.value.grantAuthToken(GqlExternalAccessAction.IFC)
                val manageUserToken = response.throwApiResponseException("fetchIFCToken").authentication.grantExternalAccess.accessToken
                lang to manageUserToken
            }

            else -> {
                val lang = language.defaultLanguageCode()
                lang to (loginTokenDataHelper.value.getKsAccessToken() ?: "")
            }
        }

        // Tokens and the device ID are query-encoded before insertion, while vid, lang and
        // platform go in as they are.
        val membertoken = token.encodeURLQueryComponent()
        val encodedVerifyToken = verifyToken?.encodeURLQueryComponent() ?: ""
        val did = memberDataLogic.value.getOrCreateDeviceId().encodeURLQueryComponent()
        val platform = buildConfig.deviceConfig.type.toDisplayName()
        val placeholderToValue = mapOf(
            "{vid}" to vid,
            "{membertoken}" to membertoken,
            "{verifytoken}" to encodedVerifyToken,
            "{advid}" to "",
            "{did}" to did,
            "{lang}" to lang,
            "{platform}" to platform
        )
        // Every occurrence of each placeholder is replaced; {advid} is always blanked.
        placeholderToValue.forEach {
            eStampOtherRedirectUrl = eStampOtherRedirectUrl.replace(it.key, it.value)
        }

        // Parsing through the URI builder and rebuilding gives the normalized string that is
        // returned.
        return eStampOtherRedirectUrl.toUriBuilder().build().toString()
    }

    /**
     * Returns a mutable map because fetchEStampCardRedirectUrl removes each entry it substitutes
     * into a query value. The stamp token is requested for the stripped redirect URL, the member
     * ID and the given digest key.
     */
    private suspend fun getGenericParams(redirectUrl: String, checkDigestKey: String): MutableMap<String, String> {
        val vid = userLogic.value.userDataStore.user.value?.memberId ?: throw RequireLoginException(" required login")

        val token = webViewRepository.value.fetchStampToken(redirectUrl, vid, checkDigestKey)

        val lang = when (languageSetting.value.languageFlow.value ?: Language.TC) {
            Language.EN -> "en"
            Language.SC -> "sc"
            Language.TC -> "tc"
        }

        val buildConfig = scope.get<BuildConfig>()
        val did = memberDataLogic.value.getOrCreateDeviceId()
        val platform = buildConfig.deviceConfig.type.toDisplayName()
        return mutableMapOf("vid" to vid, "token" to token, "lang" to lang, "did" to did, "platform" to platform)
    }

    suspend fun handleRedirect(redirect: InAppBrowserRedirect): InAppBrowserRedirectResult? {
        // A null result means nothing should be reloaded or opened.
        return when (redirect) {
            is InAppBrowserRedirect.Campaign -> {
                val url = fetchEStampCardRedirectUrl(redirect.url, "<CAMPAIGN_CHECK_DIGEST_KEY>")
                InAppBrowserRedirectResult.Reload(url)
            }

            is InAppBrowserRedirect.EStamp.EStampCard, is InAppBrowserRedirect.EStamp.EStampMission -> {
                val url = fetchEStampCardRedirectUrl(
                    (redirect as InAppBrowserRedirect.EStamp).url,
                    "<ESTAMP_CHECK_DIGEST_KEY>"
                )
                InAppBrowserRedirectResult.Reload(url)
            }

            is InAppBrowserRedirect.Replacement -> {
                val url = getEStampOtherRedirectUrl(redirect.url)
                InAppBrowserRedirectResult.Reload(url)
            }

            is InAppBrowserRedirect.Other -> InAppBrowserRedirectResult.Reload(redirect.url)
            is InAppBrowserRedirect.RoyalBinding -> {
                // Blank JSON, a JSON null or a decode error all leave messageGoRoyal null, so the
                // branch returns null.
                val messageGoRoyal = redirect.jsonData?.takeIf { it.isNotBlank() }?.let {
                    try {
                        JsonFormatHelper.json.decodeFromString(RoyalMessageEntity.serializer().nullable, it)
                    } catch (ex: Exception) {
                        println("[KMM] decode exception: $ex")
                        null
                    }
                }

                val isRoyalReg = messageGoRoyal?.eventName == "go_royal_oneclick_reg"

                // Binding runs only for a logged-in user whose message event is the one-click
                // registration.
                if (userLogic.value.isLoggedIn() && isRoyalReg) {
                    val brandId = scope.get<BuildConfig>().royalConfig.brandId
                    val bindAccountSuccess =
                        fetchSSOToken(brandId)?.let { bindingGoRoyal(it) } ?: return null

                    if (bindAccountSuccess) {
                        // User data is refreshed after a successful binding and before the link is
                        // fetched.
                        userLogic.value.refreshUserData()

                        val royalData = brandLogic.value.fetchRoyalLink()

                        // The link, including a null one, is stored only when a link-account store
                        // exists in this scope.
                        linkAccountDataStore?.also {
                            it.goRoyalRedirectLink = royalData
                        }

                        if (royalData != null) {
                            InAppBrowserRedirectResult.ToGoRoyal(royalData)
                        } else {
                            // Without a link, the result falls back to the configured brand's
                            // detail.
                            InAppBrowserRedirectResult.BrandDetail(brandId)
                        }

                    } else {
                        return null
                    }
                } else {
                    return null
                }
            }
        }
    }

    companion object
}
