/*
 * Supplies a new Handler bound to the main looper on each invocation.
 */
package com.zendevia.shopping.internal.bottomsheet

import android.os.Handler
import android.os.Looper

internal object BottomSheetPagerAdapter: () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
