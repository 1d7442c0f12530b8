/*
 * Passes a failure from fetching the default wallet card to ThrowableMapper.toOutputError, with a
 * fallback text and screenName.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import analytics.ThrowableMapper

internal fun ContactlessParkingRegisterFormViewModelImpl.handleWalletCardError(exception: Throwable) {
    ThrowableMapper.toOutputError(
        exception,
        "unknown exception when fetch default card",
        screenName,
        errorMapper
    )
}
