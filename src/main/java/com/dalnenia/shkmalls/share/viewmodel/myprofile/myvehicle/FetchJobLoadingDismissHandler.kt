/*
 * Signals the end of loading by emitting LoadingDismiss into the view model's loading stream.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

internal class FetchJobLoadingDismissHandler(private val viewModel: MyVehicleListViewModelImpl) {
    suspend fun handle() {
        viewModel._uiLoading.emit(MyVehicleListViewModel.MyVehicleLoading.LoadingDismiss)
    }
}
