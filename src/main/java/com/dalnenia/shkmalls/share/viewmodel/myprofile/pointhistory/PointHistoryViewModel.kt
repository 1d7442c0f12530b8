/*
 * Abstract contract for a point-history screen: subclasses supply navigation and error streams
 * plus the list state. The nested sealed types fix the set of events the screen can send and the
 * places it can be sent to.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.pointhistory

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.myprofile.PointHistory
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import com.dalnenia.shkmalls.share.data.abstract_.Output

abstract class PointHistoryViewModel : BaseKMMViewModel() {
    
    abstract val navigate: Flow<PointHistoryNavigation>
    abstract val error: Flow<Output.Error>
    
    /**
     * Null is a separate state from an empty list, so collectors must handle both cases.
     */
    abstract val pointHistoryList: StateFlow<List<PointHistory>?>
    
    sealed interface PointHistoryInput: Input.Event {
        object Fetch: PointHistoryInput
        object ClickBack: PointHistoryInput
        // Sealed, so a when over PointHistoryInput is exhaustive only if it covers Fetch,
        // ClickBack and LoadMorePointHistory.
        object LoadMorePointHistory: PointHistoryInput
    }
    
    sealed interface PointHistoryNavigation: Input.Navigation {
        object Back: PointHistoryNavigation
    }
}
