package com.dalnenia.shkmalls.share.viewmodel.myprofile.pointhistory

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.myprofile.PointHistory
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.o
import kotlinx.coroutines.flow.z_2
import com.dalnenia.shkmalls.share.data.abstract_.Output

abstract class PointHistoryViewModel : BaseKMMViewModel() {
    
    abstract val navigate: d_2<PointHistoryNavigation>
    abstract val error: o<Output.Error>
    
    abstract val pointHistoryList: z_2<List<PointHistory>>
    
    /**
     * Sealed, so a when over these inputs is exhaustive. Adding a case, such as another paging
     * event, forces every handler to cover it.
     */
    sealed interface PointHistoryInput: Input.Event {
        object Fetch: PointHistoryInput
        object ClickBack: PointHistoryInput
        object LoadMorePointHistory: PointHistoryInput
    }
    
    sealed interface PointHistoryNavigation: Input.Navigation {
        object Back: PointHistoryNavigation
    }
}
