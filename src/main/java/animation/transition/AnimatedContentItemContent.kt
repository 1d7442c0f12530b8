/*
 * Renders one keyed item of an animated content transition. A disposable effect is restarted
 * whenever animatedContentScope changes, and its effect object is remembered per stateHolder, key
 * and scope; content then receives a remembered k_2 wrapper and the key.
 */
package animation.transition

import C0.v_2
import T.f_2
import T.k_2
import T.w_2
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember

/** Orchestrates per-item content rendering and disposal lifecycle for AnimatedContent. */
class AnimatedContentItemContent(
    private val stateHolder: v_2<Any>,
    private val key: Any,
    private val scope: AnimatedContentTransitionScopeImpl<Any>,
    private val content: @Composable (k_2.(Any) -> Unit)
) : @Composable w_2.() -> Unit {

    @Composable
    override fun invoke(animatedContentScope: w_2) {
        DisposableEffect(
            animatedContentScope,
            remember(stateHolder, key, scope) { f_2(stateHolder, key, scope) }
        )
        // The scope must be an AnimatedVisibilityScopeImpl or the cast throws; each recomposition
        // overwrites the entry for key.
        scope.e[key] = (animatedContentScope as AnimatedVisibilityScopeImpl).a
        // Remembered without keys, so the wrapper is built once from the first scope seen here.
        val wrappedScope = remember { k_2(animatedContentScope) }
        content(wrappedScope, key)
    }
}
