/*
 * Holds a mutable, observable cursor that starts as null.
 */
package app.inbox

import kotlinx.coroutines.flow.MutableStateFlow

public data class InboxDataStore(
    public val cursor: MutableStateFlow<String?> = MutableStateFlow(value = null)
)
