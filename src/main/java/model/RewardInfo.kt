package model

/**
 * A reward's info text, as the reward detail screen's state holds it (RewardDetailScreenKt's
 * accessor and RewardDetailStateMapper read text, which may be null). Written from those callers.
 */
data class RewardInfo(val text: String?)
