/*
 * Same optional event fields, but the payload is any type T instead of text.
 */
package app.events

public data class TypedServerSentEvent<T>(
    public val data: T? = null,
    public val event: String? = null,
    public val id: String? = null,
    public val retry: Long? = null,
    public val comments: String? = null
)
