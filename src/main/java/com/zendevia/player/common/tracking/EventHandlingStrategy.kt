/*
 * Contract for handlers that turn one event into tracking calls on a VastCommanderContext.
 */
package com.zendevia.player.common.tracking

internal interface EventHandlingStrategy<in T> {
    fun handle(
        event: T,
        context: VastCommanderContext,
    )
}
