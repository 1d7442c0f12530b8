package app.reward.model

/**
 * type may be null, so readers must handle an entry without one.
 */
data class RewardInQueueEntity(
    val id: String,
    val name: String,
    val type: RewardType?,
)
