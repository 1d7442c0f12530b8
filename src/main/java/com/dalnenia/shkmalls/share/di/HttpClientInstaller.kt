/*
 * Applies one of three setups to the object Ktor passes in, chosen by variant: a bearer-token
 * provider inside an auth block, or one of two plugin installations on an HttpClientConfig. The
 * primary and secondary values are handed on to helper blocks rather than read here.
 */
package com.dalnenia.shkmalls.share.di

import app.config.BuildConfig
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging

// Variant 0 configures bearer auth; the other variants configure an HttpClient.
class HttpClientInstaller(
    val primary: Lazy<*>,
    val secondary: Any?,
    val variant: Int,
) : (Any?) -> Unit {
    /**
     * Both the argument and secondary must have the type the variant expects; a mismatch throws
     * ClassCastException at the cast.
     */
    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val config = arg as AuthConfig
                config.bearer {
                    loadTokens(loadTokensBlock(primary))
                    // Variant 0 needs secondary to be a Lazy, and both lazies reach the token
                    // blocks without being read here.
                    refreshTokens(refreshTokensBlock(secondary as Lazy<*>, primary))
                }
            }
            1 -> {
                val config = arg as HttpClientConfig<*>
                config.install(ContentNegotiation, AppKoinModules(8))
                config.install(Logging, HttpClientConfigurator(primary, 7))
                config.install(DefaultRequest, HttpClientConfigurator(secondary as Lazy<*>, 8))
            }
            else -> {
                val config = arg as HttpClientConfig<*>
                config.install(ContentNegotiation, AppKoinModules(6))
                config.install(Logging, HttpClientConfigurator(primary, 6))
                config.install(
                    DefaultRequest,
                    androidx.camera.core.impl.utils.a_2(secondary as BuildConfig, 6),
                )
            }
        }
    }
}
