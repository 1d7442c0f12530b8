/*
 * Keeps story block state for one embed instance. Fullscreen changes go into a state flow, user
 * play and manual appearance break are one-way flags, and entered livestream ids are kept in a
 * set. PiP status is read per embedInstanceId from a PipObservable fetched lazily from the global
 * DI scope.
 */
package com.zendevia.player.common.internal.storyblock

import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import com.zendevia.di.lazy.SynchronizedLazyImpl
import com.zendevia.player.common.pip.PipObservable
import com.zendevia.player.common.storyblock.StoryBlockCommander
import com.zendevia.player.common.storyblock.StoryBlockEnteredLivestreamController
import com.zendevia.player.common.storyblock.StoryBlockObservable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class StoryBlockHelper(
    override val isStoryBlock: Boolean,
    val embedInstanceId: String
) :
    StoryBlockObservable,
    StoryBlockCommander,
    StoryBlockEnteredLivestreamController {

    /**
     * Only ever set to true, so once set it stays true for this helper's lifetime.
     */
    override var isManuallyHandleAppearanceBreak: Boolean = false
        private set
    override var isPlayedByUser: Boolean = false
        private set

    override val isStoryBlockFullScreenStateFlow: StateFlow<Boolean>
        get() = _isStoryBlockFullScreenStateFlow

    /**
     * Computed on every read, so the first read runs the lazy DI lookup, which throws
     * IllegalStateException if no PipObservable is provided.
     */
    override val isInPiPMode: Boolean
        get() = pipObservable.isInPipMode(embedInstanceId)

    /**
     * Starts false, so collectors see non-fullscreen until the first change is reported.
     */
    private val _isStoryBlockFullScreenStateFlow = MutableStateFlow(false)

    // Resolved from the global DI scope on first use
    private val pipObservable: PipObservable by ParametersHolder().let { holder ->
        SynchronizedLazyImpl({
            val key = createKey("", PipObservable::class.java)
            val value: Any? = GlobalDiScope.provide(key, holder)
            (value ?: throw IllegalStateException("No value found for type " + PipObservable::class.java)) as PipObservable
        }, null)
    }

    /**
     * A set, so entering an id twice still needs just one exit to clear it.
     */
    private val enteredLivestreams = mutableSetOf<String>()

    override fun onUserPlayVideo() {
        isPlayedByUser = true
    }

    override fun onStoryBlockFullScreenChanged(isFullscreen: Boolean) {
        _isStoryBlockFullScreenStateFlow.value = isFullscreen
    }

    override fun onLivestreamEntered(id: String) {
        enteredLivestreams.add(id)
    }

    override fun isEntered(id: String): Boolean {
        return enteredLivestreams.contains(id)
    }

    override fun onLivestreamExited(id: String) {
        enteredLivestreams.remove(id)
    }

    override fun onHandleAppearanceManuallyStateBreak() {
        isManuallyHandleAppearanceBreak = true
    }
}
