/*
 * Declares the contract for the brand list screen: the inputs the UI sends in, the navigation
 * targets it can receive, and the state and event streams that an implementation must expose.
 */
package com.dalnenia.shkmalls.share.viewmodel.brand

import com.dalnenia.shkmalls.share.data.abstract_.Output
import brandlist.BrandListFilterCategoryListItem
import brandlist.BrandListItem
import com.dalnenia.shkmalls.share.data.abstract_.Input.Event
import com.dalnenia.shkmalls.share.data.abstract_.Input.Navigation
import com.dalnenia.shkmalls.share.viewmodel.BaseKMMViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BrandListViewModel : BaseKMMViewModel() {
    /**
     * Every UI action arrives as one of these events; OnFilterItemClick allows a null categoryId.
     */
    sealed interface BrandListInput : Event {
        data class UpdateSearchKeywords(val keywords: String) : BrandListInput
        data class OnFilterItemClick(val categoryId: Int?) : BrandListInput
        data class OnBrandItemClick(val brandId: Int) : BrandListInput
        object OnScrollToBottom : BrandListInput
        object OnBackClick : BrandListInput
    }

    sealed interface BrandListNavigation : Navigation {
        object Back : BrandListNavigation
        data class RewardList(val brandId: Int, val brandName: String) : BrandListNavigation
    }

    /**
     * Both state values are nullable, so null can be told apart from an empty list.
     */
    abstract val brandList: StateFlow<List<BrandListItem>?>
    abstract val selectedCategory: StateFlow<List<BrandListFilterCategoryListItem>?>
    /**
     * Typed as plain Flow, not StateFlow, so implementations need not hold a current navigation or
     * error value.
     */
    abstract val navigate: Flow<BrandListNavigation>
    abstract val error: Flow<Output.Error>
}
