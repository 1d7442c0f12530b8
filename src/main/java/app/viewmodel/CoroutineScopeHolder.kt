/*
 * Wraps a CoroutineScope and delegates the CoroutineScope interface to it.
 */
package app.viewmodel

import kotlinx.coroutines.CoroutineScope

class CoroutineScopeHolder(val coroutineScope: CoroutineScope) : CoroutineScope by coroutineScope
