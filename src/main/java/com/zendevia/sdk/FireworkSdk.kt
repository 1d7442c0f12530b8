/*
 * Public singleton entry point that forwards init, picture-in-picture, close and settings calls to
 * FireworkIoc and other helpers, and exposes shopping, livestream and analytics objects resolved
 * lazily from GlobalDiScope. Both startPlayer overloads unbind the launcher's DI, then check the
 * feed resource or URL. For share URLs whose query contains "fw_video", they start a
 * traffic-source save coroutine on the launcher's scope before launching the player with
 * FireworkIoc's current mode. The setters store their values as FireworkIoc properties instead of
 * keeping state here.
 */
package com.zendevia.sdk

import com.zendevia.bus.FwReadOnlyBus
import com.zendevia.common.SdkStateHolder
import com.zendevia.common.feed.FeedResource
import com.zendevia.common.locale.internal.LocaleHelper
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.error.player.PipEnterError
import com.zendevia.player.pager.PlayerCloseManager
import com.zendevia.player.pager.livestreamplayer.Livestream
import com.zendevia.sdk.internal.PlayerLauncher
import com.zendevia.sdk.internal.SaveTrafficSourcesCoroutine
import com.zendevia.shopping.Shopping
import com.zendevia.viewoptions.ViewOptions

import java.net.MalformedURLException
import java.net.URL
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Singleton object that exposes the main functionality such as shopping, sdk analytics and more.
 */
object FireworkSdk {

    // Each delegate resolves its value lazily from the global DI scope.
    private val analyticsDelegate: Lazy<FwReadOnlyBus> = run {
        // All four delegates follow this pattern: a ParametersHolder built once, and a lookup that
        // runs on first access; if the scope yields null, that access throws IllegalStateException
        // instead of returning null.
        val paramsHolder = ParametersHolder()
        SynchronizedLazyImpl({
            val key = createKey("", FwReadOnlyBus::class.java)
            GlobalDiScope.provide(key, paramsHolder) as FwReadOnlyBus?
                ?: throw IllegalStateException("No value found for type ${FwReadOnlyBus::class.java}")
        }, null)
    }

    /**
     * Same lazy lookup, for the object exposed as shopping.
     */
    private val shoppingDelegate: Lazy<Shopping> = run {
        val paramsHolder = ParametersHolder()
        SynchronizedLazyImpl({
            val key = createKey("", Shopping::class.java)
            GlobalDiScope.provide(key, paramsHolder) as Shopping?
                ?: throw IllegalStateException("No value found for type ${Shopping::class.java}")
        }, null)
    }

    /**
     * Same lazy lookup, for the object exposed as livestream.
     */
    private val livestreamDelegate: Lazy<Livestream> = run {
        val paramsHolder = ParametersHolder()
        SynchronizedLazyImpl({
            val key = createKey("", Livestream::class.java)
            GlobalDiScope.provide(key, paramsHolder) as Livestream?
                ?: throw IllegalStateException("No value found for type ${Livestream::class.java}")
        }, null)
    }

    /**
     * Backs the private playerLauncher property used by both startPlayer overloads.
     */
    private val playerLauncherDelegate: Lazy<PlayerLauncher> = run {
        val paramsHolder = ParametersHolder()
        SynchronizedLazyImpl({
            val key = createKey("", PlayerLauncher::class.java)
            GlobalDiScope.provide(key, paramsHolder) as PlayerLauncher?
                ?: throw IllegalStateException("No value found for type ${PlayerLauncher::class.java}")
        }, null)
    }

    @JvmStatic
    @JvmOverloads
    fun init(
        fireworkSdkConfig: FireworkSdkConfig,
        onSuccess: (() -> Unit)? = null,
        onError: ((error: FireworkInitError) -> Unit)? = null,
    ) {
        // Config and callbacks pass through unchanged; @JvmOverloads lets Java callers omit the
        // trailing callbacks.
        FireworkIoc.init(
            fireworkSdkConfig = fireworkSdkConfig,
            onSuccess = onSuccess,
            onError = onError,
        )
    }

    @JvmOverloads
    fun enterPip(
        onSuccess: ((result: Boolean) -> Unit)? = null,
        onError: ((error: PipEnterError?) -> Unit)? = null,
    ) {
        FireworkIoc.enterPip(
            onSuccess = onSuccess,
            onError = onError,
        )
    }

