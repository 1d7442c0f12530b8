/*
 * Supplies the body of a Compose DisposableEffect that links a shared MutableState to a Lifecycle.
 * When invoked, it registers a LifecycleStateObserver with the lifecycle and returns a dispose
 * result that is given both the lifecycle and that observer. Kinds 0, 1 and 2 create an observer
 * of the same kind, and any other kind creates an observer of kind 3.
 */
package com.dalnenia.shkmalls.ui.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import com.dalnenia.shkmalls.ui.screen.mall.QuabeMexDetailOnDispose
import com.dalnenia.shkmalls.ui.screen.payment.PaymentInAppBrowserOnDispose
import com.dalnenia.shkmalls.ui.screen.shop.ShopDetailOnDispose

class LifecycleDisposableEffect(
    val lifecycle: Lifecycle,
    val state: MutableState<Any?>,
    val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * The observer is added before the result is built, so the dispose object holds the same
     * instance that was registered. The scope argument is never read.
     */
    override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                val observer = LifecycleStateObserver(state, 0)
                lifecycle.addObserver(observer)
                return GenericDetailOnDispose(lifecycle, observer)
            }
            1 -> {
                val observer = LifecycleStateObserver(state, 1)
                lifecycle.addObserver(observer)
                return QuabeMexDetailOnDispose(lifecycle, observer)
            }
            2 -> {
                val observer = LifecycleStateObserver(state, 2)
                lifecycle.addObserver(observer)
                return PaymentInAppBrowserOnDispose(lifecycle, observer)
            }
            else -> {
                // Every kind outside 0 to 2, for example 5 or -1, lands here and is paired with
                // the shop detail dispose result.
                val observer = LifecycleStateObserver(state, 3)
                lifecycle.addObserver(observer)
                return ShopDetailOnDispose(lifecycle, observer)
            }
        }
    }
}
