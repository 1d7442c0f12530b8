package app.analytics

/**
 * An event that reports the user's mode (guest, member, member with a queue ticket) under its own
 * key.
 */
interface ModeAwareEvent {
    fun modeKey(): String

    /**
     * The mode to report, from the user's live events and whether the user is a member; null
     * falls back to "member" or "guest".
     */
    fun memberType(realTimeEvent: List<Any>, isMember: Boolean): String?
}
