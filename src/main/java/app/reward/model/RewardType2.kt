package app.reward.model

/** Name under which RewardInQueueEntity uses [RewardType]. */
typealias RewardType2 = RewardType
