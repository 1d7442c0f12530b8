/*
 * Declares the contract for a mall directory search screen model. It exposes search history,
 * filtered shops, a no-result flag, errors, loading state and navigation as flows, along with the
 * event, navigation, error and loading types. Unlike the directory screen, its base class takes no
 * type arguments, so these sealed types are not bound to it. Four of its six flows are mutable, so
 * any holder of the model can write them.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.directory.search

import com.rickclephas.kmp.nativecoroutines.NativeCoroutinesState
import com.dalnenia.shkmalls.share.data.Shop
import com.dalnenia.shkmalls.share.data.abstract_.Input
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import com.dalnenia.shkmalls.share.viewmodel.reward.RequireTenantModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class MallDirectorySearchViewModel :
    BaseKMMViewModel(),
    RequireTenantModule {

    @NativeCoroutinesState
    abstract val searchHistoryList: MutableStateFlow<List<String>>

    @NativeCoroutinesState
    abstract val filteredShopList: MutableStateFlow<List<Shop>>

    @NativeCoroutinesState
    abstract val isNoResult: MutableStateFlow<Boolean>

    /**
     * This is a shared flow rather than a state flow, so it holds no current error to read, only
     * emitted ones.
     */
    @NativeCoroutinesState
    abstract val error: MutableSharedFlow<Output.Error>
    @NativeCoroutinesState
    abstract val loading: StateFlow<MallDirectorySearchLoading?>
    /**
     * This screen's navigations; its elements may be null.
     */
    @NativeCoroutinesState
    abstract val navigate: Flow<MallDirectorySearchNavigation?>

    sealed interface MallDirectorySearchInput : Input.Event {
        data class Fetch(
            val mallId: Int
        ) : MallDirectorySearchInput

        object ClearAllHistory : MallDirectorySearchInput
        // The query is nullable, so a search carrying no text at all can be expressed.
        data class Search(val query: String?) : MallDirectorySearchInput
        data class ClickShop(val shop: Shop): MallDirectorySearchInput
        object LoadMore : MallDirectorySearchInput
    }

    sealed interface MallDirectorySearchNavigation : Input.Navigation {
        data class ShopDetail(val shopId: Int) : MallDirectorySearchNavigation
        object Close : MallDirectorySearchNavigation
        /**
         * Carries only a shop id, not a queueing result like the directory screen's QueueResult.
         */
        data class Queue(val shopId: Int) : MallDirectorySearchNavigation
    }

    sealed interface MallDirectorySearchError : Output.Error

    sealed interface MallDirectorySearchLoading : Output.Loading {
        object LoadingShow : MallDirectorySearchLoading
        object LoadingDismiss: MallDirectorySearchLoading
        object LoadMoreLoadingShow: MallDirectorySearchLoading
        object LoadMoreLoadingDismiss: MallDirectorySearchLoading
    }
}
