package com.dalnenia.shkmalls.share.di

import app.config.BuildConfig
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.http.LoggingInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.AuthorizationInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.AuthorizationOptionalInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.GeneralHeaderInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.MaintenanceInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.RefreshTokenInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.ResponseCatchInterceptor
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * The network part of the graph: the interceptors, the four Apollo clients the gateways send on
 * (all pointed at BuildConfig.domain.graphDomain) and the Ktor clients of the REST repositories.
 */
fun defineNetworkModule(appModules: Module) {
    defineGuestNetworkModule(appModules)
    appModules.single { RefreshTokenInterceptor(get()) }
    // Member calls: the token is required, and a 401 refreshes it once and retries.
    appModules.single(named("postLogon")) {
        ApolloClient.Builder()
            .serverUrl(get<BuildConfig>().domain.graphDomain)
            .addInterceptor(get<GeneralHeaderInterceptor>())
            .addHttpInterceptor(get<RefreshTokenInterceptor>())
            .addHttpInterceptor(AuthorizationInterceptor())
            .addHttpInterceptor(MaintenanceInterceptor())
            .addHttpInterceptor(get<LoggingInterceptor>())
            .addInterceptor(ResponseCatchInterceptor())
            .build()
    }
    // Member calls whose 401 goes back to the caller without a refresh.
    appModules.single(named("postLogonIgnore401")) {
        ApolloClient.Builder()
            .serverUrl(get<BuildConfig>().domain.graphDomain)
            .addInterceptor(get<GeneralHeaderInterceptor>())
            .addHttpInterceptor(AuthorizationInterceptor())
            .addHttpInterceptor(MaintenanceInterceptor())
            .addHttpInterceptor(get<LoggingInterceptor>())
            .addInterceptor(ResponseCatchInterceptor())
            .build()
    }
    // Shared calls: the token is sent when there is one, and a 401 refreshes it once.
    appModules.single(named("optionalAuth")) {
        ApolloClient.Builder()
            .serverUrl(get<BuildConfig>().domain.graphDomain)
            .addInterceptor(get<GeneralHeaderInterceptor>())
            .addHttpInterceptor(get<RefreshTokenInterceptor>())
            .addHttpInterceptor(AuthorizationOptionalInterceptor())
            .addHttpInterceptor(MaintenanceInterceptor())
            .addHttpInterceptor(get<LoggingInterceptor>())
            .addInterceptor(ResponseCatchInterceptor())
            .build()
    }
    // REST: the member's bearer token, refreshed through MemberDataLogic when the server refuses it.
    appModules.single(named("rest_api")) {
        val scope = this
        HttpClient(OkHttp) {
            install(ContentNegotiation) { json(scope.get<Json>()) }
            install(Logging) { logger = RestApiHttpLogger(lazy { scope.get() }); level = LogLevel.INFO }
            install(Auth) {
                bearer {
                    loadTokens(CredentialsProvider(lazy { scope.get() }))
                    refreshTokens(RefreshCredentials(lazy { scope.get() }, lazy { scope.get() }))
                }
            }
        }
    }
}
