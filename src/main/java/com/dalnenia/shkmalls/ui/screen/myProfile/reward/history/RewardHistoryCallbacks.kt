/*
 * Bundles five small reward history actions behind one no-argument function, chosen by index:
 * launch a coroutine, test last-item visibility, read a Boolean state, pop the back stack, or
 * clear a reference.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.reward.history

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.dalnenia.shkmalls.extensions.ShkpExtensionUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the action selected by index; the type of target depends on the index.
class RewardHistoryCallbacks(val target: Any, val index: Int) : () -> Any {
    /**
     * The casts to generic State and ObjectRef can't check their type arguments at runtime, but a
     * target of the wrong class still throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any {
        when (index) {
            // Returns as soon as the coroutine is launched, without waiting for it to finish.
            0 -> {
                (target as CoroutineScope).launch(block = `MyRewardHistoryScreenKt$MyRewardHistoryScreen$5$2$1$1$1`(null))
                return Unit
            }
            1 -> return ShkpExtensionUtils.isLastItemVisible(target as LazyListState)
            2 -> return (target as State<Boolean>).value
            3 -> {
                (target as NavController).popBackStack()
                return Unit
            }
            else -> {
                (target as Ref.ObjectRef<Any?>).element = null
                return Unit
            }
        }
    }
}
