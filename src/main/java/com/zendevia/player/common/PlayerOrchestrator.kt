/*
 * Central hub for this package's video and livestream players. It creates players from the DI
 * scope, keeps weak references to them by content id, and listens to their state, progress and
 * playback events. A Playing event for a new id makes that content current and moves the optional
 * general observer to its player. A Streaming livestream event also takes over the current id.
 * Positions are remembered from progress and Paused events. reSyncRequiresOnClose or
 * syncPlayerPosition arms a restore, and the next Prepared or Playing event of the current content
 * seeks back once.
 */
package com.zendevia.player.common

import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.common.livestream.LivestreamProviderInfo
import com.zendevia.di.android.EmptyScope
import com.zendevia.di.common.DiParameter
import com.zendevia.di.common.createKey
import com.zendevia.di.functions.parametersOf
import com.zendevia.di.scope.DiScope
import com.zendevia.di.scope.ScopeComponent
import com.zendevia.livestream.LivestreamPlayer
import com.zendevia.livestream.LivestreamPlayerFactory
import com.zendevia.livestream.LivestreamPlayerFactoryResult
import com.zendevia.livestream.LivestreamState
import com.zendevia.livestream.LivestreamStateListener
import com.zendevia.player.common.PlayerPositionSyncType.ReSyncRequireOnClose
import com.zendevia.player.common.PlayerPositionSyncType.ReSyncRequireOnClose.NeedsImmediateSync
import com.zendevia.player.common.analytics.AnalyticsEventsMapper
import com.zendevia.player.common.analytics.VideoAnalystsReporter
import com.zendevia.player.lifecycle.PlaybackEventObserver
import com.zendevia.player.lifecycle.PlayerEvent
import com.zendevia.player.listeners.ProgressListener
import com.zendevia.player.listeners.StateListener
import com.zendevia.player.player.BasicPlayer
import com.zendevia.player.player.Player
import com.zendevia.player.player.layout.FwPlayerView
import java.lang.ref.WeakReference

