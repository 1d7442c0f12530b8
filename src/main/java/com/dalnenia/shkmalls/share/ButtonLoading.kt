/*
 * Loading state for a button, split by primary or secondary style.
 */
package com.dalnenia.shkmalls.share

sealed class ButtonLoading(open val isShow: Boolean) {
    data class Primary(override val isShow: Boolean): ButtonLoading(isShow)
    data class Secondary(override val isShow: Boolean): ButtonLoading(isShow)
}
