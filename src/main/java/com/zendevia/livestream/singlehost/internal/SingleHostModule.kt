/*
 * Registers the single-host player's dependencies with a DiModule when invoked: one shared log
 * writer and a LivestreamPlayer factory under its own qualifier. Each factory call resolves a
 * Context from the same module and reads two required strings from the caller's parameters.
 */
package com.zendevia.livestream.singlehost.internal

import android.content.Context
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.module.DiModule
import com.zendevia.livestream.LivestreamPlayer
import com.zendevia.livestream.singlehost.internal.log.SingleHostLivestreamPlayerLogWriter

internal object SingleHostModule : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        module.singleProvide(SingleHostLivestreamPlayerLogWriter::class.java, "") {
            SingleHostLivestreamPlayerLogWriter()
        }
        module.factoryProvide(
            LivestreamPlayer::class.java,
            "SINGLE_HOST_LIVESTREAM_PLAYER_QUALIFIER",
        ) { parametersHolder ->
            val context: Context = module.provide(createKey("", Context::class.java), ParametersHolder())
            // Both strings must be supplied under these parameter names; a missing one makes the
            // factory call fail with IllegalStateException from error().
            val feedElementId =
                parametersHolder.getOrNull(String::class.java, "feedElementId") as String?
                    ?: error("No value found for type ${String::class.java}")
            val playbackUrl =
                parametersHolder.getOrNull(String::class.java, "SINGLE_HOST_LIVESTREAM_PLAYBACK_URL_QUALIFIER") as String?
                    ?: error("No value found for type ${String::class.java}")
            // The native player cannot run here; the stand-in takes its place.
            StandInLivestreamPlayer(
                context,
                feedElementId,
                playbackUrl,
            )
        }
    }
}
