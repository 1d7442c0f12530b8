package com.zendevia.videofeed

import android.view.View
import com.zendevia.error.FwErrorListener

/**
 * An [View.OnAttachStateChangeListener] that defers registering [listener] with the view's
 * [com.zendevia.error.FwErrorObservable] until the view is attached to a window.
 *
 * @param target the view to remove this attacher from after it fires once
 * @param owner the [FwVideoFeedView] whose [FwVideoFeedView.clientErrorObservable] is used to
 *              register the listener
 * @param listener the [FwErrorListener] to forward client-facing errors to
 */
class ClientErrorListenerAttacher(
    private val target: View,
    private val owner: FwVideoFeedView,
    private val listener: FwErrorListener
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // Removed before registering, so the listener is added only once even if the view is
        // attached again later.
        target.removeOnAttachStateChangeListener(this)
        owner.clientErrorObservable.addListener(listener)
    }

    /**
     * Detach is ignored; this class never removes the error listener.
     */
    override fun onViewDetachedFromWindow(view: View) {
    }
}
