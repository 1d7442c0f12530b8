package com.dalnenia.shkmalls.ui.component.restaurant

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Stores the first of the two received flags in the state. */
internal fun booleanStateSetter(state: MutableState<Boolean>): (Boolean, Boolean) -> Unit = { value, _ ->
    state.value = value
}

/** Marks the state true on resume and false on pause. */
internal fun resumedStateObserver(state: MutableState<Boolean>): (LifecycleOwner, Lifecycle.Event) -> Unit = { _, event ->
    when (event) {
        // Other events leave the state as is, so it stays false after ON_STOP and ON_DESTROY.
        Lifecycle.Event.ON_RESUME -> state.value = true
        Lifecycle.Event.ON_PAUSE -> state.value = false
        else -> {}
    }
}
