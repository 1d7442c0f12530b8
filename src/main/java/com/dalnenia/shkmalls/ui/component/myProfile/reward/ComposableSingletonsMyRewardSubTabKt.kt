/*
 * Holds one preview lambda that draws MyRewardSubTab at full width. It uses a White background, a
 * Warning color behind the unread count, and an empty quotaDescription slot that adds no content.
 */
package com.dalnenia.shkmalls.ui.component.myProfile.reward

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppColors

// Preview content for the reward sub tab.
object ComposableSingletonsMyRewardSubTabKt {
    val subTabPreview: @Composable () -> Unit = {
        MyRewardSubTab(
            modifier = Modifier.fillMaxWidth(),
            backgroundColor = AppColors.White,
            unreadCountBackgroundColor = AppColors.Warning,
            quotaDescription = {}
        )
    }
}
