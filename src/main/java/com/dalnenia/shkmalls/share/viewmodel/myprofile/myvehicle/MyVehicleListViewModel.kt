/*
 * Defines the contract for a vehicle list view model: sealed navigation, error, loading and input
 * types, plus abstract streams a subclass must supply. Screens send MyVehicleInput events in, and
 * results come back through navigate, error, loading, carPlateList and isAvailableAddCarPlate.
 * Being internal and abstract, it can only be implemented within its own module.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.myvehicle

import kotlinx.coroutines.flow.StateFlow
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.abstract_.Output.Error
import com.dalnenia.shkmalls.share.data.abstract_.Output.Loading
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

internal abstract class MyVehicleListViewModel : BaseKMMViewModel() {

    sealed interface MyVehicleNavigation : Navigation {
        object ContactlessParkingRegisterForm : MyVehicleNavigation
        object Back : MyVehicleNavigation
    }

    sealed interface MyVehicleError : Error {
        data class MaxCarPlateReachedError(val message: String) : MyVehicleError
    }

    /**
     * Screen loading and button loading each have a show and dismiss pair, but the single loading
     * StateFlow holds only the latest of them.
     */
    sealed interface MyVehicleLoading : Loading {
        object LoadingShow : MyVehicleLoading
        object LoadingDismiss : MyVehicleLoading
        object ButtonLoadingShow : MyVehicleLoading
        object ButtonLoadingDismiss : MyVehicleLoading
    }

    sealed interface MyVehicleInput : Event {
        object AddCarPlate : MyVehicleInput
        object DeleteCarDialogScreenOpen : MyVehicleInput
        object DeleteCarDialogClickNo : MyVehicleInput
        object ClickDelete : MyVehicleInput
        /**
         * Unlike ClickDelete, this input carries the plate to remove.
         */
        data class Delete(val carPlate: String) : MyVehicleInput
        object Fetch : MyVehicleInput
    }

    abstract val navigate: Flow<MyVehicleNavigation>
    /**
     * Typed as a mutable flow of the general Output.Error, so holders can emit into it and values
     * are not limited to MyVehicleError.
     */
    abstract val error: MutableSharedFlow<Output.Error>
    /**
     * Nullable, so it can hold no loading state at all.
     */
    abstract val loading: StateFlow<MyVehicleLoading?>
    abstract val carPlateList: StateFlow<List<String>>
    abstract val isAvailableAddCarPlate: StateFlow<Boolean>
}
