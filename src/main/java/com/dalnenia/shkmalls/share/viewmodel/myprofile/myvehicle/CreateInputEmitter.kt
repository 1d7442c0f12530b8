/*
 * Each call emits the same stored input into the view model's input stream.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

internal class CreateInputEmitter(
    private val viewModel: MyVehicleListViewModelImpl,
    private val myVehicleInput: MyVehicleListViewModel.MyVehicleInput
) {
    suspend operator fun invoke() {
        viewModel.input.emit(myVehicleInput)
    }
}
