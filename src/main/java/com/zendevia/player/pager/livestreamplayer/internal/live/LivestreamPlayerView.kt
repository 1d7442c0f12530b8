/*
 * A frame layout that inflates its own content and gives callers simple control over three
 * children: a scene container for any views, a progress indicator and a debug label.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.zendevia.uikit.R

class LivestreamPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val scene: FrameLayout
    private val progress: ProgressBar
    private val debugText: TextView

    init {
        // Attaching to this view makes it the parent, so findViewById can find the children; the
        // non-null assertions throw during construction if any id is missing.
        LayoutInflater.from(context)
            .inflate(R.layout.fw__livestream_player_view, this, true)
        scene = findViewById<FrameLayout>(R.id.scene)!!
        progress = findViewById<ProgressBar>(R.id.progress)!!
        debugText = findViewById<TextView>(R.id.debug_text)!!
    }

    fun addToScene(view: View) {
        scene.addView(view)
    }

    fun clearScene() {
        scene.removeAllViews()
    }

    fun showProgress() {
        progress.visibility = VISIBLE
    }

    fun hideProgress() {
        progress.visibility = GONE
    }

    fun setDebugText(text: String?) {
        // A null value hides the label with GONE, so it takes no space; any non-null text, even
        // empty, shows it.
        debugText.visibility = if (text != null) VISIBLE else GONE
        debugText.text = text
    }

}
