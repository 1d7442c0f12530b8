/*
 * Removes every stored web cookie through the shared cookie manager.
 */
package com.dalnenia.shkmalls

import com.dalnenia.shkmalls.utils.EmptyResultUtils

suspend fun clearCookies() {
    val cookieManager = EmptyResultUtils.cookieManager
    // Removal is skipped when nothing is stored, and the completion callback is ignored.
    if (cookieManager.hasCookies()) {
        cookieManager.removeAllCookies { }
    }
}
