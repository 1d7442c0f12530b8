/*
 * Lets the host register and remove listeners for reported FwError values.
 */
package com.zendevia.error

interface FwErrorObservable {
    fun addListener(listener: FwErrorListener)
    fun removeListener(listener: FwErrorListener)
}
