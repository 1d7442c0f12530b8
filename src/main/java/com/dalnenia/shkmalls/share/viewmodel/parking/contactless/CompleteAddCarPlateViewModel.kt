/*
 * Abstract contract for the screen after a car plate is added: subclasses expose a flow of
 * navigation targets.
 */
package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow

abstract class CompleteAddCarPlateViewModel: BaseKMMViewModel() {
    /**
     * Because this is sealed, a when over collected values can cover MyVehicle and Back without an
     * else branch.
     */
    sealed interface CompleteAddCarPlateNavigation: Input.Navigation {
        object MyVehicle: CompleteAddCarPlateNavigation
        object Back: CompleteAddCarPlateNavigation
    }

    abstract val navigate: Flow<CompleteAddCarPlateNavigation>
}
