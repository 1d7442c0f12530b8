package com.zendevia.videofeed.internal.adapters

import android.view.View

// (View, Int) -> Unit no-op callback.
internal object ViewIntNoOpCallback : (View, Int) -> Unit {
    /**
     * Shared do-nothing default for (View, Int) callbacks.
     */
    override fun invoke(view: View, position: Int) = Unit
}
