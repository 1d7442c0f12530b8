package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CarParkViewModel
import com.dalnenia.shkmalls.share.viewmodel.parking.contactless.CarParkViewModelImpl

/** Asks the view model to fetch the car parks. */
class FetchCarParksLauncher(private val model: CarParkViewModel) {
    /**
     * The cast throws ClassCastException unless model is a CarParkViewModelImpl.
     */
    suspend fun load() {
        (model as CarParkViewModelImpl).createInput(CarParkViewModel.CarParkViewModelInput.Fetch)
    }
}
