/*
 * Immutable data class holding three strings, compared field by field.
 */
package app.queue

data class PaxGroup (
    val groupPeople: String,
    val nextCall: String,
    val currentQueue: String
)
