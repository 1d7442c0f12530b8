package com.dalnenia.shkmalls.ui.component.reward.rewardDetail

import android.graphics.Color
import android.webkit.WebView

/**
 * Accepts any drawer item and ignores it, so a selection has no effect.
 */
internal val onRedemptionOptionSelected: (RedemptionOptionDrawerItem) -> Unit = {}

// Web content with JavaScript and DOM storage, no scroll bars and a transparent background
internal val configureRewardWebView: (WebView) -> Unit = { view ->
    view.settings.javaScriptEnabled = true
    view.settings.domStorageEnabled = true
    view.isVerticalScrollBarEnabled = false
    view.isHorizontalScrollBarEnabled = false
    view.setBackgroundColor(Color.parseColor("#00000000"))
}
