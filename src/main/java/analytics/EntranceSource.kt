package analytics

import com.dalnenia.shkmalls.share.utils.LifecycleAction

/**
 * A view model or logic that follows its screen's lifecycle: the screen's lifecycle observer
 * sends Resume and Background, and [onLifecycleAction] handles them.
 */
interface EntranceSource {
    /** Whether a member is signed in; only the home screen's view model tells. */
    val isSignedIn: Boolean get() = false

    fun onLifecycleAction(action: LifecycleAction)

    fun send(action: LifecycleAction) = onLifecycleAction(action)
}
