/*
 * Holds one server-sent event's optional fields, each null by default.
 */
package app.events

public data class ServerSentEvent(
    public val data: String? = null,
    public val event: String? = null,
    public val id: String? = null,
    public val retry: Long? = null,
    public val comments: String? = null
) {
    /**
     * Rendering is delegated to eventToString with every field.
     */
    override fun toString(): String = eventToString(data, event, id, retry, comments)
}
