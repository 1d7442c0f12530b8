/*
 * Turns a campaign WebView action into the WebEvent the UI should act on, mostly a reload of a URL
 * filled with member data. resolveAction dispatches on the UrlTarget subtype. Campaign and
 * stamp-card links go through appendLoginParams, which merges the query from buildQueryParams into
 * the link, while stamp links go through buildWebUrl's placeholder substitution. Royal binding
 * runs two network mutations before choosing an event. Member id, language, device id and platform
 * are read from Koin-provided services at call time, and a missing signed-in user surfaces as
 * RequireLoginException from the URL builders.
 */
package app.campaign

import app.profile.BaseResolver
import api.ApiClient
import app.config3.BuildConfig
import app.config3.Language
import app.config3.SessionStore
import app.device.platformCode
import app.flow2.spaceEveryFour
import app.gql.input.BindingRoyalInput
import app.gql.input.SsoGainSessionForOneClickSubmissionInput
import app.graphql.GainSessionMutation
import app.graphql.MyProfileBindingGoRoyalMutation
import app.links.JsonHelper
import app.logic.MemberDataLogic
import app.repository.SettingsSource
import app.settings.LanguageDataStore
import app.brand.BrandLinkLogic
import app.logic.UserLogic
import app.repository.PointHistoryService
import app.web.parseUrl
import com.eygraber.uri.Uri
import kotlinx.serialization.builtins.nullable
import userdata.RequireLoginException
import webview.model.UrlTarget
import webview.model.WebEvent
import webview.model.RoyalMessageEntity

/**
 * Resolves actions triggered by Campaign (WebView) into WebEvent for UI.
 */
class CampaignUrlResolver : BaseResolver() {
    /**
     * Each dependency is looked up from Koin on first access, so constructing the resolver does
     * not require those services to be resolvable yet.
     */
    private val tokenService by lazy { getKoin().get<ApiClient>() }
    private val settingsRepository by lazy { getKoin().get<SettingsSource>() }
    private val sessionProvider by lazy { getKoin().get<PointHistoryService>() }
    private val accountManager by lazy { getKoin().get<UserLogic>() }
    private val preferencesStore by lazy { getKoin().get<LanguageDataStore>() }
    private val deviceInfo by lazy { getKoin().get<MemberDataLogic>() }
    private val configProvider by lazy { getKoin().get<SessionStore>() }
    private val campaignService by lazy { getKoin().get<BrandLinkLogic>() }

    private suspend fun hasValidLogin(accessToken: String): Boolean {
        return try {
            // Exchanges the given token for a session; a present, non-blank session token counts
            // as a valid login, and any thrown exception is reported as false rather than
            // propagated.
            val token = sessionProvider.runPostLogon(
                GainSessionMutation(SsoGainSessionForOneClickSubmissionInput(accessToken))
            )
                .data?.gainSession?.session?.token
            !token.isNullOrBlank()
        } catch (e: Exception) {
            false
        }
    }

    private suspend fun appendLoginParams(baseUrl: String, scope: String): String {
        val inputUrl = Uri.parse(baseUrl)
        val builtUrl = parseUrl(baseUrl)
        // .php endpoints get their path rebuilt without the script path
        if (inputUrl.path != null && inputUrl.path!!.endsWith(".php")) {
            inputUrl.path?.let {
                // The path text is removed from the query string and the remainder becomes the
                // builder's path; this rewritten URL is only what gets passed to buildQueryParams,
                // since the returned URL is rebuilt from baseUrl below.
                val changeUrl = inputUrl.query?.replace(it, "")
                builtUrl.path(changeUrl)
            }
        }

        builtUrl.clearQuery()
        val currentParams = inputUrl.getQueryParameterNames().associateWith { inputUrl.getQueryParameter(it) }
        // buildQueryParams throws RequireLoginException when no user is loaded; it is not caught
        // here and reaches resolveAction's caller.
        val mergedParams = buildQueryParams(builtUrl.toString(), scope)
        // "{name}" placeholders in existing parameters take the generated value of that name
        val resolvedParams = currentParams.map { (key, value) ->
            val resolved = if (value != null && value.contains("{") && value.contains("}")) {
                // remove both fetches and consumes the generated value, so it is not appended a
                // second time; an unknown name, or a second parameter naming the same key, gets
                // null and is dropped later. For example ?id={vid}&ref=1 becomes id=<member id>,
                // ref=1, then token, lang, did and platform.
                mergedParams.remove(value.substringAfter("{").substringBefore('}'))
            } else {
                value
            }
            key to resolved
        }.toMap() + mergedParams
        // The result starts from the original baseUrl, not the path-rewritten builder, so the .php
        // rewrite never reaches the returned URL.
        val baseUri = parseUrl(baseUrl)
        baseUri.clearQuery()
        resolvedParams.forEach { (key, value) ->
            if (value != null) baseUri.appendQueryParameter(key, value)
        }
        return baseUri.toString()
    }

