/*
 * Emits LoadingDismiss on the shared loading flow, the same value the add-reward dismissal sends.
 */
package com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark

import com.dalnenia.shkmalls.share.viewmodel.myprofile.bookmark.MyBookmarkViewModel.MyBookmarkLoading

suspend fun dismissAddShopLoading(
    impl: MyBookmarkViewModelImpl
) {
    impl._uiLoading.emit(MyBookmarkLoading.LoadingDismiss)
}
