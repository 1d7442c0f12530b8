package com.dalnenia.shkmalls.share.viewmodel.parking.contactless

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
     * Each pair holds a String key and the car parks under it, in list order.
     */
    abstract val categoryList: MutableStateFlow<List<Pair<String, List<CarPark>>>>
    /**
     * HashMap iteration order is undefined, so ordering must come from categoryList.
     */
    abstract val carParkMap: MutableStateFlow<HashMap<String, CarPark>>

    abstract val error: MutableSharedFlow<Output.Error>
}
