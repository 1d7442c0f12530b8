package com.zendevia.player.common.layoutManager

import android.view.View
import android.widget.ImageView
import com.zendevia.common.player.ScrollingOrientation
import com.zendevia.player.common.PlayerSharedViewModel.FeedElementState
import com.zendevia.player.common.RepeatMode
import com.zendevia.player.common.databinding.FwPlayerCommonNextPreviousVideoBinding
import com.zendevia.player.common.videoPlayer.VideoPlayerView
import com.zendevia.player.common.widget.TalkbackSupport

/**
 * Shows the previous/next arrows for a feed element and sets the player's repeat mode.
 *
 * @param feedElementId id of the feed element this layout belongs to
 * @param videoPlayerView player whose repeat mode is set, if any
 * @param repeatMode supplies the repeat mode used while talkback is off
 * @param isTalkbackEnabled tells whether talkback is on; then the player repeats one video
 * @param previousNextVideoLayoutBinding binding holding the horizontal and vertical arrows
 * @param onPreviousNextVideoClickListener notified when an arrow is clicked
 * @param scrollingOrientation picks the horizontal or vertical arrows
 */
class PreviousNextVideoLayoutManager(
    private val feedElementId: String,
    private val videoPlayerView: VideoPlayerView?,
    private val repeatMode: () -> RepeatMode,
    private val isTalkbackEnabled: () -> Boolean,
    previousNextVideoLayoutBinding: FwPlayerCommonNextPreviousVideoBinding,
    onPreviousNextVideoClickListener: OnPreviousNextVideoClickListener,
    private val scrollingOrientation: ScrollingOrientation
) : TalkbackSupport {

    /**
     * Set in init to whichever orientation's pair stays visible.
     */
    private var imgArrowPrevVideo: ImageView
    private var imgArrowNextVideo: ImageView

    init {
        // Any orientation other than HORIZONTAL uses the vertical arrows. The other pair is hidden
        // so only one pair shows.
        if (scrollingOrientation == ScrollingOrientation.HORIZONTAL) {
            previousNextVideoLayoutBinding.imgArrowPrevVideoVertical.visibility = View.GONE
            previousNextVideoLayoutBinding.imgArrowNextVideoVertical.visibility = View.GONE

            imgArrowPrevVideo = previousNextVideoLayoutBinding.imgArrowPrevVideo
            imgArrowNextVideo = previousNextVideoLayoutBinding.imgArrowNextVideo
        } else {
            previousNextVideoLayoutBinding.imgArrowPrevVideo.visibility = View.GONE
            previousNextVideoLayoutBinding.imgArrowNextVideo.visibility = View.GONE

            imgArrowPrevVideo = previousNextVideoLayoutBinding.imgArrowPrevVideoVertical
            imgArrowNextVideo = previousNextVideoLayoutBinding.imgArrowNextVideoVertical
        }

        imgArrowPrevVideo.setOnClickListener { onPreviousNextVideoClickListener.onPreviousVideoClicked() }
        imgArrowNextVideo.setOnClickListener { onPreviousNextVideoClickListener.onNextVideoClicked() }
        imgArrowPrevVideo.setOnClickListener { onPreviousNextVideoClickListener.onPreviousVideoClicked() }
        imgArrowNextVideo.setOnClickListener { onPreviousNextVideoClickListener.onNextVideoClicked() }
    }

    /**
     * Null until checkArrowsAndPlayerBehavior is first called.
     */
    private var currentStateFeedElementState: FeedElementState? = null

    private fun setArrowsAndPlayerBehavior(isFirst: Boolean, isLast: Boolean, isTalkback: Boolean) {
        // With talkback on, RepeatMode.ONE overrides the supplier. The supplier is only invoked
        // when talkback is off and is read again on each call.
        videoPlayerView?.setRepeatMode(
            if (isTalkback) RepeatMode.ONE else repeatMode.invoke()
        )

        // In a one-element feed this element is both first and last, so both arrows are hidden.
        imgArrowNextVideo.visibility = if (isLast) View.GONE else View.VISIBLE
        imgArrowPrevVideo.visibility = if (isFirst) View.GONE else View.VISIBLE
    }

    /**
     * Updates the arrows and the player's repeat mode for the given feed state
     *
     * @param feedElementState
     */
    internal fun checkArrowsAndPlayerBehavior(feedElementState: FeedElementState) {
        // Kept so setTalkbackMode can re-apply the last state.
        currentStateFeedElementState = feedElementState
        setArrowsAndPlayerBehavior(
            isFirst = feedElementState.firstFeedElementId == feedElementId,
            isLast = currentStateFeedElementState?.lastFeedElementId == feedElementId,
            isTalkback = isTalkbackEnabled()
        )
    }

    /**
     * When talkback state changed we should update arrows and player behavior
     *
     * @param isTalkbackOn current talkback state
     */
    override fun setTalkbackMode(isTalkbackOn: Boolean) {
        // Does nothing before a state is stored. Talkback is read again from isTalkbackEnabled.
        currentStateFeedElementState?.let { checkArrowsAndPlayerBehavior(it) }
    }

    interface OnPreviousNextVideoClickListener {

        fun onPreviousVideoClicked()

        fun onNextVideoClicked()
    }
}
