/*
 * Mutable holder: phone flag defaults to false, preference id to null.
 */
package app.queue

data class QueueHandlerDataStore(
    var phoneEnable: Boolean = false,
    var preferenceId: Int? = null
)
