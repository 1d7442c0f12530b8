/*
 * Describes a reward theme by id, plain and HTML name, and its rewards.
 */
package app.reward.model

import com.dalnenia.shkmalls.share.data.home.Reward

data class RewardTheme(
    val rewardThemeId: Int,
    val name: String,
    val nameHtml: String,
    val rewards: List<Reward>,
)
