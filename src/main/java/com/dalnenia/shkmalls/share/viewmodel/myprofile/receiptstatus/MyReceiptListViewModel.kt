package com.dalnenia.shkmalls.share.viewmodel.myprofile.receiptstatus

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.myprofile.ReceiptStatus
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.o
import kotlinx.coroutines.flow.z_2

abstract class MyReceiptListViewModel : BaseKMMViewModel() {
    
    abstract val navigate: d_2<MyReceiptListNavigation>
    abstract val error: o<Output.Error>
    
    abstract val receiptStatusList: z_2<List<ReceiptStatus>>
    
    sealed interface MyReceiptListInput: Input.Event {
        object Fetch: MyReceiptListInput
        object ClickBack: MyReceiptListInput
        object LoadMore: MyReceiptListInput
    }
    
    /**
     * Back is the only destination. Kotlin requires new cases of a sealed interface to be declared
     * in this package and module.
     */
    sealed interface MyReceiptListNavigation: Input.Navigation {
        object Back: MyReceiptListNavigation
    }
}
