/*
 * Abstract contract for a receipt-status list screen: subclasses provide navigation and error
 * streams and a nullable list state. The nested sealed types close the set of events and
 * navigation targets.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.receiptstatus

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class MyReceiptListViewModel : BaseKMMViewModel() {
    
    abstract val navigate: Flow<MyReceiptListNavigation>
    abstract val error: Flow<Output.Error>
    
    /**
     * Null and an empty list are different values here, so the screen must decide how to show each
     * one.
     */
    abstract val receiptStatusList: StateFlow<List<ReceiptStatus>?>
    
    sealed interface MyReceiptListInput: Input.Event {
        object Fetch: MyReceiptListInput
        object ClickBack: MyReceiptListInput
        // Adding an input here breaks every exhaustive when over MyReceiptListInput until it is
        // handled.
        object LoadMore: MyReceiptListInput
    }
    
    sealed interface MyReceiptListNavigation: Input.Navigation {
        object Back: MyReceiptListNavigation
    }
}
