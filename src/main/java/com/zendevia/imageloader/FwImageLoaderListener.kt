package com.zendevia.imageloader

/** Told when a load starts, succeeds or fails. */
fun interface FwImageLoaderListener {
    fun onAction(action: Action)

    enum class Action { ON_START, ON_SUCCESS, ON_ERROR }
}
