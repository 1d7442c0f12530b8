/*
 * Lets callers register a listener to be told of player errors.
 */
package com.zendevia.player.player.observable

import com.zendevia.player.listeners.ErrorListener

interface PlayerErrorObservable {
    fun addErrorListener(errorListener: ErrorListener)
}
