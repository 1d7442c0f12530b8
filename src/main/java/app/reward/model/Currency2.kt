package app.reward.model

/** Second name under which callers use [Currency]. */
typealias Currency2 = Currency
