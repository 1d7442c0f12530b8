/*
 * Accessibility delegate for the feed item at one bound position. It tells the holder when that
 * item's node is accessibility-focused and gives its click action a full-screen description.
 */
package com.zendevia.videofeed.internal.adapters

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.zendevia.videofeed.R

internal class FullScreenAccessibilityDelegate(
    private val holder: FeedViewHolder,
    private val position: Int
) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(
        v: View,
        info: AccessibilityNodeInfoCompat
    ) {
        super.onInitializeAccessibilityNodeInfo(v, info)
        // The node can be initialized more than once while focused, so the holder's callback may
        // receive this view and position repeatedly.
        if (info.unwrap().isAccessibilityFocused) {
            holder.onAccessibilityFocused.invoke(v, position)
        }
        // Adding ACTION_CLICK with a label gives screen readers the full-screen string as the
        // spoken description of the click.
        info.addAction(
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK,
                holder.itemView.context.getString(R.string.fw_video_feed__talkback_opens_in_full_screen)
            )
        )
    }
}
