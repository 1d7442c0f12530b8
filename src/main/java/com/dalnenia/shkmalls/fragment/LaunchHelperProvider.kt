/*
 * Yields the result of d_2.l(callbacks).a for MainState::class, with null in both other arguments.
 */
package com.dalnenia.shkmalls.fragment

import android.content.ComponentCallbacks
import bp.d_2
import data.MainState

internal class LaunchHelperProvider(private val callbacks: ComponentCallbacks) : () -> Any? {
    override fun invoke(): Any = d_2.l(callbacks).a(null, MainState::class, null)
}
