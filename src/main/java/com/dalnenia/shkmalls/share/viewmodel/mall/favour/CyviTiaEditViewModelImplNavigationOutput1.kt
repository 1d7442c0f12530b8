/*
 * Guards back navigation from the edit screen. It throws a CyviTiaEditException when the backed-up
 * selection is empty or when unsaved changes exist. Otherwise it logs an analytics back-click
 * event and emits Back to the collector. handleNavigationBackError turns these exceptions into
 * screen errors.
 */
package com.dalnenia.shkmalls.share.viewmodel.mall.favour

import com.dalnenia.shkmalls.share.helper.firebase.EditFavouriteMallEvent
import com.dalnenia.shkmalls.share.logic.CyviTiaEditException
import com.dalnenia.shkmalls.share.viewmodel.mall.favour.CyviTiaEditViewModel.CyviTiaEditNavigation
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CyviTiaEditViewModelImpl.navigateBackOrThrow(
    collector: FlowCollector<CyviTiaEditNavigation>
) {
    val hasFavouriteListUnSave = _hasFavouriteListUnSave.value
    val cyviTiaList = _backupCyviTiaList.value
    // An empty selection is reported before unsaved changes
    if (cyviTiaList.isEmpty()) {
        throw CyviTiaEditException.UnSelectCyviTiaError("You have not select mall")
    } else if (hasFavouriteListUnSave) {
        throw CyviTiaEditException.UnSavedChangeError("You have unsaved changes")
    }
    // The false flag marks a back click that passed both checks; the failure paths send true
    // instead.
    sendEventWithLogin(
        EditFavouriteMallEvent.EditFavouriteMallClickBackButton(
            navigationType.value,
            false
        )
    )
    collector.emit(CyviTiaEditNavigation.Back)
}
