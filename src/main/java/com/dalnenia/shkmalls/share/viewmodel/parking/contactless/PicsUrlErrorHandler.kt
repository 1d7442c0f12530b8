/*
 * Hands a pics URL fetch failure to ThrowableMapper.toOutputError, along with the view model's
 * screen name and error mapper.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import analytics.ThrowableMapper
import kotlinx.coroutines.flow.FlowCollector

internal class PicsUrlErrorHandler(private val viewModel: ContactlessParkingRegisterFormViewModelImpl) {
    /**
     * This has the shape of a Flow.catch block: a FlowCollector receiver plus the caught
     * throwable.
     */
    suspend operator fun FlowCollector<*>.invoke(th: Throwable) {
        ThrowableMapper.toOutputError(
            exception = th,
            onUnknownExceptionLog = "unknown exception when fetch pics url",
            screenName = viewModel.screenName,
            errorMapper = viewModel.getErrorMapper()
        )
    }
}