    fun startPlayer(viewOptions: ViewOptions): PlayerLaunchResult {
        // Reading playerLauncher here triggers the DI lookup on the first call, so an unregistered
        // launcher throws before any checks.
        val playerLauncher = playerLauncher
        val mode = FireworkIoc.playerLauncherMode

        // Runs before validation, so it happens even when a Failure is returned.
        playerLauncher.unbindDi()

        val feedResource = viewOptions.baseOption.feedResource
        return when (feedResource) {
            null -> {
                // A missing feed resource fails without launching anything.
                PlayerLaunchResult.Failure(message = "Empty FeedResource")
            }

            is FeedResource.ShareUrl -> {
                val url = feedResource.url
                // URL throws MalformedURLException for a malformed share URL; a URL with no query
                // part gives null, which becomes an empty string and so fails the check below.
                val result = URL(url).query
                val queryParameters = result ?: ""

                if (queryParameters.contains("fw_video")) {
                    // The save runs on the launcher's scope and is not awaited, so the launch
                    // below proceeds at once.
                    playerLauncher.coroutineScope.launch(
                        block = SaveTrafficSourcesCoroutine(playerLauncher, url),
                    )

                    playerLauncher.launch(viewOptions, mode)
                } else {
                    PlayerLaunchResult.Failure(message = "Url not supported: $url")
                }
            }

            else -> {
                // Any other feed resource launches directly, with no URL check and no
                // traffic-source save.
                playerLauncher.launch(viewOptions, mode)
            }
        }
    }

    /**
     * Validates the given url instead of the options' feed resource, and declares the
     * MalformedURLException that URL can throw.
     */
    @Throws(MalformedURLException::class)
    fun startPlayer(viewOptions: ViewOptions, url: String): PlayerLaunchResult {
        val playerLauncher = playerLauncher
        val mode = FireworkIoc.playerLauncherMode

        playerLauncher.unbindDi()

        val result = URL(url).query
        val queryParameters = result ?: ""

        return if (queryParameters.contains("fw_video")) {
            playerLauncher.coroutineScope.launch(
                block = SaveTrafficSourcesCoroutine(playerLauncher, url),
            )

            // Overwrites the caller's feed resource with this share URL, mutating the passed
            // ViewOptions.
            viewOptions.baseOption.feedResource = FeedResource.ShareUrl(url)
            playerLauncher.launch(viewOptions, mode)
        } else {
            PlayerLaunchResult.Failure(message = "Url not supported: $url")
        }
    }

    /**
     * Provides access to information specific to the livestream experience
     */
    @JvmStatic
    val livestream: Livestream by livestreamDelegate

    private val playerLauncher: PlayerLauncher by playerLauncherDelegate

    /**
     * Provides access to information specific to the shopping experience
     */
    @JvmStatic
    val shopping: Shopping by shoppingDelegate

    /**
     * Closes full Screen player
     */
    fun closeFullScreenPlayer() {
        // Closes through PlayerCloseManager, unlike closePip, which goes through FireworkIoc.
        PlayerCloseManager.closeActivity()
    }

    /**
     * Closes Picture in Picture player
     */
    fun closePip() {
        FireworkIoc.closePip()
    }

    /**
     * Provides a 'read-only' stream of analytics messages.
     */
    val analytics: FwReadOnlyBus by analyticsDelegate

    fun isInPip(): Boolean {
        // Read from FireworkIoc on every call; nothing is cached here.
        return FireworkIoc.isInPip
    }

    /**
     * Check to see whether the SDK has been initialised
     */
    val isSdkInitialized: Boolean
        get() {
            // Recomputed from SdkStateHolder on each read.
            return SdkStateHolder.isSdkInitialized()
        }

    fun setLivestreamPlayerVersion(playerVersion: FwLivestreamPlayerVersion) {
        // Like the setters below, this only stores the value on FireworkIoc.
        FireworkIoc.livestreamPlayerVersion = playerVersion
    }

    /**
     * Set the current locale for localization of strings within the player
     */
    fun setLocale(locale: Locale) {
        LocaleHelper.setLocale(locale)
    }

    /**
     * Sets the launch mode of the player activity.
     * @see FwPlayerActivityLaunchMode
     */
    fun setPlayerLaunchMode(playerActivityLaunchMode: FwPlayerActivityLaunchMode) {
        // Stored on FireworkIoc.
        FireworkIoc.launchMode = playerActivityLaunchMode
    }

    /**
     * Set the TrackingLevel
     */
    fun setTrackingLevel(trackingLevel: FwTrackingLevel) {
        // Stored on FireworkIoc.
        FireworkIoc.trackingLevel = trackingLevel
    }

    fun setVideoPlayerVersion(playerVersion: FwVideoPlayerVersion) {
        // Stored on FireworkIoc, alongside the livestream player version.
        FireworkIoc.videoPlayerVersion = playerVersion
    }
}
