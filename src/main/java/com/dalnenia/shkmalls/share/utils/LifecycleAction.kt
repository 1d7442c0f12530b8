/*
 * Two-value signal telling whether the app resumed or moved to the background.
 */
package com.dalnenia.shkmalls.share.utils

sealed interface LifecycleAction {
    object Resume: LifecycleAction
    object Background: LifecycleAction
}
