package app.reward.model

/** Name under which the reward models use [ShkpRedeemMall]. */
typealias RedeemMall = ShkpRedeemMall
