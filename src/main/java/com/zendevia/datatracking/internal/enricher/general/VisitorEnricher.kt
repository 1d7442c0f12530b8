/*
 * Adds visitor identity, session, environment and timing fields to the queryParameters of each
 * BasePixelEventRequest in an event. Environment, product and id values are captured once into
 * commonFields at construction and copied for each request. The session and the timestamps are
 * read again on every request. Event-supplied root fields go in last, so they can override any of
 * these.
 */
package com.zendevia.datatracking.internal.enricher.general

import com.zendevia.common.productinfo.ProductInfoProvider
import com.zendevia.datatracking.TrackingEvent
import com.zendevia.datatracking.internal.enricher.TrackingEventEnricher
import com.zendevia.datatracking.internal.request.BasePixelEventRequest
import com.zendevia.sessionmanager.SessionManager
import com.zendevia.utility.EnvironmentInfoProvider
import com.zendevia.utility.TimeHelper

internal class VisitorEnricher(
    clientId: String,
    private val deviceId: String,
    environmentInfoProvider: EnvironmentInfoProvider,
    productInfoProvider: ProductInfoProvider,
    private val sessionManager: SessionManager,
    private val timeHelper: TimeHelper
) : TrackingEventEnricher {

    /**
     * Built once when the enricher is constructed; session_id is read again for each request.
     */
    private val commonFields = hashMapOf(
        "os_name" to environmentInfoProvider.OS,
        "os_version" to environmentInfoProvider.osVersion,
        "platform" to environmentInfoProvider.platform,
        "product" to productInfoProvider.productName,
        "product_version" to productInfoProvider.productVersion,
        "session_id" to sessionManager.session,
        "device_id" to deviceId,
        "oauth_app_uid" to clientId,
        "guest_id" to deviceId
    )

    override suspend fun enrich(event: TrackingEvent) {
        event.requests.forEach { request ->
            if (request is BasePixelEventRequest) {
                // One clock read serves both time fields, so client_event_time equals
                // client_upload_time within a request. Requests in the same event may still get
                // different times.
                val requestTime = timeHelper.getNowTimeISOLocal()
                // Copying keeps commonFields unchanged across requests and events.
                val extras: MutableMap<String, Any> = commonFields.toMutableMap()
                extras["client_event_time"] = requestTime
                extras["client_upload_time"] = requestTime
                extras["session_id"] = sessionManager.session
                // Applied after the defaults, so an additionalRootFields entry such as session_id
                // or client_event_time replaces the value set above.
                extras.putAll(event.additionalRootFields)
                // visitor_id is always the device id unless additionalRootFields supplies its own
                // visitor_id. In that case the putAll below overwrites it.
                request.queryParameters["visitor_id"] = deviceId
                request.queryParameters.putAll(extras)
            }
        }
    }
}
