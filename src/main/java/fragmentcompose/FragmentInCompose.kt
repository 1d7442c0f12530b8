/*
 * Shows a fragment inside a composable by creating a FragmentContainerView with a fixed id and
 * replacing its contents with the fragment in a posted transaction. When the composable leaves
 * composition, the fragment is removed, but only if it still occupies the container.
 */
package fragmentcompose

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.dalnenia.shkmalls.R

@Composable
fun FragmentInCompose(
    fragmentManager: FragmentManager,
    fragmentFactory: () -> Fragment,
    modifier: Modifier = Modifier,
) {
    val containerId = rememberSaveable {
        R.id.scanner_frag_container
    }

    // remember keeps one fragment instance across recompositions, so the factory runs once each
    // time this composable enters composition.
    val fragment = remember { fragmentFactory() }
    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                id = containerId
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
                post { // Add the fragment once the container view is attached
                    fragmentManager.commit { replace(containerId, fragment) }
                }
            }
        },
        modifier = modifier
    )

    DisposableEffect(Unit) {
        onDispose {
            // Identity check: if another fragment has since replaced this one in the container,
            // that fragment is left in place.
            if (fragmentManager.findFragmentById(containerId) === fragment) {
                // allowStateLoss lets the removal commit even after the manager has saved its
                // state, where a plain commit would throw.
                fragmentManager.commit(allowStateLoss = true) { remove(fragment) }
            }
        }
    }
}
