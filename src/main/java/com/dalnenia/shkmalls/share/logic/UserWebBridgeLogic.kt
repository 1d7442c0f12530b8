/*
 * Backs a web-bridge screen with app-side actions. These include building the EV reservation and
 * JD favourites URLs, getting a third-party access token for a logged-in user, calling member
 * logout, and raising a refresh-token error signal. Each dependency is a Koin-backed lazy filled
 * by a sibling Inject class on first access, so only BuildConfig is looked up during construction.
 * resultFlow and the two key strings are exposed for other classes; nothing here emits to
 * resultFlow.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.dalnenia.shkmalls.share.logic

import analytics.CompositeLogger
import app.config.BuildConfig
import app.datastore2.LanguageDataStore
import app.guest.request.AuthTokenRepository
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.Language
import com.dalnenia.shkmalls.share.data.LoginTokenDataHelper
import com.dalnenia.shkmalls.share.extension.throwApiResponseException
import com.dalnenia.shkmalls.share.extension.toUriBuilder
import com.dalnenia.shkmalls.share.helper.WebUrlBuilder
import com.dalnenia.shkmalls.share.type.GqlExternalAccessAction
import com.dalnenia.shkmalls.share.viewmodel.webview.UserWebBridgeResult
import kotlinx.coroutines.flow.MutableSharedFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.mp.KoinPlatformTools

class UserWebBridgeLogic : KoinComponent {
    /**
     * Holds the CompositeLogger, despite the field name; getAuthService casts it back.
     */
    private val authService: Lazy<Any?>
    private val languageHolder: Lazy<Any?>
    val loginTokenDataHelper: Lazy<LoginTokenDataHelper>
    private val memberDataLogic: Lazy<Any?>
    /**
     * Resolves to RefreshTokenErrorNotifier and is used only by refreshMaintenanceState.
     */
    private val maintenanceState: Lazy<Any?>
    private val thirdPartyTokenService: Lazy<Any?>
    private val userLogic: Lazy<Any?>
    val resultFlow = MutableSharedFlow<UserWebBridgeResult>()
    val eventNameKey = "eventName"
    val requestIdKey = "requestId"

    init {
        // One thread-safety mode, the Koin platform default, is shared by every lazy below.
        val defaultLazyMode = KoinPlatformTools.defaultLazyMode()
        languageHolder = lazy(defaultLazyMode, UserWebBridgeLogicInjectLanguageDataStore(this, null, null))
        memberDataLogic = lazy(defaultLazyMode, UserWebBridgeLogicInjectMemberDataLogic(this, null, null))
        maintenanceState = lazy(defaultLazyMode, UserWebBridgeLogicInjectRefreshTokenErrorNotifier(this, null, null))
        // Unlike its siblings, this initializer is a lambda that casts the provider's result, so
        // the field stays typed. A wrong type fails on first access, not during construction.
        loginTokenDataHelper = lazy(defaultLazyMode) { UserWebBridgeLogicInjectLoginTokenDataHelper(this, null, null)() as LoginTokenDataHelper }
        userLogic = lazy(defaultLazyMode, UserWebBridgeLogicInjectUserLogic(this, null, null))
        thirdPartyTokenService = lazy(defaultLazyMode, UserWebBridgeLogicInjectAuthTokenRepository(this, null, null))
        authService = lazy(defaultLazyMode, UserWebBridgeLogicInjectCompositeLogger(this, null, null))
        // Resolved eagerly; the result is not used.
        val koinComponent: KoinComponent = this
        // Because get runs here, construction fails if BuildConfig cannot be resolved from the
        // chosen scope.
        val buildConfig = (if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope).get<BuildConfig>(BuildConfig::class, null, null)
    }

    fun buildEvReservationUrl(): String {
        val koinComponent: KoinComponent = this
        val buildConfig = (if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope).get<BuildConfig>(BuildConfig::class, null, null)
        val value = (languageHolder.value as LanguageDataStore).languageFlow.value
        // The current language picks the lang value: EN gives "en", SC gives "sch", TC gives
        // "tch", and an unset language gives null.
        val str = when (value) {
            Language.EN -> "en"
            Language.SC -> "sch"
            Language.TC -> "tch"
            null -> null
        }
        // The empty segment appended after ev-resv ends the path with a separator, so a domain
        // plus English yields …/ev-resv/?lang=en.
        return buildConfig.domain.evReservationDomain.toUriBuilder().appendPath("ev-resv").appendPath("").appendQueryParameter("lang", str).toString()
    }

    fun getAuthService(): CompositeLogger {
        // Returns the CompositeLogger resolved by UserWebBridgeLogicInjectCompositeLogger.
        return authService.value as CompositeLogger
    }

    suspend fun getUserTokenForThirdParty(gqlExternalAccessAction: GqlExternalAccessAction): String? {
        // A logged-out user gets null without any request being made.
        if (!(userLogic.value as UserLogic).isLoggedIn()) {
            return null
        }
        val mutation = (thirdPartyTokenService.value as AuthTokenRepository).grantAuthToken(gqlExternalAccessAction)
        // The grant result passes through throwApiResponseException with this label string before
        // the token is read from authentication.grantExternalAccess.
        return mutation.throwApiResponseException("fetchSolbeLioJWTToken").authentication.grantExternalAccess.accessToken
    }

    /**
     * Only calls logout on MemberDataLogic.
     */
    suspend fun refreshMemberData() {
        (memberDataLogic.value as MemberDataLogic).logout()
    }

    /**
     * Emits true through the RefreshTokenErrorNotifier and suspends as long as that emit does.
     */
    suspend fun refreshMaintenanceState() {
        (maintenanceState.value as RefreshTokenErrorNotifier).emitRefreshTokenError(true)
    }

    companion object {
        @JvmStatic
        fun buildJdWebUrl(): String {
            // Uses no injected state: it reads jdWebDomain from WebUrlBuilder.appSettings and
            // appends the favourites path as already encoded, so its characters are not escaped
            // again.
            return WebUrlBuilder.appSettings.domain.jdWebDomain.toUriBuilder().appendEncodedPath(Constant.JDWebPath.favoritePath).build().toString()
        }
    }
}
