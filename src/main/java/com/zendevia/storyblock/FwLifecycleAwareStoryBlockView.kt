package com.zendevia.storyblock

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.zendevia.error.FwErrorListener
import com.zendevia.viewoptions.ViewOptions

/**
 * A UI Component that display a story block.
 *
 * To use, add lifecycleOwner to init().
 */
class FwLifecycleAwareStoryBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * This view is built with the same attrs, so XML attributes reach the story block. Every
     * public method forwards to it.
     */
    private val fwStoryBlockView = FwStoryBlockView(context, attrs)

    init {
        addView(fwStoryBlockView)
    }

    fun getFeedId(): String = fwStoryBlockView.feedId

    /**
     * Initializes the story block and destroys it when [lifecycleOwner] is destroyed.
     */
    fun init(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner, viewOptions: ViewOptions) {
        fwStoryBlockView.init(fragmentManager, lifecycleOwner, viewOptions)
        // After destroying the story block, the observer removes itself, so the lifecycle no
        // longer holds this view.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                fwStoryBlockView.destroy()
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Opens the story block in fullscreen.
     */
    fun openFullscreen() {
        fwStoryBlockView.openFullscreen()
    }

    /**
     * Pauses story playback.
     */
    fun pause() = fwStoryBlockView.pause()

    /**
     * Resumes story playback.
     */
    fun play() = fwStoryBlockView.play()

    /**
     * Remove error listener.
     * @param listener to remove.
     */
    fun removeOnErrorListener(listener: FwErrorListener) {
        fwStoryBlockView.removeOnErrorListener(listener)
    }

    /**
     * Set feed load listener.
     * @param feedLoadListener the feed load listener to set.
     */
    fun setFeedLoadListener(feedLoadListener: FeedLoadListener?) {
        fwStoryBlockView.feedLoadListener = feedLoadListener
    }

    /**
     * Set error listener.
     * @param listener the listener to set.
     */
    fun setOnErrorListener(listener: FwErrorListener) {
        fwStoryBlockView.setOnErrorListener(listener)
    }

    /**
     * Set shopping overlay listener.
     * @param shoppingOverlayListener the listener to set.
     */
    fun setShoppingOverlayListener(shoppingOverlayListener: StoryBlockShoppingOverlayListener?) {
        fwStoryBlockView.shoppingOverlayListener = shoppingOverlayListener
    }
}
