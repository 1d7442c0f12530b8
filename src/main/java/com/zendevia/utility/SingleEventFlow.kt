/*
 * Creates a shared flow with no replay and a single buffer slot, and drops a new emission when
 * that slot is full.
 */
package com.zendevia.utility

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

fun <T> SingleEventFlow() =
    MutableSharedFlow<T>(0, 1, BufferOverflow.DROP_LATEST)
