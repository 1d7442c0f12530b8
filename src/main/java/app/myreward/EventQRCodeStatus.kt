package app.myreward

/**
 * The state of one event QR code: not used yet, redeemed, or attended.
 */
enum class EventQRCodeStatus {
    ATTENDED,
    REDEEMED,
    UNUSED,
}