internal class PlayerOrchestrator(
    parentScopeId: String,
    private val livestreamPlayerFactory: LivestreamPlayerFactory,
    private val generalPlaybackEventObserver: PlaybackEventObserver? = null,
    private val hostAppAnalyticsReporter: HostAppAnalyticsReporter,
    private val analyticsEventsMapper: AnalyticsEventsMapper,
    private val videoAnalystsReporter: VideoAnalystsReporter
) : StateListener, LivestreamStateListener, PlaybackEventObserver, ScopeComponent, ProgressListener {

    override val scope: DiScope = EmptyScope()

    /**
     * Values are weak, so the pool never keeps a player alive, and get() can return null after the
     * player is collected. Keys are the contentId passed to getNew*Player or the id of a Playing
     * playable.
     */
    private val videoPlayerPool = HashMap<String, WeakReference<BasicPlayer>>()

    private val livestreamPlayerPool = HashMap<String, WeakReference<LivestreamPlayer>>()

    private var _currentPlayerContentId: String = ""

    /**
     * Regular means restores are off. reSyncRequiresOnClose moves to NeedsImmediateSync, and a
     * restore moves to NoNeedImmediateSync, from which syncPlayerPosition can arm a restore again.
     */
    private var playerPositionSyncType: PlayerPositionSyncType = PlayerPositionSyncType.Regular

    /**
     * Position to seek back to, or null when there is none; it is cleared on Ended and when the
     * current content changes.
     */
    private var latestPlayerPositions: Long? = null

    val currentPlayer: Player?
        get() {
            // Null when nothing is pooled under the current id, when the player was collected, or
            // when it is not a Player.
            return videoPlayerPool[_currentPlayerContentId]?.get() as? Player
        }

    init {
        bindDi(parentScopeId)
    }

    suspend fun getLivestreamPlayer(
        streamableId: String,
        providerInfo: LivestreamProviderInfo,
        playbackUrl: String
    ): LivestreamPlayerFactoryResult {
        // apply returns the factory result unchanged; only a Success is pooled and gets this
        // orchestrator as its state listener.
        return livestreamPlayerFactory.getLivestreamPlayer(streamableId, providerInfo, playbackUrl)
            .apply {
                if (this is LivestreamPlayerFactoryResult.Success) {
                    livestreamPlayerPool[streamableId] = WeakReference(livestreamPlayer)
                    livestreamPlayer.addLivestreamStateListener(this@PlayerOrchestrator)
                }
            }
    }

    override fun onPlayerEvent(state: PlayerState, playable: Playable, player: Player) {
        // This runs before the when, so a Playing event for new content has already made that
        // content current and cleared the remembered position. The restore branch then seeks
        // nothing but still ends the pending re-sync.
        if (updateCurrentPlayerId(state, playable, player)) {
            setGeneralObserver()
        }

        when {
            // Only the current content's pause is kept, so a paused background player cannot
            // overwrite the position.
            state is PlayerState.Paused -> if (playable.id == _currentPlayerContentId) latestPlayerPositions = state.currentPosition

            state is PlayerState.Prepared ||
                    state is PlayerState.Playing -> {
                // Restore the remembered position once after a re-sync was requested
                if (playerPositionSyncType != NeedsImmediateSync) return
                if (playable.id != _currentPlayerContentId) return

                // Example: progress left 12000, then reSyncRequiresOnClose was called; the next
                // Prepared of the current content seeks to 12000.
                latestPlayerPositions?.let { player.seekTo(it) }
                playerPositionSyncType = ReSyncRequireOnClose.NoNeedImmediateSync
                latestPlayerPositions = null
            }

            state is PlayerState.Ended -> {
                latestPlayerPositions = null
            }
        }
    }

    override fun onPlayerEvent(playerEvent: PlayerEvent) {
        // Every event goes to the host-app reporter; the video reporter only gets events that the
        // mapper turns into a non-null value.
        hostAppAnalyticsReporter.report(analyticsEventsMapper.map(playerEvent))

        analyticsEventsMapper.mapVideoAnalyticsEvent(playerEvent)?.let {
            videoAnalystsReporter.report(it)
        }
    }

    private fun setGeneralObserver() {
        if (generalPlaybackEventObserver != null) {
            currentPlayer?.registerObserver(generalPlaybackEventObserver)
        }
    }

    private fun setupPlayer(
        basicPlayer: BasicPlayer,
        contentId: String
    ) {
        videoPlayerPool[contentId] = WeakReference(basicPlayer)

        basicPlayer.addProgressListener(this)
        basicPlayer.addPlayerStateListener(this)
        basicPlayer.registerObserver(this)
    }

    private fun updateCurrentPlayerId(
        state: PlayerState,
        playable: Playable,
        player: Player
    ): Boolean {
        // Returns true only when a Playing event switches to another content id; a Playing event
        // for the current content just refreshes its pooled reference.
        if (state is PlayerState.Playing) {
            if (_currentPlayerContentId == playable.id) {
                videoPlayerPool[_currentPlayerContentId] = WeakReference(player)
                return false
            } else {

                if (_currentPlayerContentId.isNotEmpty()) {
                    // currentPlayer still resolves to the previous content here, because the id
                    // changes below.
                    generalPlaybackEventObserver?.let { currentPlayer?.deregisterObserver(it) }
                }

                latestPlayerPositions = null
                _currentPlayerContentId = playable.id
                videoPlayerPool[_currentPlayerContentId] = WeakReference(player)
                return true
            }
        }
        return false
    }

    override fun bindDi(parentScopeId: String) = super.bindDi(parentScopeId)

    fun containSyncContent(id: String) = _currentPlayerContentId == id

    /**
     * Resolves the player bound to the light qualifier, with playerView as a parameter, and throws
     * IllegalStateException if the scope has none. It then pools the player under contentId and
     * subscribes this orchestrator to it.
     */
    fun getNewAutoPlayPlayer(contentId: String, playerView: FwPlayerView): Player {
        val holder = parametersOf(DiParameter(playerView))
        val key = createKey("LIGHT_EXO_PLAYER_QUALIFIER", Player::class.java)
        val instance = scope.provideOrNull(key, holder)
            ?: error("No value found for type " + Player::class.java)
        val player = instance as Player
        setupPlayer(player, contentId)
        return player
    }

    /**
     * Same as getNewAutoPlayPlayer, but resolves the regular qualifier.
     */
    fun getNewRegularPlayer(contentId: String, playerView: FwPlayerView): Player {
        val holder = parametersOf(DiParameter(playerView))
        val key = createKey("REGULAR_EXO_PLAYER_QUALIFIER", Player::class.java)
        val instance = scope.provideOrNull(key, holder)
            ?: error("No value found for type " + Player::class.java)
        val player = instance as Player
        setupPlayer(player, contentId)
        return player
    }

    override fun onLivestreamEvent(state: LivestreamState, livestreamId: String) {
        if (state == LivestreamState.Streaming) {
            // After this, currentPlayer looks up the livestream id in the video pool.
            generalPlaybackEventObserver?.let { currentPlayer?.deregisterObserver(it) }
            _currentPlayerContentId = livestreamId
        }
    }

    fun onPlayerVideoImpression(playable: Playable) {
        hostAppAnalyticsReporter.report(analyticsEventsMapper.mapImpressionEvent(playable))
        videoAnalystsReporter.report(analyticsEventsMapper.mapVideoAnalyticsEvent(playable))
    }

    override fun onProgressChanged(progress: Progress) {
        // Called repeatedly during playback by every pooled player, so a pending re-sync keeps the
        // position taken by syncPlayerPosition or a Paused event of the current content.
        if (playerPositionSyncType != NeedsImmediateSync) latestPlayerPositions = progress.current
    }

    fun reSyncRequiresOnClose() {
        playerPositionSyncType = NeedsImmediateSync
    }

    /**
     * Captures the position now, or 0 when there is no current player, and arms a one-time
     * restore; does nothing in Regular mode.
     */
    fun syncPlayerPosition() {
        if (playerPositionSyncType !is ReSyncRequireOnClose) return

        playerPositionSyncType = NeedsImmediateSync
        latestPlayerPositions = currentPlayer?.currentPosition ?: 0L
    }

    override fun unbindDi() = super.unbindDi()
}
