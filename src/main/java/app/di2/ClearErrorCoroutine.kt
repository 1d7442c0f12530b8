/*
 * Clears the home activity's loading state by setting it to null.
 */
package app.di2

import com.dalnenia.shkmalls.HomeActivity

class ClearErrorCoroutine(
    private val activity: HomeActivity,
) {
    operator fun invoke() {
        activity.loadingState.value = null
    }
}
