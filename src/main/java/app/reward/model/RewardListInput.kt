package app.reward.model

/**
 * The name RewardListLogic and its callers give RewardListInputType (sort, filter, list type).
 */
typealias RewardListInput = RewardListInputType
