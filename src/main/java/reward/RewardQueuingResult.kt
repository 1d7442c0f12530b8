package reward

/**
 * How a queued reward redemption ended; the loading screen hands a failure to the fail screen's
 * route, which picks its message by it.
 */
enum class RewardQueuingResult {
    Success,
    QueuingFull,
    IncorrectPassword,
    NotEnoughPoint,
    OutStock,
    SystemError,
    TimeOut,
    UpToLimit,
    UnKnown,
}
