package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.d_2
import kotlinx.coroutines.flow.o
import kotlinx.coroutines.flow.r_2

abstract class MyEventDetailViewModel : BaseKMMViewModel() {
    
    abstract val navigate: d_2<MyEventDetailViewModelNavigation>
    abstract val error: o<Output.Error>
    
    abstract val eventDetail: r_2
    abstract val qrCodes: r_2
    
    sealed interface MyEventDetailViewModelNavigation: Input.Navigation {
        object Back : MyEventDetailViewModelNavigation
    }
    
    /**
     * There is no ClickBack input here. Back exists only as a navigation case.
     */
    sealed interface MyEventDetailViewModelInput: Input.Event {
        object ClickTnc : MyEventDetailViewModelInput
    }
}
