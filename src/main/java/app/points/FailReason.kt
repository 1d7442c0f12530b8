package app.points

/** Why a point-dollar QR payment failed: the QR code expired, or any other failure. */
enum class FailReason {
    OverTwoMin, Other
}
