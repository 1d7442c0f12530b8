/*
 * Abstract contract for an event-detail screen: subclasses expose navigation, errors, a nullable
 * MyRewardCoupon.MyEventDetail and a list of QR code strings.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.reward.detail

import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.myreward.MyRewardCoupon
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

abstract class MyEventDetailViewModel : BaseKMMViewModel() {
    
    abstract val navigate: Flow<MyEventDetailViewModelNavigation>
    abstract val error: Flow<Output.Error>
    
    abstract val eventDetail: StateFlow<MyRewardCoupon.MyEventDetail?>
    /**
     * Unlike eventDetail, this list is non-null, so subclasses must always hold a list, possibly
     * an empty one.
     */
    abstract val qrCodes: StateFlow<List<String>>
    
    sealed interface MyEventDetailViewModelNavigation: Input.Navigation {
        object Back : MyEventDetailViewModelNavigation
    }
    
    /**
     * ClickTnc is the only event declared here, and Back exists only as a navigation target, not
     * as an input.
     */
    sealed interface MyEventDetailViewModelInput: Input.Event {
        object ClickTnc : MyEventDetailViewModelInput
    }
}
