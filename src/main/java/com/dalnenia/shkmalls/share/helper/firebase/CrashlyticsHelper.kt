/*
 * Sends API exception events to the injected ConfigRepository as error reports, and writes a debug
 * line to the CompositeLogger before each one. Koin resolves both dependencies lazily, on first
 * use. The error type chosen depends on the subtype of the event.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import analytics.CompositeLogger
import app.analytics.ApiErrorType
import app.analytics.ConfigRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CrashlyticsHelper: KoinComponent {

    private val loggerLazy = inject<CompositeLogger>()
    private val reporterLazy = inject<ConfigRepository>()
    private val tag = "CrashlyticsHelper"

    fun logApiExceptionEvent(event: ApiExceptionEvent) {
        loggerLazy.value.debug(tag, "logApiExceptionEvent: $event")
        val reporter = reporterLazy.value
        val params = event.params
        val eventName = event.eventName
        // A profile socket timeout gets its own error type. Network and response exceptions share
        // APIGeneralError. In every case the event's name and params are passed on unchanged.
        when (event) {
            is ApiExceptionEvent.ProfileSocketTimeoutException -> {
                reporter.reportError(eventName, params, ApiErrorType.MyProfileSocketTimeOut)
            }
            is ApiExceptionEvent.NetworkException,
            is ApiExceptionEvent.ResponseException -> {
                reporter.reportError(eventName, params, ApiErrorType.APIGeneralError)
            }
        }
    }

}
