package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

import app.parking.CarParkArea
import app.parking.CarParkEntity
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

abstract class CarParkViewModel: BaseKMMViewModel() {

    sealed class CarParkViewModelInput: Input.Event{
        data object Fetch: CarParkViewModelInput()
    }

    /**
     * The car park areas, in the order of the grouped list.
     */
    abstract val categoryList: MutableStateFlow<List<CarParkArea>>
    /**
     * The car parks of each area; the order of areas comes from categoryList.
     */
    abstract val carParkMap: MutableStateFlow<Map<CarParkArea, List<CarParkEntity>>>

    abstract val error: MutableSharedFlow<Output.Error>
}
