/*
 * Turns two untyped callback arguments into calls on the view model, so one function object can
 * serve both brand taps and reward bookmark taps. The casts require arguments of the types that
 * match the mode, and a view model that is a MyBookmarkViewModelImpl.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.bookmark

import com.dalnenia.shkmalls.share.data.home.ProviderType
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel
import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModelImpl

// mode 0 opens a brand's detail; any other mode toggles a reward's bookmark
internal class BookmarkActionHandler(
    private val viewModel: MyBookmarkViewModel,
    private val mode: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val brandId = p1 as Int
                val brandMallType = p2 as ProviderType
                // Providers other than ProviderType.Brand are ignored, so tapping a non-brand
                // entry does nothing.
                if (brandMallType is ProviderType.Brand) (viewModel as MyBookmarkViewModelImpl).navigate(MyBookmarkViewModel.MyBookmarkNavigation.BrandDetail(brandId))
            }
            else -> {
                val rewardId = p1 as String
                val isRemove = p2 as Boolean
                // The Boolean chooses the input: true sends RemoveFromBookmarkReward and false
                // sends AddToBookmarkReward, both with the same reward id.
                if (isRemove) (viewModel as MyBookmarkViewModelImpl).createInput(MyBookmarkViewModel.MyBookmarkInput.RemoveFromBookmarkReward(rewardId))
                else (viewModel as MyBookmarkViewModelImpl).createInput(MyBookmarkViewModel.MyBookmarkInput.AddToBookmarkReward(rewardId))
            }
        }
    }
}
