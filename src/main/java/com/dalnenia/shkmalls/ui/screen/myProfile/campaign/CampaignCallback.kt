package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import android.webkit.WebResourceRequest
import androidx.compose.material.ModalBottomSheetValue

/**
 * 通用回调 lambda，invoke 语义按 [kind] 分支：
 *   - kind=0、5 及其余: p1 为 WebResourceRequest，返回 false
 *   - kind=1..3: p1 为 ModalBottomSheetValue，返回 false
 *   - kind=4: p1 为 String，返回 Unit
 */
class CampaignCallback(val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch casts p1 before returning, so an argument of the wrong type for a kind throws
     * ClassCastException instead of returning false or Unit.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // p1 = WebResourceRequest，返 false 表示 WebView 不接管 URL
            0 -> {
                p1 as WebResourceRequest
                false
            }

            // p1 = ModalBottomSheetValue，直接返 false
            1 -> {
                p1 as ModalBottomSheetValue
                false
            }

            2 -> {
                p1 as ModalBottomSheetValue
                false
            }

            3 -> {
                p1 as ModalBottomSheetValue
                false
            }

            // p1 = String，返回 Unit
            4 -> {
                p1 as String
                Unit
            }

            // p1 = WebResourceRequest，返 false 表示 WebView 不接管 URL
            5 -> {
                p1 as WebResourceRequest
                false
            }

            else -> {
                // Any kind other than 0 to 5 is treated like 0 and 5, so it still needs a
                // WebResourceRequest.
                p1 as WebResourceRequest
                false
            }
        }
}
