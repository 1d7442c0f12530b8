/*
 * Pairs a Reward with a flag telling whether it is bookmarked.
 */
package bookmark

import com.dalnenia.shkmalls.share.data.home.Reward

data class BookmarkReward(
    val reward: Reward,
    val isBookmark: Boolean)
