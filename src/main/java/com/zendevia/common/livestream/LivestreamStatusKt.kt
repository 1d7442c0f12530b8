/*
 * Maps each LivestreamStatus to the lowercase string used in payloads, and the JvmName annotation
 * fixes the Java class name for these top-level members.
 */
@file:JvmName("LivestreamStatusKt")

package com.zendevia.common.livestream

/**
 * The when has no else branch, so a new status constant fails compilation until it gets a mapping.
 */
internal fun LivestreamStatus.toPayloadValue(): String {
    return when (this) {
        LivestreamStatus.ACTIVE -> ACTIVE_PAYLOAD_VALUE
        LivestreamStatus.COMPLETED -> COMPLETED_PAYLOAD_VALUE
        LivestreamStatus.IDLE -> IDLE_PAYLOAD_VALUE
        LivestreamStatus.PAUSED -> PAUSED_PAYLOAD_VALUE
        LivestreamStatus.REPLAY -> REPLAY_PAYLOAD_VALUE
    }
}

private const val ACTIVE_PAYLOAD_VALUE = "active"
/**
 * Two values differ from the enum names: COMPLETED maps to "complete" and PAUSED to "pause".
 */
private const val COMPLETED_PAYLOAD_VALUE = "complete"
private const val IDLE_PAYLOAD_VALUE = "idle"
private const val PAUSED_PAYLOAD_VALUE = "pause"
private const val REPLAY_PAYLOAD_VALUE = "replay"
