/*
 * Bridges Android lifecycle events to Compose code and to an EntranceSource, which is sent
 * LifecycleAction.Resume or LifecycleAction.Background. onLifecycleEvent keeps an observer
 * registered while it stays in composition. The two factory functions build observers that differ
 * only in which pair of callbacks reports foreground and background: resume and pause, or start
 * and stop.
 */
package com.dalnenia.shkmalls.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import analytics.EntranceSource
import com.dalnenia.shkmalls.share.utils.LifecycleAction

@Composable
fun onLifecycleEvent(onEvent: (lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // The observer reads eventHandler.value on each event, so it calls the newest onEvent lambda
    // without being registered again.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner: if LocalLifecycleOwner changes, onDispose removes the old observer and a
    // new one is attached to the new lifecycle.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event ->
            eventHandler.value(owner, event)
        }

        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Reports only onResume and onPause. The empty overrides mean create, start, stop and destroy send
 * nothing.
 */
fun createOnResumeLifecycleObserver(source: EntranceSource): DefaultLifecycleObserver = object : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        source.send(LifecycleAction.Background)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        source.send(LifecycleAction.Resume)
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }
}

/**
 * Like the resume variant but driven by onStart and onStop, so an owner that is paused yet still
 * started is not reported as background.
 */
fun createOnStartLifecycleObserver(source: EntranceSource): DefaultLifecycleObserver = object : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        source.send(LifecycleAction.Resume)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        source.send(LifecycleAction.Background)
    }
}