    private suspend fun buildWebUrl(template: String): String = runWithToken {
        val memberId = fetchMemberId()
        val cfg = getKoin().get<BuildConfig>()
        // A null language falls back to TC in every branch below.
        val lang = preferencesStore.languageFlow.value ?: Language.TC
        val paymentPrefer = deviceInfo.getPaymentPreference()
        // The two named hosts take lowercase three-letter codes such as tch, and every other
        // template takes the uppercase EN, SC or TC.
        val campaignName = when {
            "site-one.example" in template -> when (lang) {
                Language.EN -> "eng"
                Language.SC -> "sch"
                Language.TC -> "tch"
            }

            "site-two.example" in template -> when (lang) {
                Language.EN -> "eng"
                Language.SC -> "sch"
                Language.TC -> "tch"
            }

            else -> when (lang) {
                Language.EN -> "EN"
                Language.SC -> "SC"
                Language.TC -> "TC"
            }
        }


        // A missing access token or payment preference becomes an empty string, so its placeholder
        // is still replaced.
        val mintToken = configProvider.ksAccessToken?.spaceEveryFour() ?: ""
        val paymentToken = paymentPrefer?.spaceEveryFour() ?: ""
        // Placeholders absent from the template are simply skipped by replace; the member id
        // lookup above has already thrown if no user is loaded.
        return@runWithToken parseUrl(
            template
                .replace("{vid}", memberId)
                .replace("{membertoken}", mintToken)
                .replace("{verifytoken}", paymentToken)
                .replace("{advid}", "")
                .replace("{did}", deviceInfo.getOrCreateDeviceId().spaceEveryFour())
                .replace("{lang}", campaignName)
                .replace("{platform}", platformCode(cfg.deviceConfig.platform))
        ).build().toString()
    }

    private suspend fun buildQueryParams(
        baseUrl: String,
        scope: String,
    ): MutableMap<String, String> = runWithToken {
        val memberId = fetchMemberId()

        // A JWT is requested on every call for this base URL, member and scope; a failure here
        // propagates unhandled.
        val jwtToken = tokenService.postLogin(baseUrl, memberId, scope)

        //用户当前的APP语言
        val lang = when (preferencesStore.languageFlow.value ?: Language.TC) {
            Language.EN -> "en"
            Language.SC -> "sc"
            Language.TC -> "tc"
        }
        val buildConfig = getKoin().get<BuildConfig>()
        val deviceId = deviceInfo.getOrCreateDeviceId()

        // Returned as a mutable map because appendLoginParams removes the entries it substitutes
        // into placeholders.
        return@runWithToken mutableMapOf(
            "vid" to memberId,
            "token" to jwtToken,
            "lang" to lang,
            "did" to deviceId,
            "platform" to platformCode(buildConfig.deviceConfig.platform),
        )
    }

    /**
     * Only invokes the block; being inline lets callers use return@runWithToken and call suspend
     * functions inside the lambda.
     */
    private suspend inline fun <T> runWithToken(block: () -> T): T {
        return block()
    }


    private suspend fun fetchMemberId(): String {
        // Reads the currently cached user without loading one; no user means
        // RequireLoginException.
        val user = accountManager.userRepository.userInfoFlow.value
            ?: throw RequireLoginException(" required login")
        return user.memberId
    }

    private suspend fun bindGoRoyal(brandId: Int): String? =
        settingsRepository.runPostLogon(MyProfileBindingGoRoyalMutation(BindingRoyalInput(brandId)))
            .data?.bindingGoRoyal?.result?.token

    /**
     * Resolve campaign actions into WebEvent for UI navigation.
     * - CampaignTarget / EStampCardTarget: reload with login params appended
     * - EStampTarget: reload with the template placeholders filled in
     * - RoyalBindingTarget: go-royal binding event, or null if nothing is to be shown
     */
    suspend fun resolveAction(action: UrlTarget): WebEvent? {
        return when (action) {
            is UrlTarget.OtherTarget -> {
                // Other URLs reload unchanged.
                WebEvent.ReloadEvent(action.otherUrl)
            }
            is UrlTarget.CampaignTarget -> {
                val withParams = appendLoginParams(
                    action.campaignUrl, "<CAMPAIGN_SCOPE_SECRET>"
                )
                WebEvent.ReloadEvent(withParams)
            }

            is UrlTarget.EStampCardTarget -> {
                val withParams = appendLoginParams(
                    action.cardUrl, "<STAMP_SCOPE_SECRET>"
                )
                WebEvent.ReloadEvent(withParams)
            }

            is UrlTarget.EStampTarget -> {
                val built = buildWebUrl(action.stampUrl)
                WebEvent.ReloadEvent(built)
            }

            is UrlTarget.RoyalBindingTarget -> {
                // Blank JSON, undecodable JSON, or JSON decoding to null all yield null, which
                // makes this branch return null below.
                val jsonMap: RoyalMessageEntity? = if (!action.jsonData.isBlank()) {
                    try {
                        JsonHelper.json.decodeFromString(RoyalMessageEntity.serializer().nullable, action.jsonData)
                    } catch (e: Exception) {
                        println("[KMM] decode exception: $e")
                        null
                    }
                } else {
                    null
                }
                // Only a signed-in user with the go_royal_oneclick_reg event proceeds; anything
                // else shows nothing.
                if (accountManager.isLoggedIn() && jsonMap?.eventName == "go_royal_oneclick_reg") {
                    getKoin().get<BuildConfig>()
                    // Each early return exits resolveAction itself with null: no binding token, or
                    // a token that does not yield a session.
                    val token = bindGoRoyal(1874) ?: return null
                    if (!hasValidLogin(token)) return null
                    // User info is refreshed before the out link is fetched.
                    accountManager.refreshUserInfo()
                    val built = campaignService.getOutLinkUrl()
                    // The link, even when null, is recorded on pendingResult if one is set.
                    pendingResult?.url = built

                    // Without an out link the UI falls back to the brand detail for the same brand
                    // id used in the binding.
                    if (built != null) {
                        WebEvent.ToGoRoyalEvent(built)
                    } else WebEvent.BrandDetailEvent(1874)
                } else null
            }
        }
    }
}
