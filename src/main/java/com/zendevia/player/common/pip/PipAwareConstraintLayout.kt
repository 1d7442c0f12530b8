/*
 * Shows or hides an overlay layout to match picture-in-picture state. Once it has an embed id, a
 * window and a lifecycle owner, it collects the PiP state flow. On each emission it sets itself
 * visible only when that id is not in PiP mode. Observation starts on init or attach and is
 * cancelled on detach.
 */
package com.zendevia.player.common.pip

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.common.createKey
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the player's overlay controls and hides them while the player of [init]'s embed instance
 * is in picture-in-picture mode.
 */
class PipAwareConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private var embedInstanceId: String? = null
    private var job: Job? = null

    fun init(embedInstanceId: String) {
        this.embedInstanceId = embedInstanceId
        // Attach may happen before or after init, and whichever comes last starts observing.
        // Calling init again restarts observation with the new id.
        if (isAttachedToWindow) observePipMode()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observePipMode()
    }

    override fun onDetachedFromWindow() {
        job?.cancel()
        job = null
        super.onDetachedFromWindow()
    }

    private fun observePipMode() {
        // Each missing piece (id, PipObservable binding, lifecycle owner) returns quietly and
        // leaves visibility as it was.
        val id = embedInstanceId ?: return
        val pipObservable =
            GlobalDiScope.provideOrNull(createKey("", PipObservable::class.java), ParametersHolder()) ?: return
        val owner = findViewTreeLifecycleOwner() ?: return
        // Cancels any earlier collector first, so attach and init together never leave two jobs
        // running.
        job?.cancel()
        job = owner.lifecycleScope.launch {
            // The emitted value is ignored: each emission only triggers a fresh isInPipMode(id)
            // check for this layout's own id.
            pipObservable.isInPipModeStateFlow().collect {
                isVisible = !pipObservable.isInPipMode(id)
            }
        }
    }
}
