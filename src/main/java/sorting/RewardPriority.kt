package sorting

import com.dalnenia.shkmalls.share.data.home.Reward

/**
 * Puts the rewards that carry a priority under [tag] first, lowest priority value first; the rest
 * keep their order after them.
 */
fun prioritizeByTag(tag: String, rewards: List<Reward>): List<Reward> =
    rewards.sortedBy { it.priorityMap?.get(tag) ?: Int.MAX_VALUE }
