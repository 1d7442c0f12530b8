/*
 * Removes all popups, then publishes that no popup is showing anymore.
 */
package com.dalnenia.shkmalls.fragment

private suspend fun MainV2Fragment.setupObserver2(it: Boolean) {
    this.removeAllPopup()
    appConfig.isPopupShowing.emit(false)
}
