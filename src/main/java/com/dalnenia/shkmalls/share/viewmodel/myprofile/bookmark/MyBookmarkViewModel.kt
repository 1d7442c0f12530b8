/*
 * Defines the contract for a bookmark screen with a reward tab and a shop tab. The UI sends
 * MyBookmarkInput events, and implementations expose loading state, bookmark lists, navigation and
 * errors as flows. Unlike TenantViewModel, the base class here takes no type parameters, so each
 * output stream is declared as its own abstract property.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.data.abstract_.Output.Loading
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class MyBookmarkViewModel : BaseKMMViewModel() {

    interface MyBookmarkInput: Event {
        /**
         * Each fetch names a tab, one of the two MyBookmarkListTab objects.
         */
        data class Fetch(val tab: MyBookmarkListTab) : MyBookmarkInput

        /**
         * Reward events key on String ids and shop events on Int ids, matching RewardDetail and
         * ShopDetail.
         */
        data class AddToBookmarkReward(val rewardId: String) : MyBookmarkInput
        data class RemoveFromBookmarkReward(val rewardId: String) : MyBookmarkInput
        data class ClickReward(val rewardId: String) : MyBookmarkInput

        data class AddToBookmarkShop(val shopId: Int) : MyBookmarkInput
        data class RemoveFromBookmarkShop(val shopId: Int) : MyBookmarkInput
        data class ClickShop(val shopId: Int) : MyBookmarkInput
    }

    interface MyBookmarkNavigation: Navigation {
        data class RewardDetail(val id: String): MyBookmarkNavigation
        data class ShopDetail(val id: Int): MyBookmarkNavigation
        data class BrandDetail(val id: Int): MyBookmarkNavigation
        data class EventDetail(val id: String): MyBookmarkNavigation
        data class PribeZa(val id: Int): MyBookmarkNavigation
        object ExploreReward: MyBookmarkNavigation
        object Back: MyBookmarkNavigation
    }

    interface MyBookmarkLoading: Loading {
        object LoadingShow: MyBookmarkLoading
        object LoadingDismiss: MyBookmarkLoading
    }

    interface MyBookmarkListTab {
        object Reward: MyBookmarkListTab
        object Shop: MyBookmarkListTab
    }

    /**
     * Nullable, so collectors must handle a null value besides LoadingShow and LoadingDismiss.
     */
    abstract val loading: StateFlow<MyBookmarkLoading?>
    /**
     * Typed as a plain Flow rather than a StateFlow, so the type promises no current value to new
     * collectors.
     */
    abstract val navigate: Flow<MyBookmarkNavigation>

    abstract val bookmarkRewardList: StateFlow<*>
    abstract val bookmarkShopList: StateFlow<*>

    abstract val error: Flow<Output.Error>
}
