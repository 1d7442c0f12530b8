/*
 * Builds a QosReporter by wiring a new QosLogWriter and a QueryParametersGenerator, made from the
 * client, device, environment, product, session and time sources, into a PixelQosReporter. The
 * tracking filter, pixel base URL, authenticator and HTTP client are passed through to the
 * reporter unchanged.
 */
package com.zendevia.remotelogger

import com.zendevia.authentication.Authenticator
import com.zendevia.common.productinfo.ProductInfoProvider
import com.zendevia.network.http.HttpClient
import com.zendevia.remotelogger.internal.QueryParametersGenerator
import com.zendevia.remotelogger.internal.qos.PixelQosReporter
import com.zendevia.remotelogger.internal.qos.log.QosLogWriter
import com.zendevia.remotelogger.qos.QosReporter
import com.zendevia.sessionmanager.SessionManager
import com.zendevia.tracking.filter.TrackingFilter
import com.zendevia.utility.EnvironmentInfoProvider
import com.zendevia.utility.TimeHelper

internal object QosReporterFactory {

    fun create(
        trackingFilter: TrackingFilter,
        pixelBaseUrl: String,
        authenticator: Authenticator,
        httpClient: HttpClient,
        clientId: String,
        deviceId: String,
        environmentInfoProvider: EnvironmentInfoProvider,
        productInfoProvider: ProductInfoProvider,
        sessionManager: SessionManager,
        timeHelper: TimeHelper
    ): QosReporter {
        val qosLogWriter = QosLogWriter()
        // Each call builds its own generator and writer, so reporters from separate calls share
        // none of these objects. The arguments are positional and must follow the constructor's
        // order.
        val queryParametersGenerator = QueryParametersGenerator(
            clientId,
            deviceId,
            environmentInfoProvider,
            productInfoProvider,
            sessionManager,
            timeHelper
        )
        return PixelQosReporter(
            trackingFilter,
            queryParametersGenerator,
            pixelBaseUrl,
            authenticator,
            httpClient,
            qosLogWriter
        )
    }
}
