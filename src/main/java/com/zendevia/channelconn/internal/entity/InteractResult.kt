package com.zendevia.channelconn.internal.entity

/**
 * What EntityEventHandler.sendInteraction answers; the data sources map each case to their own result.
 */
internal sealed interface InteractResult

internal object SuccessResult : InteractResult

internal object TimeOutResult : InteractResult
