package com.dalnenia.shkmalls.share.di

import app.config.BuildConfig
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.network.http.LoggingInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.GeneralHeaderInterceptor
import com.dalnenia.shkmalls.share.repository.interceptors.MaintenanceInterceptor
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * The part of the network graph that needs no member session: JSON, the general headers, logging,
 * the guest Apollo client (pointed at BuildConfig.domain.graphDomain) and the Ktor clients of the
 * queueing and EV charger repositories.
 */
fun defineGuestNetworkModule(appModules: Module) {
    appModules.single { Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false } }
    appModules.single { GeneralHeaderInterceptor() }
    // Full body logging only when the config flag is set
    appModules.single {
        LoggingInterceptor(if (get<BuildConfig>().isDebug) LoggingInterceptor.Level.BODY else LoggingInterceptor.Level.NONE)
    }
    // Guest calls: general headers, maintenance and logging only.
    appModules.single(named("preLogon")) {
        ApolloClient.Builder()
            .serverUrl(get<BuildConfig>().domain.graphDomain)
            .addInterceptor(get<GeneralHeaderInterceptor>())
            .addHttpInterceptor(MaintenanceInterceptor())
            .addHttpInterceptor(get<LoggingInterceptor>())
            .build()
    }
    appModules.single(named("eat_api")) { restClient(this.get(), EatApiHttpLogger(lazy { get() })) }
    appModules.single(named("food_gulu")) { restClient(this.get(), FoodGuluHttpLogger(lazy { get() })) }
    appModules.single(named("charger_api")) { restClient(this.get(), EstampHttpLogger(lazy { get() })) }
}


private fun restClient(json: Json, httpLogger: io.ktor.client.plugins.logging.Logger) = HttpClient(OkHttp) {
    install(ContentNegotiation) { json(json) }
    install(Logging) { logger = httpLogger; level = LogLevel.INFO }
}
