/*
 * Declares the dependency bindings that build video players and their start-event state. Each
 * Player binding fills most of its arguments by resolving other bindings in the same graph: a
 * Context under the empty qualifier, and Boolean and Long values under the qualifier keys below.
 * The caller supplies only the FwPlayerView, through the request parameters. The regular and light
 * Player bindings differ only in which singleton StartEventStateContainer they receive, and both
 * share one config provider.
 */
package com.zendevia.common

import android.content.Context
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.module
import com.zendevia.di.module.DiModule
import com.zendevia.player.PlayerFactory
import com.zendevia.player.player.LightPlayer
import com.zendevia.player.player.Player
import com.zendevia.player.player.layout.FwPlayerView
import com.zendevia.player.player.state.StartEventStateContainer

/**
 * These strings act only as lookup qualifiers, so any binding they name must be registered
 * elsewhere under exactly the same string and type.
 */
const val ENABLE_CACHE_QUALIFIER = "ENABLE_CACHE_QUALIFIER"
const val AUTO_PLAY_ON_FEEDVIDW = "AUTO_PLAY_ON_FEEDVIDW"
const val MAX_CACHE_SIZE_IN_BYTE_QUALIFIER = "MAX_CACHE_SIZE_IN_BYTE_QUALIFIER"
const val AUTO_PLAY_ON_COMPLETE_QUALIFIER = "AUTO_PLAY_ON_COMPLETE_QUALIFIER"

const val REGULAR_EXO_PLAYER_EVENT_STATE_CONTAINER = "REGULAR_EXO_PLAYER_EVENT_STATE_CONTAINER"
const val LIGHT_EXO_PLAYER_EVENT_STATE_CONTAINER = "LIGHT_EXO_PLAYER_EVENT_STATE_CONTAINER"

const val REGULAR_EXO_PLAYER_QUALIFIER = "REGULAR_EXO_PLAYER_QUALIFIER"
const val LIGHT_EXO_PLAYER_QUALIFIER = "LIGHT_EXO_PLAYER_QUALIFIER"

/**
 * A getter, so every read runs the module block again and builds a fresh module with its own
 * config provider.
 */
val playerCoreScopedModule: DiModule
get() = module {

    // Created once per module build and captured by both Player factories, so all players made
    // from one module share it.
    val playerConfigProvider = InjectPlayerConfigProvider()

    // The light player gets only the context. It starts muted here rather than reading a
    // qualifier.
    factoryProvide(LightPlayer::class.java, "") {
        PlayerFactory.createLightPlayer(
            context = provide<Context>(createKey("", Context::class.java), ParametersHolder()),
            muteOnLaunch = true
        )
    }

    // Each qualifier gets its own single container, so regular and light players keep separate
    // start-event state.
    singleProvide(StartEventStateContainer::class.java, REGULAR_EXO_PLAYER_EVENT_STATE_CONTAINER) {
        PlayerFactory.createStartEventStateContainer()
    }

    singleProvide(StartEventStateContainer::class.java, LIGHT_EXO_PLAYER_EVENT_STATE_CONTAINER) {
        PlayerFactory.createStartEventStateContainer()
    }

    // Resolving a Player requires an FwPlayerView in the parameters under the empty qualifier,
    // otherwise error throws IllegalStateException. The Boolean and Long keys use the boxed
    // classes from javaObjectType, so those values must be bound under the boxed types as well.
    factoryProvide(Player::class.java, REGULAR_EXO_PLAYER_QUALIFIER) { parameters ->
        PlayerFactory.create(
            context = provide<Context>(createKey("", Context::class.java), ParametersHolder()),
            display = (parameters.getOrNull<FwPlayerView>(FwPlayerView::class.java, "")
                ?: error("No value found for type ${FwPlayerView::class.java}")) as FwPlayerView,
            autoPlayOnComplete = provide<Boolean>(
                createKey(AUTO_PLAY_ON_COMPLETE_QUALIFIER, Boolean::class.javaObjectType), ParametersHolder()
            ),
            isCacheEnabled = provide<Boolean>(
                createKey(ENABLE_CACHE_QUALIFIER, Boolean::class.javaObjectType), ParametersHolder()
            ),
            maxCacheSizeInBytes = provide<Long>(
                createKey(MAX_CACHE_SIZE_IN_BYTE_QUALIFIER, Long::class.javaObjectType), ParametersHolder()
            ),
            handleAudioFocus = true,
            startEventStateContainer = provide<StartEventStateContainer>(
                createKey(REGULAR_EXO_PLAYER_EVENT_STATE_CONTAINER, StartEventStateContainer::class.java),
                ParametersHolder()
            ),
            playerConfigProvider = playerConfigProvider
        )
    }

    // Built the same way as the regular binding above, but paired with the light start-event state
    // container.
    factoryProvide(Player::class.java, LIGHT_EXO_PLAYER_QUALIFIER) { parameters ->
        PlayerFactory.create(
            context = provide<Context>(createKey("", Context::class.java), ParametersHolder()),
            display = (parameters.getOrNull<FwPlayerView>(FwPlayerView::class.java, "")
                ?: error("No value found for type ${FwPlayerView::class.java}")) as FwPlayerView,
            autoPlayOnComplete = provide<Boolean>(
                createKey(AUTO_PLAY_ON_COMPLETE_QUALIFIER, Boolean::class.javaObjectType), ParametersHolder()
            ),
            isCacheEnabled = provide<Boolean>(
                createKey(ENABLE_CACHE_QUALIFIER, Boolean::class.javaObjectType), ParametersHolder()
            ),
            maxCacheSizeInBytes = provide<Long>(
                createKey(MAX_CACHE_SIZE_IN_BYTE_QUALIFIER, Long::class.javaObjectType), ParametersHolder()
            ),
            handleAudioFocus = true,
            startEventStateContainer = provide<StartEventStateContainer>(
                createKey(LIGHT_EXO_PLAYER_EVENT_STATE_CONTAINER, StartEventStateContainer::class.java),
                ParametersHolder()
            ),
            playerConfigProvider = playerConfigProvider
        )
    }

}
