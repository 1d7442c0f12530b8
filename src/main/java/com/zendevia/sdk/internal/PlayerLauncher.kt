/*
 * Opens the player screen in a new DI scope built for each launch. That scope holds a freshly
 * generated embed instance id, the given view options and a new log writer. The scope's id and the
 * same embed id go into the activity intent so the player can look up these objects. The result
 * reports Success once the activity is started, or Failure if no matching activity exists.
 */
package com.zendevia.sdk.internal

import android.content.ActivityNotFoundException
import android.content.Context
import com.zendevia.datatracking.commerce.trafficsource.TrafficSourceRepository
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.functions.scope
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.player.common.PlayerLaunchMode
import com.zendevia.player.pager.PlayerActivity
import com.zendevia.sdk.PlayerLaunchResult
import com.zendevia.sdk.internal.log.FireworkSdkLogWriter
import com.zendevia.utility.UniqueIdProvider
import com.zendevia.viewoptions.ViewOptions
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus

internal class PlayerLauncher(
    val context: Context,
    val idGenerator: UniqueIdProvider,
    val trafficSourceRepository: TrafficSourceRepository
) : ScopeComponent {

    override var scope: DiScope = EmptyScope()
    val coroutineScope = MainScope() + SupervisorJob() + CoroutineName("PlayerLauncher")

    fun launch(
        viewOptions: ViewOptions,
        playerLaunchMode: PlayerLaunchMode
    ): PlayerLaunchResult {
        val embeddedId = idGenerator.getUUID()
        // Each call replaces the previous scope, so only the most recent launch's scope is kept in
        // this field.
        scope = scope {
            module {
                singleProvide(String::class.java, "embedInstanceId") { embeddedId }
                singleProvide(ViewOptions::class.java, "") { viewOptions }
                singleProvide(FireworkSdkLogWriter::class.java, "") { FireworkSdkLogWriter() }
            }
        }
        // The scope is bound before the intent is built, so it is already in place when the
        // activity starts.
        bindDi()
        return try {
            val intent = PlayerActivity.getIntent(
                context,
                scope.scopeId,
                embeddedId,
                PlayerActivity.EntryPoint.DEEP_LINK,
                0,
                playerLaunchMode
            )
            // Only ActivityNotFoundException becomes a Failure; any other exception from
            // startActivity reaches the caller.
            context.startActivity(intent)
            PlayerLaunchResult.Success
        } catch (e: ActivityNotFoundException) {
            PlayerLaunchResult.Failure("Can not find the PlayerActivity")
        }
    }
}
