package com.zendevia.videofeed

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zendevia.error.FwErrorListener
import com.zendevia.viewoptions.ViewOptions

class FwLifecycleAwareVideoFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), VideoFeedController {

    /**
     * Created and added as a child during construction, with the same attrs as this wrapper.
     */
    private val fwVideoFeedView = FwVideoFeedView(context, attrs).apply {
        this@FwLifecycleAwareVideoFeedView.addView(this)
    }

    /**
     * Initializes the feed view. It adds an observer to the provided [Lifecycle] object, which
     * destroys the feed view when the lifecycle state changes to [Lifecycle.Event.ON_DESTROY].
     *
     * @param viewOptions an optional [ViewOptions] object that specifies the look and feel
     * of the Firework views.
     *
     * @param lifecycle a [Lifecycle] object (usually from an [androidx.lifecycle.LifecycleOwner])
     * that is used to clean up resources when the lifecycle state changes to
     * [Lifecycle.Event.ON_DESTROY].
     */
    fun init(viewOptions: ViewOptions? = null, lifecycle: Lifecycle) {
        fwVideoFeedView.init(viewOptions)
        // Every init call adds another observer, so destroy on the inner view runs once per init
        // call at ON_DESTROY.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner): Unit = fwVideoFeedView.destroy()
        })
    }

    /**
     * These controller methods forward unchanged to the inner view.
     */
    override fun refresh() = fwVideoFeedView.refresh()

    override fun setOnErrorListener(listener: FwErrorListener) =
        fwVideoFeedView.setOnErrorListener(listener)

    override fun setOnFeedItemClickListener(feedItemClickListener: FeedItemClickListener) =
        fwVideoFeedView.setOnFeedItemClickListener(feedItemClickListener)

    override fun setOnFeedViewStateListener(feedViewStateListener: FeedViewStateListener) =
        fwVideoFeedView.setOnFeedViewStateListener(feedViewStateListener)
}
