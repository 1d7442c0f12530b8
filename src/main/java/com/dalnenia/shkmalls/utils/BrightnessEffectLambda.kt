/*
 * Dispatches on mode: mode 0 sets brightness and returns an UpdateBrightnessOnDispose for the
 * context; any other mode casts the argument to Module and passes it to c.
 */
package com.dalnenia.shkmalls.utils

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import org.koin.android.ext.koin.c
import org.koin.core.module.Module

class BrightnessEffectLambda(
    private val context: Context,
    private val mode: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (mode) {
            0 -> {
                // Mode 0 requires the argument to be a DisposableEffectScope, or the cast throws.
                p1 as DisposableEffectScope
                UIHelper.setBrightness(context, true)

                UpdateBrightnessOnDispose(context)
            }

            else -> c(context, p1 as Module)
        }
    }
}
