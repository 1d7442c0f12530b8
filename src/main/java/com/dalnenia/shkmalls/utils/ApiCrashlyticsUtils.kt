/*
 * Sends API errors raised by shared code to Crashlytics. logEvent flattens the event name, params
 * and error type into one message and records it with a log source picked from the type.
 */
package com.dalnenia.shkmalls.utils

import model.parking.CrashlyticsLogSource
import app.analytics.ApiErrorType
import app.analytics.ConfigRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ApiCrashlyticsUtils : ConfigRepository, KoinComponent {
    private val crashlyticsUtils: CrashlyticsUtil by inject()
    override fun logEvent(
        eventName: String,
        eventParams: Map<String, Any?>,
        type: ApiErrorType,
    ) {
        val builder = StringBuilder()
        builder.append("KMM Log Event Name: $eventName, ")
        // Params are rendered with Map.toString, so the full message reads like "KMM Log Event
        // Name: login, Event Params: {code=500} type: APIGeneralError".
        builder.append("Event Params: $eventParams ")
        builder.append("type: ${type.name}")
        // Null is passed as the first argument, so the message string carries all the details.
        crashlyticsUtils.recordError(
            null,
            builder.toString(),
            when (type) {
                // Each error type maps to exactly one log source, and a new type will not compile
                // until it is mapped here.
                ApiErrorType.APIGeneralError -> CrashlyticsLogSource.KMM
                ApiErrorType.MyProfileSocketTimeOut -> CrashlyticsLogSource.MY_PROFILE_FAIL
            },
        )
    }
}
