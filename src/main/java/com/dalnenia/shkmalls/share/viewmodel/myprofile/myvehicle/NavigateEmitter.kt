/*
 * Each call emits the stored navigation target into the view model's navigation stream and
 * suspends until the emit completes.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

internal class NavigateEmitter(
    private val viewModel: MyVehicleListViewModelImpl,
    private val myVehicleNavigation: MyVehicleListViewModel.MyVehicleNavigation
) {
    suspend operator fun invoke() {
        viewModel.navigation.emit(myVehicleNavigation)
    }
}
