/*
 * Builds the remote logging LogAppender, a RemoteLogAppender fed by a new RemoteLoggerWriter and a
 * QueryParametersGenerator. The generator is built from client, device, environment, product,
 * session and time sources, and the filter, base URL, authenticator and HTTP client are passed
 * through unchanged.
 */
package com.zendevia.remotelogger

import com.zendevia.authentication.Authenticator
import com.zendevia.common.productinfo.ProductInfoProvider
import com.zendevia.logger.LogAppender
import com.zendevia.network.http.HttpClient
import com.zendevia.remotelogger.internal.QueryParametersGenerator
import com.zendevia.remotelogger.internal.RemoteLogAppender
import com.zendevia.remotelogger.internal.log.RemoteLoggerWriter
import com.zendevia.sessionmanager.SessionManager
import com.zendevia.tracking.filter.TrackingFilter
import com.zendevia.utility.EnvironmentInfoProvider
import com.zendevia.utility.TimeHelper

internal object RemoteLoggerFactory {

    fun createRemoteLogAppender(
        trackingFilter: TrackingFilter,
        pixelBaseUrl: String,
        authenticator: Authenticator,
        httpClient: HttpClient,
        clientId: String,
        deviceId: String,
        environmentInfoProvider: EnvironmentInfoProvider,
        productInfoProvider: ProductInfoProvider,
        sessionManager: SessionManager,
        timeHelper: TimeHelper,
    ): LogAppender {
        val remoteLoggerWriter = RemoteLoggerWriter()
        // A new generator and writer are made on every call, so appenders from separate calls
        // share none of these objects. The arguments are positional and must follow the
        // constructor's order.
        val queryParametersGenerator = QueryParametersGenerator(
            clientId,
            deviceId,
            environmentInfoProvider,
            productInfoProvider,
            sessionManager,
            timeHelper
        )
        return RemoteLogAppender(
            trackingFilter,
            queryParametersGenerator,
            pixelBaseUrl,
            authenticator,
            httpClient,
            remoteLoggerWriter
        )
    }
}
