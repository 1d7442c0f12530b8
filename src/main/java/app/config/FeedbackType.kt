package app.config

/**
 * Where a member's feedback or complaint goes: the app's own team, or a mall's customer service.
 */
enum class FeedbackType {
    ThePoint,
    Mall,
}
