/*
 * Builds the flat string map of query parameters sent with one remote diagnostics event. Device,
 * app and product values are captured once when the object is built, while the session id and both
 * timestamps are read again on each buildQueryParameters call. The caller's event properties JSON
 * is changed in place and then serialized into a single parameter.
 */
package com.zendevia.remotelogger.internal

import com.zendevia.common.productinfo.ProductInfoProvider
import com.zendevia.sessionmanager.SessionManager
import com.zendevia.utility.EnvironmentInfoProvider
import com.zendevia.utility.TimeHelper
import org.json.JSONObject

internal class QueryParametersGenerator(
    clientId: String,
    private val deviceId: String,
    environmentInfoProvider: EnvironmentInfoProvider,
    productInfoProvider: ProductInfoProvider,
    private val sessionManager: SessionManager,
    private val timeHelper: TimeHelper
) {
    /**
     * A null host app version becomes an empty string, while the other environment and product
     * values are kept exactly as the providers return them.
     */
    private val appVersion = environmentInfoProvider.hostAppVersionName ?: ""
    private val countryCode = environmentInfoProvider.countryCode
    private val locale = environmentInfoProvider.language
    private val clientId = clientId
    private val os = environmentInfoProvider.OS
    private val osVersion = environmentInfoProvider.osVersion

    private val platform = environmentInfoProvider.platform

    private val productName = productInfoProvider.productName
    private val productVersion = productInfoProvider.productVersion
    private val trackVersion = productInfoProvider.productTrackVersion

    /**
     * The session and both timestamps are read afresh each time they are accessed.
     */
    private val sessionId get() = sessionManager.session
    private val timeIso get() = timeHelper.nowTimeISO
    private val timeIsoLocal get() = timeHelper.nowTimeISOLocal

    fun buildQueryParameters(eventProperties: JSONObject): HashMap<String, String> {
        // Both timestamps are read once into locals, so every time field of one event carries the
        // same instant. Reading the getters directly for each entry could give slightly different
        // times.
        val timeIso = this.timeIso
        val timeIsoLocal = this.timeIsoLocal
        // These writes change the caller's JSONObject, and any existing values under these four
        // keys are replaced with empty strings before the object is serialized below.
        eventProperties.put("module", "")
        eventProperties.put("file_name", "")
        eventProperties.put("method_name", "")
        eventProperties.put("line_number", "")

        // Only sessionId is read from its getter here. The device id fills both device_id and
        // visitor_id, and the local time fills both client_event_time and client_upload_time.
        return hashMapOf(
            "app_version" to appVersion,
            "country" to countryCode,
            "locale" to locale,
            "oauth_app_uid" to clientId,
            "os" to os,
            "os_version" to osVersion,
            "platform" to platform,
            "product" to productName,
            "product_version" to productVersion,
            "track_version" to trackVersion,
            "session_id" to sessionId,
            "displayed_at" to timeIso,
            "displayed_at_local" to timeIsoLocal,
            "engaged_at" to timeIso,
            "engaged_at_local" to timeIsoLocal,
            "device_id" to deviceId,
            "client_event_time" to timeIsoLocal,
            "client_upload_time" to timeIsoLocal,
            "event_properties" to eventProperties.toString(),
            "visitor_id" to deviceId
        )
    }
}
