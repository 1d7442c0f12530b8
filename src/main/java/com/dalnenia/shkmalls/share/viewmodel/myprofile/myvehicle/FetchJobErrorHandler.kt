/*
 * Turns a failure of the car plate list fetch into an output error, tagged with the view model's
 * screen name, and pushes it to the view model's error stream.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import analytics.ThrowableMapper

internal class FetchJobErrorHandler(private val viewModel: MyVehicleListViewModelImpl) {
    suspend fun handle(error: Throwable) {

        ThrowableMapper.toOutputError(
            error = error,
            apiName = "fetchCarPlateList",
            screenName = viewModel.screenName,
            errorMapper = viewModel.getErrorMapper(),
        ).let {
            viewModel.error.emit(it)
        }
    }
}
